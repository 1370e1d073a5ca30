/*
 * Puts one banner from the ad SDK into a caller's FrameLayout and reports three stages through
 * GG_Utils.SetAdClick, with stage 1 right after loading starts, 2 on exposure and 3 on click, each
 * together with the caller's location and the slot id. All state is static, so each showAd call
 * replaces the activity, container, location and banner that the callbacks and destroyAd use. The
 * slot id is read once, when the class loads, from stored preferences with a fallback.
 */
package com.solnevia.yunduan.adview;

import android.app.Activity;
import android.graphics.Point;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.solnevia.yunduan.adview.GdtDialogUtils.DownloadConfirmHelper;
import com.solnevia.yunduan.utils.LogUtils;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.special.GG_Utils;

import java.util.Locale;

public class GDTBannerAd {
    private static final String TAG = "GDTBannerAd";

    /**
     * Read when the class initializes, so a later change to the stored value is not picked up.
     */
    private static String mCodeId = SPUtils.getString("qq_banner_id", "YOUR_GDT_BANNER_POS_ID");// banner
    private static UnifiedBannerView bv;
    private static FrameLayout bannerContainer;
    private static Activity mActivity;
    /**
     * Shared with the listener, so callbacks from an older banner report the location of the
     * latest showAd call.
     */
    private static int Ad_location;

    public static void showAd(Activity activity, FrameLayout adContainer, int location) {
        mActivity = activity;
        bannerContainer = adContainer;
        Ad_location = location;
        bv = new UnifiedBannerView(mActivity, mCodeId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                LogUtils.e(TAG, String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg()));
            }

            @Override
            public void onADReceive() {
                LogUtils.e(TAG, "onADReceive");
                if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
                    // The custom download-confirm listener is attached only once an ad has
                    // arrived, and only when the helper's flag is on.
                    bv.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                }
            }


            @Override
            public void onADExposure() {
                LogUtils.e(TAG, "onADExposure");
                GG_Utils.SetAdClick(6, Ad_location, 2, 2, mCodeId, "");
            }

            @Override
            public void onADClosed() {
                LogUtils.e(TAG, "onADClosed");
            }

            @Override
            public void onADClicked() {
                LogUtils.e(TAG, "onADClicked");
                GG_Utils.SetAdClick(6, Ad_location, 3, 2, mCodeId, "");
            }

            @Override
            public void onADLeftApplication() {
                LogUtils.e(TAG, "onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay() {
                LogUtils.e(TAG, "onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay() {
                LogUtils.e(TAG, "onADCloseOverlay");
            }
        });
        // The view is added before loadAD, so it takes its full size in the container even if
        // onNoAD fires.
        bannerContainer.addView(bv, getUnifiedBannerLayoutParams());
        bv.loadAD();

        GG_Utils.SetAdClick(6, Ad_location, 1, 2, mCodeId, "");
    }

    public static void destroyAd() {
        if (bv != null) {
            // Acts only on the banner from the latest showAd call, and the field is not cleared
            // afterwards.
            bv.destroy();
        }
    }

    private static FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Full screen width at a 6.4:1 ratio: a 1080 px wide screen gives 1080 / 6.4 = 168.75,
        // rounded to 169 px high. It reads mActivity, so it works only after showAd has set it.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }
}
