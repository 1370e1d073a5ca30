package com.solnevia.yunduan.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a link to the browser, or text to the clipboard.
 */
public class OpenUtils {

    public static void openLink(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Copies str; with showToast the user is told.
     */
    public static void CopyStr(Activity activity, String str, boolean showToast) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", str));
        if (showToast) {
            ToastUtil.showToast("复制成功");
        }
    }
}
