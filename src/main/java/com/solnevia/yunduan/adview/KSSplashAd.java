/*
 * Requests a splash ad through KsAdSDK for a placement and places its view full-size in the
 * caller's container. It falls back to another splash provider when loading or showing fails.
 * showAd stores the activity, container and placement statically, starts the request and reports
 * stage 1 through GG_Utils.SetAdClick at once; show start reports 2 and a click 3. When the ad
 * ends or is skipped, gotoActivity posts bus event 2, the same code GDTSplashAd uses. ShowOtherGG
 * picks TTSplashAd or GDTSplashAd by configured weights and hands over the same activity,
 * container and placement.
 */
package com.solnevia.yunduan.adview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.LogUtils;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.special.GG_Utils;

import java.util.Random;

public class KSSplashAd {

    private static String TAG = "KSSplashAd";
    /**
     * Parsed with Long.valueOf in requestSplashScreenAd, so the ks_splash_id preference must hold
     * only digits or a NumberFormatException is thrown.
     */
    private static String mCodeId = SPUtils.getString("ks_splash_id", "7707000003");
    private static Activity mActivity;
    private static FrameLayout mSplashAdContainer;
    private static int Ad_location;

    //跳转页面
    private static void gotoActivity() {
        // Only the end and skip callbacks call this; the error paths go to ShowOtherGG instead and
        // keep mActivity and the container for the fallback.
        mActivity = null;
        mSplashAdContainer = null;
        RxBus.getDefault().post(2, new RxBusBaseMessage(Ad_location, ""));
    }


    public static void showAd(Activity activity, FrameLayout frameLayout, int ad_location) {
        mActivity = activity;
        mSplashAdContainer = frameLayout;
        Ad_location = ad_location;
        requestSplashScreenAd();
        GG_Utils.SetAdClick(1, Ad_location, 1, 3, mCodeId, "");
    }


    //请求开屏广告
    public static void requestSplashScreenAd() {
        KsScene scene = new KsScene.Builder(Long.valueOf(mCodeId))
                .needShowMiniWindow(true)
                .build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {

            @Override
            public void onError(int code, String msg) {
                // Hidden before the fallback; GDTSplashAd sets the same container visible again
                // when it takes over.
                mSplashAdContainer.setVisibility(View.GONE);
                LogUtils.e(TAG, "开屏广告请求失败 " + msg + " code:" + code);
                ShowOtherGG();
            }

            @Override
            public void onRequestResult(int adNumber) {
                LogUtils.e(TAG, "开屏广告广告填充" + adNumber);
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
                // The container becomes visible only once an ad has actually loaded.
                mSplashAdContainer.setVisibility(View.VISIBLE);
                LogUtils.e(TAG, "开始数据返回成功");
                addView(splashScreenAd);
            }

        });
    }

    private static void addView(KsSplashScreenAd splashScreenAd) {
        // The interaction listener sends show errors to the fallback and sends show end or skip to
        // gotoActivity.
        View splashScreenAdView = splashScreenAd.getView(mActivity,
                new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                    @Override
                    public void onAdShowError(int code, String extra) {
                        LogUtils.e(TAG, "开屏广告显示错误 " + code + " extra " + extra);
                        ShowOtherGG();
                    }

                    @Override
                    public void onAdClicked() {
                        LogUtils.e(TAG, "开屏广告点击");
                        GG_Utils.SetAdClick(1, Ad_location, 3, 3, mCodeId, "");
                    }

                    @Override
                    public void onAdShowStart() {
                        LogUtils.e(TAG, "开屏广告显示开始");
                        GG_Utils.SetAdClick(1, Ad_location, 2, 3, mCodeId, "");
                    }

                    @Override
                    public void onAdShowEnd() {
                        LogUtils.e(TAG, "开屏广告显示结束");
                        gotoActivity();
                    }

                    @Override
                    public void onSkippedAd() {
                        LogUtils.e(TAG, "用户跳过开屏广告");
                        gotoActivity();
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {
                        LogUtils.e(TAG, "开屏广告显示下载合规弹窗");
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {
                        LogUtils.e(TAG, "开屏广告关闭下载合规弹窗");
                    }

                    @Override
                    public void onDownloadTipsDialogCancel() {
                        LogUtils.e(TAG, "开屏广告取消下载合规弹窗");
                    }
                });
        // The view is attached only while the activity is not finishing; otherwise nothing is
        // added and the ad view is dropped.
        if (!mActivity.isFinishing()) {
            // Clears earlier content so the ad view is the container's only child, filling it with
            // MATCH_PARENT both ways.
            mSplashAdContainer.removeAllViews();
            splashScreenAdView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mSplashAdContainer.addView(splashScreenAdView);
        }
    }

    private static void ShowOtherGG() {
        // With the fallback value of 50 for each weight, the two providers are equally likely.
        int byteWeight = SPUtils.getInt("byte_weight", 50);
        int qqWeight = SPUtils.getInt("qq_weight", 50);

        Random r = new Random();
        // Weighted pick: nextInt returns 0 to sum minus 1, and values below byteWeight choose
        // TTSplashAd. With weights 70 and 30, results 0 to 69 (70 percent) go to TTSplashAd and 70
        // to 99 go to GDTSplashAd. A weight sum of 0 or less makes nextInt throw
        // IllegalArgumentException.
        if (r.nextInt(byteWeight + qqWeight) < byteWeight) {
            TTSplashAd.showTTAd(mActivity, mSplashAdContainer, Ad_location);
        } else {
            GDTSplashAd.showAd(mActivity, mSplashAdContainer, Ad_location);
        }
    }
}
