/*
 * Sends the logo mipmap as an image to WeChat through the Umeng share SDK. The listener turns
 * success into a toast, and turns an error into a log line plus a toast.
 */
package com.solnevia.yunduan.utils;

import android.app.Activity;

import com.solnevia.yunduan.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 友盟分享
 */
public class UmengUtils {

    /**
     * Shares the app image to WeChat and tells the result in a toast.
     */
    public static void GetImgUrl(Activity activity) {
        new ShareAction(activity)
                .withMedia(new UMImage(activity, R.mipmap.logo))
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        ToastUtil.showToast("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        // Logs under the tag "UmengUtils" rather than LogUtils' default tag.
                        LogUtils.e("UmengUtils", "分享失败 " + t.getMessage());
                        ToastUtil.showToast("分享失败");
                    }
                })
                .share();
    }
}
