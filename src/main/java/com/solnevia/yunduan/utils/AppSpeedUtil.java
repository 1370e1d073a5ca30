/*
 * Two static helpers over ActivityManager. One walks the running processes for a foreground one
 * whose process name equals the package name. The other asks the system to kill a package's
 * background processes.
 */
package com.solnevia.yunduan.utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Looks at and stops other apps' processes.
 */
public class AppSpeedUtil {

    /**
     * True when a process of packageName runs in the foreground.
     */
    public static boolean isAppOnForeground(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            // Only an exact process name matches, so a process named with a ":suffix" counts as a
            // different app.
            if (info.processName.equals(packageName)
                    && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public static void closeDeviceApp(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The system needs the KILL_BACKGROUND_PROCESSES permission for this and leaves foreground
        // processes of the package running.
        am.killBackgroundProcesses(packageName);
    }
}
