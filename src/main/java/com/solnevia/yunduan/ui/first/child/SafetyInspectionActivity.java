/*
 * Runs a timed Wi-Fi security check screen that shows the current SSID. StartTime spins the row
 * and extra icons, then over a 10-second CountDownTimer stops them one at a time and marks each
 * safe or dangerous through getTips. At the end of the timer it opens TipsActivity with location
 * 13. When TipsActivity is closed by event 50000 it posts 50003, and this screen handles that by
 * showing the result panel, storing the check time under "aqjc_time", posting 50007 and, for a
 * nonzero type, 50005, then showing an ad. Event 50006 finishes the screen, and back needs two
 * presses through MyDown.
 */
package com.solnevia.yunduan.ui.first.child;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.adview.GDTBannerAd;
import com.solnevia.yunduan.adview.GDTInfoAd;
import com.solnevia.yunduan.adview.GDTPopupAd;
import com.solnevia.yunduan.adview.TTBannerAd;
import com.solnevia.yunduan.adview.TTInfoAd;
import com.solnevia.yunduan.adview.TTPopupAd;
import com.solnevia.yunduan.base.BaseActivity;
import com.solnevia.yunduan.databinding.ActivitySafetyInspectionBinding;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.AnimationUtils;
import com.solnevia.yunduan.utils.GlideUtil;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.TimeUtils;
import com.solnevia.yunduan.utils.WiFiUtil;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.AdViewModel;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;

import io.reactivex.functions.Consumer;

import java.util.concurrent.ThreadLocalRandom;

/**
 * 安全检测界面
 */
public class SafetyInspectionActivity extends BaseActivity<HomePageModel, ActivitySafetyInspectionBinding> {

    /**
     * Read from the "type" extra. Zero, also the value when the extra is absent, suppresses the
     * 50005 post in the result handler; any other value is forwarded as that message's first
     * argument.
     */
    private int type = 0;

    /**
     * Set by the first back or return press; MyDown finishes only once this is already true.
     */
    private boolean is_down = false;

    /**
     * Set from the home-page extra; it gates ClickLog 21 on open and ClickLog 22 when the result
     * is shown.
     */
    private boolean sy_label = false;
    /**
     * Assigned in StartTime, which onCreate calls; onDestroy cancels it without a null check.
     */
    private CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_inspection);
        setNoTop();
        showContentView();
        setStatusBar(1);
        // The handlers are registered before StartTime, so the 50003 result event that follows
        // TipsActivity already has a receiver.
        initDisposable();
        initView();
        StartTime();

        GG_Utils.ShowGG(6, SafetyInspectionActivity.this, bindingView.flAd, 12);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
        TTBannerAd.destroyAd();
        TTInfoAd.destroyAd();
        TTPopupAd.destroyAd();
        GDTBannerAd.destroyAd();
        GDTInfoAd.destroyAd();
        GDTPopupAd.destroyAd();
    }

    private void initView() {
        // Loads the header image into img; onFinish swaps it for wifi_aqjc_dh2, and the result
        // handler hides it.
        GlideUtil.GlideFun(this, bindingView.img, R.mipmap.wifi_aqjc_dh);
        WiFiUtil wiFiUtil =WiFiUtil.getInstance(this);
        bindingView.tv.setText(wiFiUtil.getSSID());
        // When there are no extras, type stays 0 and sy_label stays false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            sy_label = bundle.getBoolean("sy_label");
            if (sy_label) {
                //上一个是首页过来的时候要有个点击
                AdViewModel adViewModel = new AdViewModel();
                adViewModel.ClickLog(21, 2, 0);
            }
        }

        bindingView.imgFanhui.setOnClickListener(v -> {
            MyDown();
        });
    }

    //重写回退事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through MyDown instead of closing the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyDown();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The first call sets is_down and shows an ad with location 15; the next call finishes the
     * screen.
     */
    private void MyDown() {
        if (is_down) {
            finish();
        } else {
            is_down = true;
            GG_Utils.ShowGG(5, SafetyInspectionActivity.this, null, 15);
        }
    }
    private void initDisposable() {
        addSubscription(RxBus.getDefault()
                .toObservable(50003, RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {

                        // Runs after TipsActivity closes and posts 50003; it hides the header
                        // image, the list and its scroll view, and shows rlOk in their place.
                        bindingView.img.setVisibility(View.GONE);
                        bindingView.ll.setVisibility(View.GONE);
                        bindingView.scrollView.setVisibility(View.GONE);

                        bindingView.rlOk.setVisibility(View.VISIBLE);

                        // getTips passes this same key to TimeUtils.isMinute, so the time stored
                        // here decides which branch later checks take.
                        SPUtils.putLong("aqjc_time", System.currentTimeMillis());

                        // Event 50007 with code 2 marks this check as done; RubbishActivity sends
                        // code 4 on the same event.
                        RxBus.getDefault().post(50007, new RxBusBaseMessage(2, ""));

                        if (type != 0) {
                            RxBus.getDefault().post(50005, new RxBusBaseMessage(type, ""));
                        }
                        if (sy_label) {
                            //首页的安全检测 完成报告页要有个展示
                            AdViewModel adViewModel = new AdViewModel();
                            adViewModel.ClickLog(22, 2, 0);
                        }
                        // The result ad is placed into flAd, the same container used for the ad
                        // shown on open.
                        GG_Utils.ShowGG(2, SafetyInspectionActivity.this, bindingView.flAd, 14);
                    }
                }));
        // Any message on 50006 finishes this screen, as it does in RubbishActivity.
        addSubscription(RxBus.getDefault()
                .toObservable(50006, RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                        finish();
                    }
                }));
    }

    private void StartTime() {

        // Nine icons start spinning. img1 to img6 are paired with tv1 to tv6 in setimg, while
        // img11, img22 and img33 have no text; each one is stopped later by clearAnimation.
        AnimationUtils.Rotating(bindingView.img1);
        AnimationUtils.Rotating(bindingView.img2);
        AnimationUtils.Rotating(bindingView.img3);
        AnimationUtils.Rotating(bindingView.img4);
        AnimationUtils.Rotating(bindingView.img5);
        AnimationUtils.Rotating(bindingView.img6);

        AnimationUtils.Rotating(bindingView.img11);
        AnimationUtils.Rotating(bindingView.img22);
        AnimationUtils.Rotating(bindingView.img33);

        // Ten seconds with one-second ticks; the tick handler works on the whole seconds left.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //倒计时秒数
                int num = (int) (millisUntilFinished / 1000);


                // num is truncated, so 8999 to 8000 ms gives 8, and each branch fires on the tick
                // landing in its second. Rows 1 to 5 settle at 8, 6, 4, 3 and 1 seconds left; row
                // 6 is settled only in onFinish.
                if (num == 8) {
                    bindingView.img1.clearAnimation();
                    setimg(bindingView.tv1,bindingView.img1);
                } else if (num == 6) {
                    bindingView.img2.clearAnimation();
                    setimg(bindingView.tv2,bindingView.img2);
                } else if (num == 4) {
                    bindingView.img3.clearAnimation();
                    setimg(bindingView.tv3,bindingView.img3);
                } else if (num == 3) {
                    bindingView.img4.clearAnimation();
                    setimg(bindingView.tv4,bindingView.img4);
                } else if (num == 1) {
                    bindingView.img5.clearAnimation();
                    setimg(bindingView.tv5,bindingView.img5);
                }

                // A separate chain, so one tick can settle both a row and an extra icon. The extra
                // icons settle at 7, 5 and 2 seconds left and get wifi_aqjc_ok_b when safe, not
                // the wifi_aqjc_ok that setimg uses.
                if (num == 7) {
                    bindingView.img11.clearAnimation();
                    // getTips is called anew for each icon, so each icon's result is drawn on its
                    // own.
                    if (getTips()) {
                        bindingView.img11.setImageResource(R.mipmap.wifi_aqjc_ok_b);
                    }else {
                        bindingView.img11.setImageResource(R.mipmap.wifi_aqjc_wx);
                    }
                } else if (num == 5) {
                    bindingView.img22.clearAnimation();
                    if (getTips()) {
                        bindingView.img22.setImageResource(R.mipmap.wifi_aqjc_ok_b);
                    }else {
                        bindingView.img22.setImageResource(R.mipmap.wifi_aqjc_wx);
                    }
                } else if (num == 2) {
                    bindingView.img33.clearAnimation();
                    if (getTips()) {
                        bindingView.img33.setImageResource(R.mipmap.wifi_aqjc_ok_b);
                    }else {
                        bindingView.img33.setImageResource(R.mipmap.wifi_aqjc_wx);
                    }
                }
            }

            @Override
            public void onFinish() {
                // onDestroy cancels the timer; views are only touched and TipsActivity only
                // opened while the screen is not finishing.
                if (!isFinishing()) {
                    // img6 and tv6 are settled only here, when the timer ends.
                    bindingView.img6.clearAnimation();
                    setimg(bindingView.tv6,bindingView.img6);
                    bindingView.img.setImageResource(R.mipmap.wifi_aqjc_dh2);
                    // Opening TipsActivity is what leads to event 50003 and then to the result
                    // panel.
                    gotoTips();
                }
            }
        };
        countDownTimer.start();
    }

    private void gotoTips() {
        Bundle bundle = new Bundle();
        // LOCATION 13 selects tips_1 and the "优化" text in TipsActivity and becomes its ad
        // location.
        bundle.putInt("LOCATION", 13);
        PageJumpUtil.junmp(this, TipsActivity.class,
                bundle, false);
        //去除activity切换动画
        overridePendingTransition(0, 0);
    }

    /**
     * Label and icon both come from a single getTips call, so the text and the image of a row
     * always agree.
     */
    private void setimg(TextView tv, ImageView imgs) {
        if (getTips()) {
            tv.setText("安全");
            imgs.setImageResource(R.mipmap.wifi_aqjc_ok);
        }else {
            tv.setText("危险");
            imgs.setImageResource(R.mipmap.wifi_aqjc_wx);
        }
    }

    private boolean getTips() {

        // When TimeUtils.isMinute(600, "aqjc_time") is false, the check always passes. When it is
        // true, nextInt(0, 10) gives 0 to 9 and values 0 to 6 pass, so 7 of 10 draws are safe and
        // 3 are dangerous.
        if (TimeUtils.isMinute(600, "aqjc_time")) {
            int x = ThreadLocalRandom.current().nextInt(0, 10);
            if (x <= 6) {
                return  true;
            }else {
                return false;
            }
        }else {
            return true;
        }
    }
}
