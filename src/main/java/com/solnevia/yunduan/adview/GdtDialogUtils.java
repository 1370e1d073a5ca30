package com.solnevia.yunduan.adview;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * GDT download confirmation. The GDT wrappers attach the listener only when USE_CUSTOM_DIALOG is
 * on; off, the SDK asks with its own dialog.
 */
public class GdtDialogUtils {

    public static class DownloadConfirmHelper {
        public static boolean USE_CUSTOM_DIALOG = false;

        public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() {
        };
    }
}
