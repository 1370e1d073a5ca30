// Stand-in for the GDT ad SDK (com.qq.e): a blank popup. A load answers on the main thread; show()
// opens a full-screen blank dialog that closes by itself after three seconds.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.constants.AdPatternType;

public class UnifiedInterstitialAD {
    private static final long SHOW_TIME = 3000;

    private final Activity activity;
    private final UnifiedInterstitialADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog dialog;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    // The video settings below have nothing to act on: the stand-in popup is an image.
    public void setVideoOption(VideoOption videoOption) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public int getAdPatternType() {
        return AdPatternType.NATIVE_2IMAGE_2TEXT;
    }

    public void loadAD() {
        handler.post(listener::onADReceive);
    }

    public void show() {
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(new View(activity));
        dialog.show();
        handler.post(() -> {
            listener.onRenderSuccess();
            listener.onADOpened();
            listener.onADExposure();
        });
        handler.postDelayed(() -> {
            dialog.dismiss();
            listener.onADClosed();
        }, SHOW_TIME);
    }

    // Drops callbacks still pending and closes the popup without reporting it.
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
