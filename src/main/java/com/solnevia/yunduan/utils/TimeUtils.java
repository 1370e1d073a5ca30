package com.solnevia.yunduan.utils;

import java.util.Locale;

/**
 * Time windows kept as millis in SPUtils, and countdown text.
 */
public class TimeUtils {

    /**
     * True when spKey was never stored, or when at least seconds have passed since the millis
     * stored under it.
     */
    public static boolean isMinute(int seconds, String spKey) {
        long last = SPUtils.getLong(spKey, 0);
        return last == 0 || System.currentTimeMillis() - last >= seconds * 1000L;
    }

    /**
     * Seconds as HH:mm:ss, e.g. 3725 gives "01:02:05".
     */
    public static String formatTime(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
