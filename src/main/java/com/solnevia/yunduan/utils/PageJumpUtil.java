/*
 * Opens a screen with an explicit Intent to cls. The three-argument overload passes a null bundle
 * to the four-argument one, which adds extras only when a bundle is given.
 */
package com.solnevia.yunduan.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens a screen, optionally with extras, and optionally finishes the current one.
 */
public class PageJumpUtil {

    public static void junmp(Activity activity, Class<?> cls, boolean finishSelf) {
        junmp(activity, cls, null, finishSelf);
    }

    public static void junmp(Activity activity, Class<?> cls, Bundle bundle, boolean finishSelf) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
        if (finishSelf) {
            // finish() comes after startActivity, so the new screen is already launching when the
            // current one closes.
            activity.finish();
        }
    }
}
