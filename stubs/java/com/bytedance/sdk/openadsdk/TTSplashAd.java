// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a blank splash view. Its three
// second countdown starts once the app listens; it reports itself shown, then timed over.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTSplashAd {
    private static final long SHOW_TIME = 3000;
    // 2 = opens a web page.
    private static final int INTERACTION_TYPE = 2;

    private final View splashView;

    TTSplashAd(Context context) {
        splashView = new View(context);
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> listener.onAdShow(splashView, INTERACTION_TYPE));
        handler.postDelayed(listener::onAdTimeOver, SHOW_TIME);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
