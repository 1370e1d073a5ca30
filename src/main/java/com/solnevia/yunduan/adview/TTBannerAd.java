/*
 * Loads one banner express ad through TTAdSdk and places it in a caller's FrameLayout. showAd
 * stores the activity, container and location in static fields, creates a TTAdNative, asks the SDK
 * for any permissions it needs, and then requests a 360×50 banner. When the load succeeds, the
 * first ad gets a rotation interval, is rendered and gets its listeners. The view goes into the
 * container only in onRenderSuccess. destroyAd releases the last loaded ad. The static fields
 * allow one banner at a time, and a new showAd redirects every later callback to the newest
 * container.
 */
package com.solnevia.yunduan.adview;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.solnevia.yunduan.utils.LogUtils;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.special.GG_Utils;

import java.util.List;

public class TTBannerAd {
    private static Activity mActivity;
    private static TTAdNative mTTAdNative;
    private static TTNativeExpressAd mTTAd;
    private static FrameLayout mExpressContainer;
    private static int Ad_location;
    private static String TAG = "TTBannerAd";
    /**
     * Read once at class initialization. Later changes to the stored id are not used until the
     * process restarts.
     */
    private static String mCodeId = SPUtils.getString("byte_banner_id", "946681705");

    public static void showAd(Activity activity, FrameLayout expressContainer, int ad_location) {
        mActivity = activity;
        Ad_location = ad_location;
        mExpressContainer = expressContainer;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        TTAdSdk.getAdManager().requestPermissionIfNecessary(mActivity);
        loadExpressAd(mCodeId, 360, 50);
    }

    /**
     * The null check makes this a no-op if nothing has loaded. It neither clears the reference nor
     * empties the container.
     */
    public static void destroyAd(){
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }


    private static void loadExpressAd(String codeId, int expressViewWidth, int expressViewHeight) {
        // Cleared before loading, so an old banner disappears even if this request fails.
        mExpressContainer.removeAllViews();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.e(TAG, message + " code:" + code);
                // Clears the container again in case a view was added after the load began.
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result returns quietly. The container stays empty from the earlier
                // removeAllViews.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                // 30 * 1000 = 30000 ms between banner rotations.
                mTTAd.setSlideIntervalTime(30 * 1000);
                mTTAd.render();
                bindAdListener(mTTAd);
                LogUtils.e(TAG, "load success!");
                // Only the load is counted here. The show event (2) is reported from
                // onRenderSuccess, once the view is in the container.
                GG_Utils.SetAdClick(6, Ad_location, 1, 1, mCodeId, "");
            }
        });
    }


    private static void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtils.e(TAG, "广告被点击");
                GG_Utils.SetAdClick(6, Ad_location, 3, 1, mCodeId, "");
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtils.e(TAG, "广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.e(TAG, msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtils.e(TAG, "渲染成功");
                // Replaces whatever the container holds, so it shows only the newest banner.
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
                GG_Utils.SetAdClick(6, Ad_location, 2, 1, mCodeId, "");
            }
        });
        // 4 = download-type ad
        if (ad.getInteractionType() != 4) {
            return;
        }
        // These download callbacks only log. No UI or reported state changes with download
        // progress.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                LogUtils.e(TAG, "onIdle");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.e(TAG, "下载中，点击暂停");
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.e(TAG, "下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.e(TAG, "下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                LogUtils.e(TAG, "安装完成，点击图片打开");

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                LogUtils.e(TAG, "点击安装");
            }
        });

    }
}
