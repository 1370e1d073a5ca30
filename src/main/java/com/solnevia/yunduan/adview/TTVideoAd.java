package com.solnevia.yunduan.adview;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.LogUtils;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.special.GG_Utils;

/**
 * Loads a Pangle reward video and plays it as soon as it is cached. All state is static, so only
 * one ad is in flight at a time.
 */
public class TTVideoAd {
    private static Activity mActivity;
    private static TTAdNative mTTAdNative;
    private static TTRewardVideoAd mTTAd;
    private static int Ad_location;
    private static String TAG = "TTVideoAd";
    /**
     * Read once at class load, so later changes to "byte_video_id" are not seen.
     */
    private static String mCodeId = SPUtils.getString("byte_video_id", "946681752");

    public static void showAd(Activity activity, int ad_location) {
        mActivity = activity;
        Ad_location = ad_location;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        TTAdSdk.getAdManager().requestPermissionIfNecessary(activity);
        loadAd(mCodeId);
    }

    private static void loadAd(String codeId) {
        // orientation 1 = portrait
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(1)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error only logs, like the GDT video: no close event is posted.
                LogUtils.e(TAG, message + " code:" + code);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                LogUtils.e(TAG, "onRewardVideoAdLoad");
                mTTAd = ad;
                // bindAdListener reads mTTAd, so it must come after the assignment.
                bindAdListener();
                GG_Utils.SetAdClick(3, Ad_location, 1, 1, mCodeId, "");
            }

            @Override
            public void onRewardVideoCached() {
                LogUtils.e(TAG, "onRewardVideoCached");
                if (mTTAd != null) {
                    // Shown only once caching finishes, not when it loads.
                    mTTAd.showRewardVideoAd(mActivity);
                    // Cleared after showing so a repeated cache callback cannot show it again.
                    mTTAd = null;
                } else {
                    LogUtils.e(TAG, "请先加载广告");
                }
            }
        });
    }

    private static void bindAdListener() {
        mTTAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                LogUtils.e(TAG, "激励视频广告展示");
                // The third argument marks the stage: 1 loaded, 2 shown, 3 clicked.
                GG_Utils.SetAdClick(3, Ad_location, 2, 1, mCodeId, "");
            }

            @Override
            public void onAdVideoBarClick() {
                LogUtils.e(TAG, "激励视频广告点击");
                GG_Utils.SetAdClick(3, Ad_location, 3, 1, mCodeId, "");
            }

            @Override
            public void onAdClose() {
                LogUtils.e(TAG, "激励视频广告关闭");
                // Posts event 50000 with the location when the video closes.
                RxBus.getDefault().post(50000, new RxBusBaseMessage(Ad_location, ""));
            }

            @Override
            public void onVideoComplete() {
                LogUtils.e(TAG, "激励视频广告播放完成");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                LogUtils.e(TAG, "激励视频广告获取激励 " + rewardVerify);
            }
        });
    }
}
