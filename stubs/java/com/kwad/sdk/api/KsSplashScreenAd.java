// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): a blank splash. getView makes a blank view
// and reports it shown and, three seconds later, its show ended.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class KsSplashScreenAd {
    private static final long SHOW_TIME = 3000;

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(listener::onAdShowStart);
        handler.postDelayed(listener::onAdShowEnd, SHOW_TIME);
        return new View(context);
    }

    public interface SplashScreenAdInteractionListener {
        void onAdShowError(int code, String extra);

        void onAdClicked();

        void onAdShowStart();

        void onAdShowEnd();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
