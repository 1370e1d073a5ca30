package com.solnevia.yunduan.utils;

import android.content.Context;

/**
 * Status bar facts.
 */
public class StatusBarUtil {

    /**
     * In pixels, from the framework's status_bar_height.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resId);
    }
}
