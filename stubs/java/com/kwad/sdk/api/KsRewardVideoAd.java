// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): a blank reward video. Shown, it is a
// full-screen blank dialog that plays for five seconds, then rewards and closes.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class KsRewardVideoAd {
    private static final long VIDEO_TIME = 5000;

    private RewardAdInteractionListener listener;

    /**
     * Always true here; in the Kuaishou SDK it turns false once the ad expires.
     */
    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the play config; with no skip, the reward always comes.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig videoPlayConfig) {
        Handler handler = new Handler(Looper.getMainLooper());
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(new View(activity));
        dialog.show();
        handler.post(listener::onVideoPlayStart);
        handler.postDelayed(() -> {
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            dialog.dismiss();
            listener.onPageDismiss();
        }, VIDEO_TIME);
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onRewardVerify();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);
    }
}
