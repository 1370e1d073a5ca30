package com.solnevia.yunduan.utils.special;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;
import com.solnevia.yunduan.adview.GDTBannerAd;
import com.solnevia.yunduan.adview.GDTInfoAd;
import com.solnevia.yunduan.adview.GDTPopupAd;
import com.solnevia.yunduan.adview.KSSplashAd;
import com.solnevia.yunduan.adview.KSVideoAd;
import com.solnevia.yunduan.adview.TTBannerAd;
import com.solnevia.yunduan.adview.TTInfoAd;
import com.solnevia.yunduan.adview.TTPopupAd;
import com.solnevia.yunduan.bean.ConfigBean;
import com.solnevia.yunduan.http.MyHttps;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.SPUtils;

import java.util.Random;

/**
 * 广告入口。Splash and reward video start with Kuaishou, whose wrappers fall back by weight to
 * Pangle or GDT; feed, popup and banner pick Pangle or GDT by the same weights.
 */
public class GG_Utils {

    /**
     * @param type      1 splash, 2 feed, 3 reward video, 5 popup, 6 banner
     * @param container where splash, feed and banner go; null for video and popup
     * @param location  ad position, carried into the reports and bus messages
     */
    public static void ShowGG(int type, Activity activity, FrameLayout container, int location) {
        // With ads off nothing shows, but the splash and the video still post their end, so the
        // screens waiting on code 2 or 50000 go on.
        if (SPUtils.getInt("is_show_ad", 0) != 1) {
            if (type == 1) {
                RxBus.getDefault().post(2, new RxBusBaseMessage(location, ""));
            } else if (type == 3) {
                RxBus.getDefault().post(50000, new RxBusBaseMessage(location, ""));
            }
            return;
        }
        switch (type) {
            case 1:
                KSSplashAd.showAd(activity, container, location);
                break;
            case 2:
                if (isByte()) {
                    TTInfoAd.showAd(activity, container, location);
                } else {
                    GDTInfoAd.showAd(activity, container, location);
                }
                break;
            case 3:
                KSVideoAd.showAd(activity, location);
                break;
            case 5:
                if (isByte()) {
                    TTPopupAd.showAd(activity, location);
                } else {
                    GDTPopupAd.showAd(activity, location);
                }
                break;
            case 6:
                if (isByte()) {
                    TTBannerAd.showAd(activity, container, location);
                } else {
                    GDTBannerAd.showAd(activity, container, location);
                }
                break;
        }
    }

    /**
     * Picks Pangle by weight, defaulting to 50/50. With byte_weight 30 and qq_weight 70,
     * nextInt(100) < 30 picks Pangle about 30% of the time. A weight sum of zero or less makes
     * nextInt throw IllegalArgumentException.
     */
    private static boolean isByte() {
        int byteWeight = SPUtils.getInt("byte_weight", 50);
        int qqWeight = SPUtils.getInt("qq_weight", 50);
        return new Random().nextInt(byteWeight + qqWeight) < byteWeight;
    }

    /**
     * Stores the ad ids and weights from the config. Each wrapper reads its id once, at class
     * load, so an id changed here reaches a wrapper already in use only in a new process.
     */
    public static void initGG(ConfigBean.AdDTO ad) {
        SPUtils.putString("qq_banner_id", ad.getQq_banner_id());
        SPUtils.putString("qq_splash_id", ad.getQq_splash_id());
        SPUtils.putString("qq_info_id", ad.getQq_info_id());
        SPUtils.putString("qq_popup_id", ad.getQq_popup_id());
        SPUtils.putString("qq_video_id", ad.getQq_video_id());
        SPUtils.putString("ks_splash_id", ad.getKs_splash_id());
        SPUtils.putString("ks_video_id", ad.getKs_video_id());
        SPUtils.putString("byte_banner_id", ad.getByte_banner_id());
        SPUtils.putString("byte_info_id", ad.getByte_info_id());
        SPUtils.putString("byte_popup_id", ad.getByte_popup_id());
        SPUtils.putString("byte_splash_id", ad.getByte_splash_id());
        SPUtils.putString("byte_video_id", ad.getByte_video_id());
        SPUtils.putInt("byte_weight", ad.getByte_weight());
        SPUtils.putInt("qq_weight", ad.getQq_weight());
    }

    /**
     * Reports one ad event to the server.
     *
     * @param stage    1 load, 2 show, 3 click
     * @param platform 1 Pangle, 2 GDT, 3 Kuaishou
     */
    public static void SetAdClick(int type, int location, int stage, int platform, String codeId, String extra) {
        MyHttps.getInstance().post("log/ad", JsonObject.class, data -> {
        }, "type", type, "location", location, "stage", stage, "platform", platform, "code_id", codeId, "extra", extra);
    }
}
