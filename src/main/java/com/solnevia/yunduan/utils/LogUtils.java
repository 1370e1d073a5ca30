package com.solnevia.yunduan.utils;

import android.util.Log;

/**
 * Error-level logging, with the app's tag unless one is given.
 */
public class LogUtils {
    private static final String TAG = "yunduan";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
