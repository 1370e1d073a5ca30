// Stand-in for the GDT ad SDK (com.qq.e): a blank splash. fetchAndShowIn answers on the main
// thread, fills the container with a blank view and dismisses it after three seconds.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.Map;

public class SplashAD {
    private static final long SHOW_TIME = 3000;
    // A loaded splash stays valid for 30 minutes.
    private static final long VALID_TIME = 30 * 60 * 1000;

    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        Handler handler = new Handler(Looper.getMainLooper());
        View view = new View(container.getContext());
        handler.post(() -> {
            listener.onADLoaded(SystemClock.elapsedRealtime() + VALID_TIME);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            listener.onADExposure();
        });
        handler.postDelayed(() -> {
            container.removeView(view);
            listener.onADDismissed();
        }, SHOW_TIME);
    }

    // The blank splash links nowhere.
    public Map<String, String> getExt() {
        return null;
    }

    public String getECPMLevel() {
        return "";
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }
}
