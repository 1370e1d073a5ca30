package com.solnevia.yunduan.utils;

import java.util.Locale;

/**
 * Time windows kept as millis in SPUtils, and countdown text.
 */
public class TimeUtils {

    /**
     * True when at least seconds have passed since the millis stored under spKey, and so also when
     * it was never stored (0).
     */
    public static boolean isMinute(int seconds, String spKey) {
        return System.currentTimeMillis() - SPUtils.getLong(spKey, 0) >= seconds * 1000L;
    }

    /**
     * Seconds as HH:mm:ss, e.g. 3725 gives "01:02:05".
     */
    public static String formatTime(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
