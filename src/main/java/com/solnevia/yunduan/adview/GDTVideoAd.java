/*
 * Loads a rewarded video ad for a placement and shows it once its video is cached. showAd records
 * the placement, builds the ad with the shared listener and starts loading. The listener reports
 * stage 1 on load, 2 on exposure and 3 on click through GG_Utils.SetAdClick. It posts bus event
 * 50000 with the placement when the ad closes. Rewards and errors are only logged, so no bus event
 * follows a failed load.
 */
package com.solnevia.yunduan.adview;

import android.app.Activity;
import android.os.SystemClock;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.solnevia.yunduan.adview.GdtDialogUtils.DownloadConfirmHelper;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.LogUtils;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.special.GG_Utils;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class GDTVideoAd {

    private static final String TAG = "GDTRewardVideo";
    /**
     * Read once at class initialisation from the qq_video_id preference; nothing reassigns it
     * later.
     */
    private static String mCodeId = SPUtils.getString("qq_video_id", "9092032196508635");

    private static int Ad_location;

    public static void showAd(Activity activity, int ad_location) {
        Ad_location = ad_location;
        // Each call creates a new ad object and overwrites the static field the listener reads, so
        // callbacks act on the newest ad.
        rewardVideoAD = new RewardVideoAD(activity, mCodeId, listener, true);
        rewardVideoAD.loadAD();
    }

    private static RewardVideoAD rewardVideoAD;

    private static RewardVideoADListener listener = new RewardVideoADListener() {
        @Override
        public void onADLoad() {
            LogUtils.e(TAG, "onADLoad");
            if (rewardVideoAD != null) {
                // The expire timestamp is treated as a time on the SystemClock.elapsedRealtime
                // clock and shifted to wall-clock time. For example, with expire 1,600,000 ms and
                // elapsedRealtime 1,000,000 ms, expireTime is the current time plus 600,000 ms,
                // ten minutes ahead.
                long expireTime =
                        System.currentTimeMillis() + rewardVideoAD.getExpireTimestamp() - SystemClock.elapsedRealtime();
                LogUtils.e(TAG, "onADLoad=" + "load ad success ! expireTime = " + new Date(expireTime));
                if (rewardVideoAD.getRewardAdType() == RewardVideoAD.REWARD_TYPE_VIDEO) {
                    LogUtils.e(TAG, "eCPMLevel = " + rewardVideoAD.getECPMLevel()
                            + " ,video duration = " + rewardVideoAD.getVideoDuration());
                } else if (rewardVideoAD.getRewardAdType() == RewardVideoAD.REWARD_TYPE_PAGE) {
                    LogUtils.e(TAG, "eCPMLevel = " + rewardVideoAD.getECPMLevel());
                }
                if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
                    rewardVideoAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                }
                GG_Utils.SetAdClick(3, Ad_location, 1, 2, mCodeId, "");
            }

        }

        @Override
        public void onVideoCached() {
            LogUtils.e(TAG, "onVideoCached");
            try {
                if (rewardVideoAD != null) {
                    // Showing waits for this callback rather than onADLoad, so playback starts
                    // only after the video is cached; exceptions from showAD are caught and
                    // logged.
                    rewardVideoAD.showAD();
                }
            } catch (Exception e) {
                LogUtils.e(TAG, "渲染失败");
            }
        }

        @Override
        public void onADShow() {
            LogUtils.e(TAG, "onADShow");
        }

        @Override
        public void onADExpose() {
            LogUtils.e(TAG, "onADExpose");
            GG_Utils.SetAdClick(3, Ad_location, 2, 2, mCodeId, "");
        }

        @Override
        public void onReward(Map<String, Object> map) {
            // The reward map is not read here.
            LogUtils.e(TAG, "onReward");
        }

        @Override
        public void onADClick() {
            LogUtils.e(TAG, "onADClick");
            GG_Utils.SetAdClick(3, Ad_location, 3, 2, mCodeId, "");
        }

        @Override
        public void onVideoComplete() {
            LogUtils.e(TAG, "onVideoComplete");
        }

        @Override
        public void onADClose() {
            LogUtils.e(TAG, "onADClose");
            // Posted on close whether or not onReward fired, so the message alone does not say
            // whether the reward was earned.
            RxBus.getDefault().post(50000, new RxBusBaseMessage(Ad_location, ""));
        }

        @Override
        public void onError(AdError adError) {
            final String msg = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                    adError.getErrorCode(), adError.getErrorMsg());
            LogUtils.e(TAG, "adError=" + msg);
        }
    };
}
