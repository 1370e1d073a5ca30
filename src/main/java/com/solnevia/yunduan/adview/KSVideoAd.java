/*
 * Loads one rewarded video through KsAdSDK and plays it as soon as it arrives, for an activity and
 * ad location held in static fields. showAd stores both and starts requestRewardAd, whose success
 * callback hands the first ad to showRewardVideoAd. GG_Utils.SetAdClick is called on load, play
 * start and click, and closing the ad posts the location on RxBus. A failed request or a playback
 * error goes to ShowOtherGG, which passes the same activity and location on to TTVideoAd or
 * GDTVideoAd. All state is static, so a second showAd before the first ad finishes replaces the
 * activity and location that pending callbacks use.
 */
package com.solnevia.yunduan.adview;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.LogUtils;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.special.GG_Utils;

import java.util.List;
import java.util.Random;

public class KSVideoAd {
    private static Activity mActivity;
    private static int Ad_location;
    private static KsRewardVideoAd mRewardVideoAd;
    private static final String TAG = "KSVideoAd";
    /**
     * Read only when the class is initialized, so an id stored later is not seen. requestRewardAd
     * parses it with Long.valueOf, which throws NumberFormatException if the stored value is not a
     * decimal number.
     */
    private static String mCodeId = SPUtils.getString("ks_video_id", "7707000001");

    public static void showAd(Activity activity, int ad_location) {
        mActivity = activity;
        Ad_location = ad_location;
        requestRewardAd();
    }


    public static void requestRewardAd() {
        // Drops any ad from an earlier load before this request starts.
        mRewardVideoAd = null;
        // 1 = portrait orientation
        KsScene scene = new KsScene.Builder(Long.valueOf(mCodeId))
                .screenOrientation(1)
                .build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, "激励视频广告请求失败" + code + msg);
                // A load failure falls back to another network with the same activity and
                // location.
                ShowOtherGG();
            }

            @Override
            public void onRequestResult(int adNumber) {
                LogUtils.e(TAG, "激励视频广告请求结果返回 " + adNumber);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                // A null or empty list does nothing: no ad is shown, no event is reported and
                // there is no fallback.
                if (list != null && list.size() > 0) {
                    LogUtils.e(TAG, "激励视频广告请求成功");
                    mRewardVideoAd = list.get(0);
                    // A null config leaves play settings to the SDK's defaults. The load event is
                    // reported only after the show call returns.
                    showRewardVideoAd(null);
                    GG_Utils.SetAdClick(3, Ad_location, 1, 3, mCodeId, "");
                }
            }
        });

    }


    private static void showRewardVideoAd(KsVideoPlayConfig videoPlayConfig) {
        if (mRewardVideoAd != null && mRewardVideoAd.isAdEnable()) {
            mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    LogUtils.e(TAG, "激励视频广告点击");
                    // Across these classes the third SetAdClick argument is 1 on load, 2 on show
                    // or play start, and 3 on click.
                    GG_Utils.SetAdClick(3, Ad_location, 3, 3, mCodeId, "");
                }

                @Override
                public void onRewardVerify() {
                    LogUtils.e(TAG, "激励视频广告获取激励");
                }

                @Override
                public void onPageDismiss() {
                    LogUtils.e(TAG, "激励视频广告关闭");
                    // Event 50000 carries the placement, so a subscriber can tell which location's
                    // rewarded video closed.
                    RxBus.getDefault().post(50000, new RxBusBaseMessage(Ad_location, ""));
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    LogUtils.e(TAG, "激励视频广告播放出错");
                    // A playback error also falls back, so the user may get a second network's ad
                    // after this one has started.
                    ShowOtherGG();
                }

                @Override
                public void onVideoPlayEnd() {
                    LogUtils.e(TAG, "激励视频广告播放完成");
                }

                @Override
                public void onVideoPlayStart() {
                    LogUtils.e(TAG, "激励视频广告播放开始");
                    GG_Utils.SetAdClick(3, Ad_location, 2, 3, mCodeId, "");
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                    LogUtils.e(TAG, "激励视频广告跳过到结束");
                }
            });

            mRewardVideoAd.showRewardVideoAd(mActivity, videoPlayConfig);
        } else {
            // Reached when the ad is null or isAdEnable returns false. Nothing else is tried in
            // this case.
            LogUtils.e(TAG, "暂无可用激励视频广告，请等待缓存加载或者重新刷新");
        }
    }

    /**
     * Chooses the fallback network by stored weights. nextInt returns 0 to sum−1, and values below
     * byte_weight pick TTVideoAd. With 70 and 30, num runs 0–99, and 0–69 (70%) go to TTVideoAd
     * while 70–99 go to GDTVideoAd. If the weights sum to zero or less, nextInt throws
     * IllegalArgumentException.
     */
    private static void ShowOtherGG(){
        int byte_weight = SPUtils.getInt("byte_weight", 50);
        int qq_weight = SPUtils.getInt("qq_weight", 50);
        Random random=new Random();
        int num=random.nextInt(byte_weight+qq_weight);
        if (num < byte_weight) {
            TTVideoAd.showAd(mActivity, Ad_location);
        } else {
            GDTVideoAd.showAd(mActivity, Ad_location);
        }
    }


}
