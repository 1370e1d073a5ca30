// Stand-in for the GDT ad SDK (com.qq.e): a blank banner, plain grey. It is the view the app
// places, and a load answers on the main thread with the banner received and shown.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
        setBackgroundColor(Color.LTGRAY);
    }

    public void loadAD() {
        handler.post(() -> {
            listener.onADReceive();
            listener.onADExposure();
        });
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    // Drops callbacks still pending.
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
