/*
 * Loads one native express ad through TTAdSdk and shows its rendered view in a caller's
 * FrameLayout. showAd stores the activity, container and location in static fields, creates a
 * TTAdNative, asks for permissions and requests one ad with deep links allowed. When it loads, the
 * listeners are bound before render is called. onRenderSuccess swaps the view into the container
 * and makes it visible. Load, show and click are reported through GG_Utils.SetAdClick. The show is
 * counted from onAdShow rather than from rendering, unlike TTBannerAd. All state is static, so
 * overlapping calls share one container, one location and one ad.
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

public class TTInfoAd {
    private static Activity mActivity;
    private static TTAdNative mTTAdNative;
    private static TTNativeExpressAd mTTAd;
    private static FrameLayout mExpressContainer;
    private static int Ad_location;
    private static String TAG = "TTInfoAd";
    /**
     * Read once at class initialization and passed as a string, so no numeric parsing happens
     * here.
     */
    private static String mCodeId = SPUtils.getString("byte_info_id", "946681657");

    public static void showAd(Activity activity, FrameLayout expressContainer, int ad_location) {
        mActivity = activity;
        mExpressContainer = expressContainer;
        Ad_location = ad_location;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        TTAdSdk.getAdManager().requestPermissionIfNecessary(mActivity);
        loadExpressAd(mCodeId);
    }

    /**
     * Releases the ad only if one was loaded. It keeps the reference and leaves the container
     * untouched.
     */
    public static void destroyAd(){
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }


    private static void loadExpressAd(String codeId) {
        // Emptied first, so a failed or empty load leaves no stale ad on screen.
        mExpressContainer.removeAllViews();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(290, 0)
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.e(TAG, message + " code:" + code);
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // No ad means no report and no change beyond the emptied container.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                LogUtils.e(TAG, "广告加载成功");
                mTTAd = ads.get(0);
                // The listener is set before render, so render success or failure has a receiver.
                bindAdListener(mTTAd);
                mTTAd.render();
                // The load is reported right after render is requested, before the render outcome
                // is known.
                GG_Utils.SetAdClick(2, Ad_location, 1, 1, mCodeId, "");
            }
        });
    }


    private static void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtils.e(TAG, "广告被点击");
                GG_Utils.SetAdClick(2, Ad_location, 3, 1, mCodeId, "");
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtils.e(TAG, "广告展示");
                // The show is reported when the SDK signals the ad was displayed, not when the
                // view is added.
                GG_Utils.SetAdClick(2, Ad_location, 2, 1, mCodeId, "");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.e(TAG, msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtils.e(TAG, "渲染成功");
                // If adding the view throws, for example because the view already has a parent,
                // the failure is only logged. The container then stays empty from removeAllViews.
                try {
                    mExpressContainer.removeAllViews();
                    mExpressContainer.addView(view);
                    // Made visible only here, so a container the caller keeps hidden shows up only
                    // after an ad renders.
                    mExpressContainer.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    LogUtils.e(TAG, "添加View 失败");
                }
            }
        });
        // 4 = download-type ad
        if (ad.getInteractionType() != 4) {
            return;
        }
        // These download callbacks only log and do not change the container or report events.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                LogUtils.e(TAG, "点击开始下载");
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
