/*
 * Loads one full-screen video ad through TTAdSdk and shows it as soon as its video is cached.
 * showAd stores the activity and location in static fields, creates a TTAdNative, asks for
 * permissions and requests a portrait ad. The load callback stores the ad, binds its listener and
 * reports the load. The cached callback shows the ad and then clears the field, so each loaded ad
 * is shown at most once. Closing the ad posts the location on RxBus with its own event code.
 */
package com.solnevia.yunduan.adview;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.LogUtils;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.special.GG_Utils;

public class TTPopupAd {
    private static Activity mActivity;
    private static TTAdNative mTTAdNative;
    private static TTFullScreenVideoAd mTTAd;
    private static int Ad_location;
    private static String TAG = "TTPopupAd";
    /**
     * Read once at class initialization and not refreshed afterwards.
     */
    private static String mCodeId = SPUtils.getString("byte_popup_id", "946681810");

    public static void showAd(Activity activity, int ad_location) {
        mActivity = activity;
        Ad_location = ad_location;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        TTAdSdk.getAdManager().requestPermissionIfNecessary(activity);
        loadExpressAd(mCodeId, 300, 0);
    }

    /**
     * Only drops the reference. If it runs between load and cache, onFullScreenVideoCached finds
     * null and the ad is never shown.
     */
    public static void destroyAd(){
        if (mTTAd != null) {
            mTTAd = null;
        }
    }

    private static void loadExpressAd(String codeId, int expressViewWidth, int expressViewHeight) {
        // orientation 1 = portrait
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error is only logged. Unlike KSVideoAd, no other network is tried.
                LogUtils.e(TAG, message + " code:" + code);

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                LogUtils.e(TAG, "onFullScreenVideoAdLoad");
                mTTAd = ad;
                // Bound on load, before the cached callback shows the ad, so the show and close
                // events reach the listener.
                bindAdListener();
                GG_Utils.SetAdClick(5, Ad_location, 1, 1, mCodeId, "");

            }

            @Override
            public void onFullScreenVideoCached() {
                LogUtils.e(TAG, "onFullScreenVideoCached");
                if (mTTAd != null) {
                    // Set to null right after the show call, so a repeated cached callback cannot
                    // show the same ad twice.
                    mTTAd.showFullScreenVideoAd(mActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    mTTAd = null;
                } else {
                    // Reached when the ad was cleared, by destroyAd or by an earlier show, before
                    // this callback ran.
                    LogUtils.e(TAG, "请先加载广告");
                }
            }
        });

    }


    /**
     * Reads the static mTTAd, so it must run after the field is set and before it is cleared.
     */
    private static void bindAdListener() {
        mTTAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                LogUtils.e(TAG, "广告展示");
                GG_Utils.SetAdClick(5, Ad_location, 2, 1, mCodeId, "");
            }

            @Override
            public void onAdVideoBarClick() {
                LogUtils.e(TAG, "广告被点击");
                GG_Utils.SetAdClick(5, Ad_location, 3, 1, mCodeId, "");
            }

            @Override
            public void onAdClose() {
                LogUtils.e(TAG, "onAdClose");
                // Event 50006 differs from KSVideoAd's 50000, so subscribers can tell which ad
                // type closed at which location.
                RxBus.getDefault().post(50006, new RxBusBaseMessage(Ad_location, ""));
            }

            @Override
            public void onVideoComplete() {
                LogUtils.e(TAG, "onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                LogUtils.e(TAG, "onSkippedVideo");
            }
        });
    }
}
