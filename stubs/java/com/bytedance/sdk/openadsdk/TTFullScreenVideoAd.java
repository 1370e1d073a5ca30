// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a blank full-screen popup. Shown,
// it is a full-screen blank dialog that plays for three seconds and closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTFullScreenVideoAd {
    private static final long SHOW_TIME = 3000;

    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Both scene arguments are ignored, and with nothing to skip or click, onSkippedVideo and
     * onAdVideoBarClick never fire, unlike the Pangle ad with its skip button.
     */
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene) {
        Handler handler = new Handler(Looper.getMainLooper());
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(new View(activity));
        dialog.show();
        handler.post(listener::onAdShow);
        handler.postDelayed(() -> {
            listener.onVideoComplete();
            dialog.dismiss();
            listener.onAdClose();
        }, SHOW_TIME);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
