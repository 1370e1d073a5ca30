/*
 * Loads and shows an interstitial ad for a caller-given placement and reports its progress. showAd
 * stores the activity and placement in static fields. It then builds the ad with the shared
 * listener and a muted auto-play video option, and starts loading. The listener shows the ad as
 * soon as it is received and reports stages 1, 2 and 3 through GG_Utils.SetAdClick on receive,
 * render success and click. Closing posts bus event 50006 with the placement, and destroyAd
 * releases the current ad. All state is static, so only one interstitial is tracked at a time.
 */
package com.solnevia.yunduan.adview;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.util.AdError;
import com.solnevia.yunduan.adview.GdtDialogUtils.DownloadConfirmHelper;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.LogUtils;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.special.GG_Utils;

import java.util.Locale;

public class GDTPopupAd {

    private static final String TAG = "GDTPopupAd";
    /**
     * Read once at class initialisation; because the field is final, changing the qq_popup_id
     * preference afterwards has no effect until the process restarts.
     */
    private static final String mCodeId = SPUtils.getString("qq_popup_id", "9012232126606992");
    private static Activity mActivity;
    private static UnifiedInterstitialAD iad;
    /**
     * Placement of the most recent showAd call. Every callback reports and posts with this value,
     * so a second showAd before the first ad closes relabels the earlier ad's callbacks as well.
     */
    private static int Ad_location;

    public static void showAd(Activity activity, int ad_location) {
        mActivity = activity;
        Ad_location = ad_location;
        // The new object replaces iad, so destroyAd afterwards acts only on this one.
        iad = new UnifiedInterstitialAD(activity, mCodeId, listener);
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.AUTO_PLAY_POLICY_ALWAYS);
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(false);
        VideoOption option = builder.build();
        if (option != null) {
            iad.setVideoOption(option);
        }
        iad.setMaxVideoDuration(10000);
        // With the ALWAYS policy set just above, getVideoPlayPolicy returns AUTO without checking
        // the network.
        iad.setVideoPlayPolicy(getVideoPlayPolicy(option.getAutoPlayPolicy(), mActivity));
        iad.loadAD();
    }

    /**
     * Set during class initialisation, before any static method can run, so showAd never passes a
     * null listener.
     */
    private static UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
        @Override
        public void onADReceive() {
            LogUtils.e(TAG, "广告加载成功 ！ ");
            GG_Utils.SetAdClick(5, Ad_location, 1, 2, mCodeId, "");
            try {
                // The ad is shown straight from the receive callback, so loading and showing are
                // one step for callers; an exception from show is swallowed and the method carries
                // on.
                iad.show();
            } catch (Exception e) {

            }
            if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
                iad.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
            }
            // Only native-video creatives get a media listener, and all of its callbacks are
            // empty.
            if (iad.getAdPatternType() == AdPatternType.NATIVE_VIDEO) { // 设置视频素材的监听
                iad.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                    }

                    @Override
                    public void onVideoLoading() {
                    }

                    @Override
                    public void onVideoReady(long l) {
                    }

                    @Override
                    public void onVideoStart() {
                    }

                    @Override
                    public void onVideoPause() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                    }

                    @Override
                    public void onVideoPageOpen() {
                    }

                    @Override
                    public void onVideoPageClose() {
                    }
                });
            }
        }

        @Override
        public void onVideoCached() {
            LogUtils.e(TAG, "onVideoCached");
        }

        @Override
        public void onNoAD(AdError adError) {
            // Load failures are only logged; no bus event is posted, so nothing arrives on 50006
            // for an ad that never loaded.
            LogUtils.e(TAG, String.format(Locale.getDefault(),
                    "onNoAD, error code: %d, error msg: %s", adError.getErrorCode(),
                    adError.getErrorMsg()));
        }

        @Override
        public void onADOpened() {
            LogUtils.e(TAG, "onADOpened");
        }

        @Override
        public void onRenderSuccess() {
            LogUtils.e(TAG, "onRenderSuccess");
            GG_Utils.SetAdClick(5, Ad_location, 2, 2, mCodeId, "");
        }

        @Override
        public void onRenderFail() {
            LogUtils.e(TAG, "onRenderFail");
        }

        @Override
        public void onADExposure() {
            LogUtils.e(TAG, "onADExposure");
        }

        @Override
        public void onADClicked() {
            LogUtils.e(TAG, "onADClicked");
            GG_Utils.SetAdClick(5, Ad_location, 3, 2, mCodeId, "");
        }

        @Override
        public void onADLeftApplication() {
            LogUtils.e(TAG, "onADLeftApplication");
        }

        @Override
        public void onADClosed() {
            LogUtils.e(TAG, "onADClosed");
            // Carries the placement so subscribers to event 50006 can tell which showAd call has
            // finished.
            RxBus.getDefault().post(50006, new RxBusBaseMessage(Ad_location, ""));
        }
    };

    public static void destroyAd() {
        // Does nothing until showAd has created an ad; after that it acts on the most recently
        // created one.
        if (iad != null) {
            iad.destroy();
        }
    }

    // 如果选择支持视频的模版样式，请使用此返回值作为setVideoPlayPolicy的入参
    public static int getVideoPlayPolicy(int autoPlayPolicy, Context context) {
        // Maps the auto-play policy to a play policy: ALWAYS gives AUTO, NEVER gives MANUAL, and
        // an unrecognised value falls through to 0.
        if (autoPlayPolicy == VideoOption.AutoPlayPolicy.AUTO_PLAY_POLICY_ALWAYS) {
            return VideoOption.VideoPlayPolicy.AUTO;
        } else if (autoPlayPolicy == VideoOption.AutoPlayPolicy.AUTO_PLAY_POLICY_WIFI) {
            // For WIFI the Wi-Fi state decides: on mobile data alone the Wi-Fi NetworkInfo is null
            // or disconnected and the result is MANUAL, while with Wi-Fi connected it is AUTO.
            NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(
                            Context.CONNECTIVITY_SERVICE))
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return null == networkInfo || !networkInfo.isConnected()
                    ? VideoOption.VideoPlayPolicy.MANUAL
                    : VideoOption.VideoPlayPolicy.AUTO;
        } else if (autoPlayPolicy == VideoOption.AutoPlayPolicy.AUTO_PLAY_POLICY_NEVER) {
            return VideoOption.VideoPlayPolicy.MANUAL;
        }
        return 0;
    }

}
