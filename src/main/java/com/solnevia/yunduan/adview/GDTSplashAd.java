/*
 * Fetches and shows a full-screen splash ad inside a caller-supplied container for a given
 * placement. showAd stores the activity, container and placement statically and starts the fetch.
 * It reports stage 1 through GG_Utils.SetAdClick at once, before any result arrives; exposure then
 * reports stage 2 and a click stage 3. Dismissal and load failure both end in gotoActivity, which
 * posts bus event 2. KSSplashAd also calls showAd as its fallback, passing its own container.
 */
package com.solnevia.yunduan.adview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.solnevia.yunduan.adview.GdtDialogUtils.DownloadConfirmHelper;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.LogUtils;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.special.GG_Utils;

public class GDTSplashAd {

    private static final String TAG = "GDTSplashActivity";
    private static String mCodeId = SPUtils.getString("qq_splash_id", "5002634146005277");
    private static ViewGroup mSplashContainer;
    private static Activity mActivity;
    private static int Ad_location;

    //跳转页面
    private static void gotoActivity() {
        // Both dismissal and load failure call this. The caller moves on with code 2 whether or
        // not an ad appeared, so the splash lets go of its activity.
        mActivity = null;
        mSplashContainer = null;
        splashAD = null;
        // Ad_location is not cleared, so the posted message still carries the placement.
        RxBus.getDefault().post(2, new RxBusBaseMessage(Ad_location, ""));
    }


    public static void showAd(Activity activity, FrameLayout frameLayout, int ad_location) {
        mActivity = activity;
        Ad_location = ad_location;
        mSplashContainer = frameLayout;
        fetchSplashAD();
        GG_Utils.SetAdClick(1, Ad_location, 1, 2, mCodeId, "");
    }

    private static SplashAD splashAD;

    private static void fetchSplashAD() {
        // Only called from showAd, which sets mActivity and mSplashContainer first.
        splashAD = new SplashAD(mActivity, mCodeId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                LogUtils.e(TAG, "SplashADDismissed");
                gotoActivity();
            }

            @Override
            public void onNoAD(AdError error) {
                LogUtils.e(TAG,
                        String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", error.getErrorCode(),
                                error.getErrorMsg()));
                gotoActivity();
            }

            @Override
            public void onADPresent() {
                LogUtils.e(TAG, "SplashADPresent");
            }

            @Override
            public void onADClicked() {
                LogUtils.e(TAG, "SplashADClicked clickUrl: " +
                        (splashAD.getExt() != null ? splashAD.getExt().get("clickUrl") : ""));
                GG_Utils.SetAdClick(1, Ad_location, 3, 2, mCodeId, "");
            }

            @Override
            public void onADTick(long l) {

            }

            @Override
            public void onADExposure() {
                LogUtils.e(TAG, "SplashADExposure");
                GG_Utils.SetAdClick(1, Ad_location, 2, 2, mCodeId, "");
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                LogUtils.e(TAG, "SplashADFetch expireTimestamp: " + expireTimestamp
                        + ", eCPMLevel = " + splashAD.getECPMLevel());

                // The download-confirm listener is attached only once the ad has loaded, and only
                // when the custom dialog flag is on.
                if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
                    splashAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                }
            }
        }, 0);
        // Made visible before showing, because a caller such as KSSplashAd may have set this
        // container to GONE after its own load failed.
        mSplashContainer.setVisibility(View.VISIBLE);
        splashAD.fetchAndShowIn(mSplashContainer);
    }
}
