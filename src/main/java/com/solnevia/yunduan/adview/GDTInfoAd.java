/*
 * Loads one native express feed ad from the ad SDK into a caller's FrameLayout and reports it
 * through GG_Utils.SetAdClick with stage 1 on load, 2 on exposure and 3 on click. showAd stores
 * the activity, container and location in static fields, sets the video options and requests a
 * single ad. onADLoaded then destroys any previous ad view, clears the container and shows the new
 * one. A video ad is either rendered at once or, when isPreloadVideo is set, preloaded and
 * rendered from onVideoCached. onRenderSuccess makes the container visible and onADClosed empties
 * and hides it, so one container toggles between shown and gone across loads.
 */
package com.solnevia.yunduan.adview;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.solnevia.yunduan.adview.GdtDialogUtils.DownloadConfirmHelper;
import com.solnevia.yunduan.utils.LogUtils;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.special.GG_Utils;

import java.util.List;

public class GDTInfoAd {
    private static final String TAG = "GDTInfoAd";

    /**
     * Final and read once at class initialization from preferences with a fallback, so it stays
     * fixed for the whole process.
     */
    private static final String mCodeId = SPUtils.getString("qq_info_id", "YOUR_GDT_INFO_POS_ID");//信息流广告
    private static NativeExpressAD nativeExpressAD;
    private static NativeExpressADView nativeExpressADView;

    private static FrameLayout container;
    private static Activity mActivity;
    /**
     * Shared by both listeners, so every callback reports the location of the latest showAd call,
     * even for an ad requested earlier.
     */
    private static int Ad_location = 0;

    public static void showAd(Activity activity, FrameLayout adContainer, int location) {
        Ad_location = location;
        container = adContainer;
        mActivity = activity;
        // The listener is a single static object, so every NativeExpressAD shares it, and its
        // callbacks all act on the static container.
        nativeExpressAD = new NativeExpressAD(activity, getMyADSize(), mCodeId, listener);
        VideoOption videoOption = getVideoOption();
        if (videoOption != null) {
            nativeExpressAD.setVideoOption(videoOption);
        }
        // Video length bounds handed to the SDK: 1 as the minimum and 10000 as the maximum.
        nativeExpressAD.setMinVideoDuration(1);
        nativeExpressAD.setMaxVideoDuration(10000);
        // Always passes the always-autoplay policy, which getVideoPlayPolicy maps straight to AUTO
        // without checking the network.
        nativeExpressAD.setVideoPlayPolicy(getVideoPlayPolicy(VideoOption.AutoPlayPolicy.AUTO_PLAY_POLICY_ALWAYS, mActivity));
        // Requests one ad; onADLoaded uses only the first view in the returned list.
        nativeExpressAD.loadAD(1);
    }

    private static NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {
        @Override
        public void onNoAD(AdError error) {
            LogUtils.e(TAG, String.format("onNoAD, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg()));
        }

        @Override
        public void onADLoaded(List<NativeExpressADView> adList) {
            LogUtils.e(TAG, "onADLoaded: " + adList.size());
            // Stage 1 is reported when the ad has loaded, whereas the banner reports it as soon as
            // loading starts.
            GG_Utils.SetAdClick(2, Ad_location, 1, 2, mCodeId, "");
            // Destroying the old view and clearing the container first keeps at most one ad view
            // alive and shown at a time.
            if (nativeExpressADView != null) nativeExpressADView.destroy();
            if (container.getChildCount() > 0) container.removeAllViews();
            nativeExpressADView = adList.get(0);
            LogUtils.e(TAG, "onADLoaded, video info: " + getAdInfo(nativeExpressADView));
            if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
                nativeExpressADView.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
            }

            // Video ads get the media listener so onVideoCached can add them when preloading. Any
            // other pattern sets isPreloadVideo to false, so the shared flag is reset by the first
            // non-video ad.
            if (nativeExpressADView.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) { //视频广告
                nativeExpressADView.setMediaListener(mediaListener);
                if (isPreloadVideo) {
                    nativeExpressADView.preloadVideo();
                }
            } else {
                isPreloadVideo = false;
            }
            // Without preloading, the view is added and rendered right away; with preloading,
            // rendering waits for onVideoCached.
            if (!isPreloadVideo) {
                container.addView(nativeExpressADView);
                nativeExpressADView.render();
            }
        }

        @Override
        public void onRenderFail(NativeExpressADView adView) {
            LogUtils.e(TAG, "onRenderFail");
        }

        @Override
        public void onRenderSuccess(NativeExpressADView adView) {
            LogUtils.e(TAG, "onRenderSuccess");
            // Undoes the GONE set by onADClosed so that a later ad shows again.
            if (container.getVisibility()!=View.VISIBLE) container.setVisibility(View.VISIBLE);
        }

        @Override
        public void onADExposure(NativeExpressADView adView) {
            LogUtils.e(TAG, "onADExposure");
            GG_Utils.SetAdClick(2, Ad_location, 2, 2, mCodeId, "");
        }

        @Override
        public void onADClicked(NativeExpressADView adView) {
            GG_Utils.SetAdClick(2, Ad_location, 3, 2, mCodeId, "");
        }

        @Override
        public void onADClosed(NativeExpressADView adView) {
            LogUtils.e(TAG, "onADClosed");
            // Hides the container only when it had children; the closed view is not destroyed here
            // and stays in nativeExpressADView until the next load or destroyAd.
            if (container != null && container.getChildCount() > 0) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
        }

        @Override
        public void onADLeftApplication(NativeExpressADView adView) {
            LogUtils.e(TAG, "onADLeftApplication");
        }

        @Override
        public void onADOpenOverlay(NativeExpressADView adView) {
            LogUtils.e(TAG, "onADOpenOverlay");
        }

        @Override
        public void onADCloseOverlay(NativeExpressADView adView) {
            LogUtils.e(TAG, "onADCloseOverlay");
        }
    };

    /**
     * Decides whether a video ad is preloaded before it is added. It is read only inside
     * callbacks, so being declared after listener does not matter.
     */
    private static boolean isPreloadVideo = false;

    private static NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            LogUtils.e(TAG, "onVideoInit");
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            LogUtils.e(TAG, "onVideoLoading");
        }

        @Override
        public void onVideoCached(NativeExpressADView adView) {
            LogUtils.e(TAG, "onVideoCached");
            // Adds the static nativeExpressADView, not the adView argument, so it shows whichever
            // ad onADLoaded stored last. The flag check keeps an ad that onADLoaded already added
            // from being added twice.
            if (isPreloadVideo && nativeExpressADView != null) {
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }
                container.addView(nativeExpressADView);
                nativeExpressADView.render();
            }
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
            LogUtils.e(TAG, "onVideoReady");
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            LogUtils.e(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            LogUtils.e(TAG, "onVideoPause");
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            LogUtils.e(TAG, "onVideoComplete");
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            LogUtils.e(TAG, "onVideoError");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            LogUtils.e(TAG, "onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            LogUtils.e(TAG, "onVideoPageClose");
        }
    };

    private static ADSize getMyADSize() {
        // Width 290, with the height left for the SDK to fit to the ad.
        return new ADSize(290, ADSize.AUTO_HEIGHT);
    }

    /**
     * Builds a log line only: it returns null when the view has no bound data, and it adds video
     * state, duration and position only for video ads.
     */
    private static String getAdInfo(NativeExpressADView nativeExpressADView) {
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("title:").append(adData.getTitle()).append(",").append("desc:").append(adData.getDesc())
                    .append(",").append("patternType:").append(adData.getAdPatternType());
            if (adData.getAdPatternType() == AdPatternType.NATIVE_VIDEO) { // 视频类广告
                infoBuilder.append(", video info: ").append(getVideoInfo(adData.getProperty(AdData.VideoPlayer.class)));
            }
            LogUtils.e(TAG, "eCPMLevel = " + adData.getECPMLevel() + " , videoDuration = " + adData.getVideoDuration());
            return infoBuilder.toString();
        }
        return null;
    }

    private static String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{" + "state:" + videoPlayer.getVideoState() + ",duration:" + videoPlayer.getDuration() + ",position:" +
                    videoPlayer.getCurrentPosition() + "}";
        }
        return null;
    }

    /**
     * Feed videos autoplay muted and play with sound once the detail page opens.
     */
    public static VideoOption getVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.AUTO_PLAY_POLICY_ALWAYS);// 总是自动播放视频
        builder.setAutoPlayMuted(true);// 自动播放时为静音
        builder.setDetailPageMuted(false);// 点击大图后视频播放开始时，控制视频是否静音
        return builder.build();
    }

    /**
     * Maps an autoplay policy to a play policy: ALWAYS gives AUTO; WIFI gives AUTO only while the
     * Wi-Fi network reports connected, and MANUAL otherwise; NEVER gives MANUAL; any other value
     * returns 0.
     */
    public static int getVideoPlayPolicy(int videoPolicy, Context context) {
        if (videoPolicy == VideoOption.AutoPlayPolicy.AUTO_PLAY_POLICY_ALWAYS) {
            return VideoOption.VideoPlayPolicy.AUTO;
        }
        if (videoPolicy == VideoOption.AutoPlayPolicy.AUTO_PLAY_POLICY_WIFI) {
            // 仅在连接 WIFI 时自动播放
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return info != null && info.isConnected() ? VideoOption.VideoPlayPolicy.AUTO : VideoOption.VideoPlayPolicy.MANUAL;
        }
        if (videoPolicy == VideoOption.AutoPlayPolicy.AUTO_PLAY_POLICY_NEVER) {
            return VideoOption.VideoPlayPolicy.MANUAL;
        }
        return 0;
    }

    public static void destroyAd() {
        // Destroys only the current view, leaves the field set and does not clear the container.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }
}
