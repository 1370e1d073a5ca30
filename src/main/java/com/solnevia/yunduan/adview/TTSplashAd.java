package com.solnevia.yunduan.adview;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.LogUtils;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.special.GG_Utils;

/**
 * Loads one Pangle splash into the caller's container. All state is static, so a new showTTAd
 * replaces the activity, container and location that pending callbacks read.
 */
public class TTSplashAd {
    private static final String TAG = "TTSplashAd";
    /**
     * Read once at class load, so later changes to "byte_splash_id" are not seen.
     */
    private static String mCodeId = SPUtils.getString("byte_splash_id", "887000001");
    private static Activity mActivity;
    private static FrameLayout mSplashContainer;
    private static int Ad_location;

    //跳转页面
    private static void gotoActivity() {
        // The end of the splash and a failed load both post code 2, so the caller moves on either
        // way, and the splash lets go of its activity.
        mActivity = null;
        mSplashContainer = null;
        RxBus.getDefault().post(2, new RxBusBaseMessage(Ad_location, ""));
    }

    public static void showTTAd(Activity activity, FrameLayout frameLayout, int ad_location) {
        mActivity = activity;
        mSplashContainer = frameLayout;
        Ad_location = ad_location;
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        // Full screen, in dp.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setExpressViewAcceptedSize(360, 640)
                .build();
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.e(TAG, message + " code:" + code);
                gotoActivity();
            }

            @Override
            public void onSplashAdLoad(com.bytedance.sdk.openadsdk.TTSplashAd ad) {
                LogUtils.e(TAG, "开屏广告请求成功");
                // The third argument marks the stage: 1 loaded, 2 shown, 3 clicked.
                GG_Utils.SetAdClick(1, Ad_location, 1, 1, mCodeId, "");
                addView(ad);
            }
        });
    }

    private static void addView(com.bytedance.sdk.openadsdk.TTSplashAd ad) {
        ad.setSplashInteractionListener(new com.bytedance.sdk.openadsdk.TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtils.e(TAG, "开屏广告点击");
                GG_Utils.SetAdClick(1, Ad_location, 3, 1, mCodeId, "");
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtils.e(TAG, "开屏广告展示");
                GG_Utils.SetAdClick(1, Ad_location, 2, 1, mCodeId, "");
            }

            @Override
            public void onAdSkip() {
                LogUtils.e(TAG, "用户跳过开屏广告");
                gotoActivity();
            }

            @Override
            public void onAdTimeOver() {
                LogUtils.e(TAG, "开屏广告倒计时结束");
                gotoActivity();
            }
        });
        // Skipped when the activity is finishing, and the ad view is then dropped.
        if (!mActivity.isFinishing()) {
            // Clears earlier content so only this splash view fills the container.
            mSplashContainer.removeAllViews();
            mSplashContainer.addView(ad.getSplashView());
            mSplashContainer.setVisibility(View.VISIBLE);
        }
    }
}
