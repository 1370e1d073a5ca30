// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): one blank express ad (feed or
// banner), a plain grey view, full width and 100 dp high. render() answers on the main thread
// with the render done and the ad shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    private static final int HEIGHT_DP = 100;
    // 2 = opens a web page; the stand-in ads never download (4).
    private static final int INTERACTION_TYPE = 2;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context) {
        view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (HEIGHT_DP * context.getResources().getDisplayMetrics().density)));
        view.setBackgroundColor(Color.LTGRAY);
    }

    // One blank ad has nothing to rotate.
    public void setSlideIntervalTime(int intervalTime) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public void render() {
        handler.post(() -> {
            // Width 0: the view takes the width its container gives it.
            listener.onRenderSuccess(view, 0, HEIGHT_DP);
            listener.onAdShow(view, INTERACTION_TYPE);
        });
    }

    // Drops callbacks still pending.
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
