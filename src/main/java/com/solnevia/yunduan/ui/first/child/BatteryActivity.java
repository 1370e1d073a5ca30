/*
 * Shows a battery screen: a GIF and two pulsing images play while a 10-second timer opens the tips
 * page at 4 seconds left and, on finishing, hides the animation and text, shows the result view
 * and loads an ad into flAd. The timer starts in onCreate and is cancelled in onDestroy. The back
 * key uses a two-step close (ad, then finish), the return icon finishes at once, and bus message
 * 50006 closes the page.
 */
package com.solnevia.yunduan.ui.first.child;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.base.BaseActivity;
import com.solnevia.yunduan.databinding.ActivityBatteryBinding;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.AnimationUtils;
import com.solnevia.yunduan.utils.GlideUtil;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.AdViewModel;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;

import io.reactivex.functions.Consumer;

public class BatteryActivity extends BaseActivity<HomePageModel, ActivityBatteryBinding> {
    /**
     * Set by the first back press so that the second one finishes the page.
     */
    private boolean is_down = false;
    /**
     * Read from the "sy_label" extra; gates report 40 on open and 41 on completion.
     */
    private boolean sy_label = false;
    private CountDownTimer time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery);

        setNoTop();
        showContentView();
        setStatusBar(1);

        initView();
        StartTime();
        initDisposable();
        GG_Utils.ShowGG(6, this, bindingView.flBanner, 71);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        time.cancel();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, sy_label stays false and nothing is reported.
        if (bundle != null) {
            sy_label = bundle.getBoolean("sy_label");
            if (sy_label) {
                //上报
                new AdViewModel().ClickLog(40, 2, 0);
            }
        }

        // Unlike the back key, the return icon closes immediately without showing an ad.
        bindingView.imgFanhui.setOnClickListener(view -> {
            finish();
        });
        GlideUtil.GlideFun(this, bindingView.img1, R.mipmap.battery_gif);
        AnimationUtils.animChest(bindingView.img2, 0.95f, 1.05f, 1000);
        AnimationUtils.animChest(bindingView.img3, 0.98f, 1.02f, 600);

    }


    //初始化Rxbus
    private void initDisposable() {
        addSubscription(RxBus.getDefault().toObservable(50006, RxBusBaseMessage.class).subscribe(new Consumer<RxBusBaseMessage>() {
            @Override
            public void accept(RxBusBaseMessage msg) throws Exception {
                finish();
            }
        }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and routes it to MyDown; other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyDown();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * First call sets is_down and shows an ad with no container; the next call finishes.
     */
    private void MyDown() {
        if (is_down) {
            finish();
        } else {
            is_down = true;
            GG_Utils.ShowGG(5, this, null, 74);
        }
    }

    /**
     * 倒计时管理
     */
    private void StartTime() {
        time = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining time truncated to whole seconds, so 4600 ms left gives 4 and opens the
                // tips page on that tick.
                int seconds = (int) (millisUntilFinished / 1000);

                if (seconds == 4) {
                    gotoTips();
                }
            }

            @Override
            public void onFinish() {
                // onDestroy cancels the timer. This guard keeps a page that is closing from
                // updating views, reporting or loading the ad.
                if (!isFinishing()) {
                    bindingView.rlDh.setVisibility(View.GONE);
                    bindingView.tv.setVisibility(View.GONE);
                    bindingView.rlOk.setVisibility(View.VISIBLE);
                    if (sy_label) {
                        //上报
                        new AdViewModel().ClickLog(41, 2, 0);
                    }
                    GG_Utils.ShowGG(2, BatteryActivity.this, bindingView.flAd, 73);
                }
            }
        };
        time.start();
    }

    //跳转tips页面
    private void gotoTips() {
        Bundle bundle = new Bundle();
        // Passes LOCATION 72 where the acceleration page passes 9; the zero transitions remove the
        // switch animation.
        bundle.putInt("LOCATION", 72);
        PageJumpUtil.junmp(this, TipsActivity.class, bundle, false);
        overridePendingTransition(0, 0);
    }


}
