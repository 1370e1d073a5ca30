/*
 * Shows an animated junk-clean screen: it reads a byte count stored under "rubbish_num", formats
 * it, and runs the tvNum animation and an 8-second CountDownTimer side by side. At 4 seconds left
 * the timer opens TipsActivity with location 76. When the timer ends, the screen swaps the
 * scanning views for the result panel, stores the finish time under "ljql_time", posts event 50007
 * with code 4 and shows an ad into flAd. Bus event 50006 closes the screen. The back key and the
 * return arrow both go through MyDown, which needs two presses before it finishes.
 */
package com.solnevia.yunduan.ui.first.child;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.View;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.adview.GDTBannerAd;
import com.solnevia.yunduan.adview.GDTInfoAd;
import com.solnevia.yunduan.adview.GDTPopupAd;
import com.solnevia.yunduan.adview.TTBannerAd;
import com.solnevia.yunduan.adview.TTInfoAd;
import com.solnevia.yunduan.adview.TTPopupAd;
import com.solnevia.yunduan.base.BaseActivity;
import com.solnevia.yunduan.databinding.ActivityRubbishBinding;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.AnimationUtils;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.AdViewModel;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;

import io.reactivex.functions.Consumer;

/**
 * 垃圾清理扫描界面
 */
public class RubbishActivity extends BaseActivity<HomePageModel, ActivityRubbishBinding> {

    /**
     * True when the extras say the screen was opened from the home page; it gates both ClickLog
     * reports, one on open (43) and one when the timer finishes (44).
     */
    private boolean sy_label = false;
    /**
     * Set by the first back or return press; MyDown finishes the screen only once this is already
     * true.
     */
    private boolean is_down = false;
    /**
     * Used both as the tvNum animation duration and as the CountDownTimer length, so both run for
     * the same 8000 ms.
     */
    private int time = 8000;
    /**
     * Assigned in StartTime, reached from initView during onCreate; onDestroy cancels it without a
     * null check, so it must exist by then.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rubbish);
        setNoTop();
        showContentView();
        setStatusBar(1);
        initView();
        initDisposable();
        GG_Utils.ShowGG(6, RubbishActivity.this, bindingView.flBanner, 75);
    }


    /**
     * Any message on bus code 50006 finishes this screen; addSubscription keeps the subscription
     * in the base class.
     */
    private void initDisposable() {
        addSubscription(RxBus.getDefault()
                .toObservable(50006, RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                        finish();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls, so gotoTips cannot run after the screen is gone.
        countDownTimer.cancel();
        TTBannerAd.destroyAd();
        TTInfoAd.destroyAd();
        TTPopupAd.destroyAd();
        GDTBannerAd.destroyAd();
        GDTInfoAd.destroyAd();
        GDTPopupAd.destroyAd();
    }

    private void initView() {

        // When there are no extras, sy_label stays false and no click is logged.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sy_label = bundle.getBoolean("sy_label");
            if (sy_label) {
                //上一个是首页过来的时候要有个点击
                AdViewModel adViewModel = new AdViewModel();
                adViewModel.ClickLog(43, 2, 0);
            }
        }

        bindingView.imgFanhui.setOnClickListener(v -> {
            MyDown();
        });

        AnimationUtils.Rotating(bindingView.img);

        //缓存 单位是byte
        long ssHc = SPUtils.getLong("rubbish_num", 0);

        // formatFileSize yields a number and a unit separated by whitespace, so a size shown as
        // "12.34 MB" splits into ss[0] = "12.34" and ss[1] = "MB".
        String[] ss = Formatter.formatFileSize(getApplicationContext(), ssHc).split("\\s+");

        bindingView.tvNum.setDuration(time);//设置动画时间
        //格式化后的数字可能带小数
        bindingView.tvNum.RunAnimation((int) Double.parseDouble(ss[0].replace(',', '.')), 0, false);

        // The unit comes from the same formatted string, so it matches the scale of the animated
        // number.
        bindingView.tvNumUnit.setText(ss[1]);

        StartTime();

    }

    private void StartTime() {
        // Ticks once a second over the same 8000 ms given to the number animation.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: anything from 4999 down to 4000 ms gives 4, so
                // gotoTips fires for a tick landing in that second, about halfway through the run.
                int num = (int) (millisUntilFinished / 1000);
                if (num == 4) {
                    gotoTips();
                }
            }

            @Override
            public void onFinish() {
                // onDestroy cancels the timer, but it can still fire while the screen is closing;
                // this check keeps the report and bus posts from running then.
                if (!isFinishing()) {
                    // The scanning area and its caption are hidden and the finished panel rlOk is
                    // shown in their place.
                    bindingView.rl.setVisibility(View.GONE);
                    bindingView.tvv.setVisibility(View.GONE);

                    bindingView.rlOk.setVisibility(View.VISIBLE);

                    //缓存 单位是byte
                    long ssHc = SPUtils.getLong("rubbish_num", 0);
                    // Here the full formatted size with its unit is shown in one text, not the
                    // split number used by the animation.
                    bindingView.tvAdd.setText(""+Formatter.formatFileSize(getApplicationContext(), ssHc));

                    SPUtils.putLong("ljql_time", System.currentTimeMillis());

                    // Event 50007 carries code 4 for this screen; SafetyInspectionActivity posts
                    // the same event with code 2.
                    RxBus.getDefault().post(50007, new RxBusBaseMessage(4, ""));

                    if (sy_label) {
                        //首页的垃圾清理 完成报告页要有个展示
                        AdViewModel adViewModel = new AdViewModel();
                        adViewModel.ClickLog(44, 2, 0);
                    }
                    GG_Utils.ShowGG(2, RubbishActivity.this, bindingView.flAd, 77);
                }

            }
        };
        countDownTimer.start();

    }

    //跳转到进度条页面
    private void gotoTips() {
        // LOCATION 76 is one of the values TipsActivity maps to the tips_3 image and the "清理"
        // text, and it also becomes the ad location there.
        Bundle bundle = new Bundle();
        bundle.putInt("LOCATION", 76);
        PageJumpUtil.junmp(this, TipsActivity.class,
                bundle, false);
        //去除activity切换动画
        overridePendingTransition(0, 0);
    }

    //重写回退事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sent through MyDown, so a single press does not close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyDown();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The first call only sets is_down and shows an ad with location 78; any later call finishes
     * the screen. The return arrow and the back key share this flag.
     */
    private void MyDown() {
        if (is_down) {
            finish();
        } else {
            is_down = true;
            GG_Utils.ShowGG(5, RubbishActivity.this, null, 78);
        }
    }
}
