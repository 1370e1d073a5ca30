// Stand-in for the GDT ad SDK (com.qq.e): a blank reward video. A load answers on the main
// thread as loaded and cached; showAD() plays a full-screen blank dialog for five seconds, then
// rewards and closes.
package com.qq.e.ads.rewardvideo;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.HashMap;

public class RewardVideoAD {
    public static final int REWARD_TYPE_VIDEO = 0;
    public static final int REWARD_TYPE_PAGE = 1;
    private static final int VIDEO_DURATION = 5000;
    // A loaded video stays valid for 30 minutes.
    private static final long VALID_TIME = 30 * 60 * 1000;

    private final Context context;
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long expireTimestamp;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAD() {
        expireTimestamp = SystemClock.elapsedRealtime() + VALID_TIME;
        handler.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public int getRewardAdType() {
        return REWARD_TYPE_VIDEO;
    }

    public String getECPMLevel() {
        return "";
    }

    public int getVideoDuration() {
        return VIDEO_DURATION;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void showAD() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(new View(context));
        dialog.show();
        handler.post(() -> {
            listener.onADShow();
            listener.onADExpose();
        });
        handler.postDelayed(() -> {
            listener.onVideoComplete();
            listener.onReward(new HashMap<>());
            dialog.dismiss();
            listener.onADClose();
        }, VIDEO_DURATION);
    }
}
