/*
 * Shows a phone-cooling screen whose temperatures are either drawn at random or read back from
 * SPUtils. SetProgress picks a starting temperature, a reduction and the target text, then
 * animates the number and the dial. 3000 ms later the dial spins and a 5000 ms countdown lowers
 * the shown temperature toward the target. When the countdown ends the screen opens TipsActivity
 * and, 2000 ms later, swaps in a result panel, stores the result and the time for the next visit,
 * posts the type on RxBus and shows an ad. num, decimal, reduce and sj_c are shared between
 * SetProgress and the timer callbacks, so SetProgress must run before StartTime.
 */
package com.solnevia.yunduan.ui.first.child;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.solnevia.yunduan.databinding.ActivityPhoneCoolBinding;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.AnimationUtils;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.TimeUtils;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.AdViewModel;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;

import io.reactivex.functions.Consumer;

import java.util.concurrent.ThreadLocalRandom;

/**
 * 手机降温
 */
public class PhoneCoolActivity extends BaseActivity<HomePageModel, ActivityPhoneCoolBinding> {

    /**
     * Business type from the intent extras; when it is non-zero, the finished run posts it on
     * RxBus event 50005.
     */
    private int type = 0;
    /**
     * Integer part and tenths digit of the shown temperature; SetProgress sets them and each
     * onTick lowers them by one tenth, borrowing from num when decimal drops below zero.
     */
    private int num = 0;
    private int decimal = 0;
    /**
     * Tenths of a degree to drop: 0 when num is below 36, otherwise 4 to 8, so the result text
     * "0." + reduce always has a single digit.
     */
    private int reduce = 0;
    /**
     * Target temperature in the same num.decimal form as the display, compared as a string in
     * onTick to stop lowering.
     */
    private String sj_c = "";
    /**
     * Set on the first back press so that the second one finishes the screen.
     */
    private boolean is_down = false;
    private boolean sy_label = false;
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_cool);
        setNoTop();
        showContentView();
        setStatusBar(1);
        initView();
        SetProgress();
        initDisposable();

        GG_Utils.ShowGG(6,this, bindingView.flBanner,27);
    }

    /**
     * Any message on event 50006 closes the screen, whatever its code.
     */
    private void initDisposable() {
        addSubscription(RxBus.getDefault().toObservable(50006, RxBusBaseMessage.class).subscribe(new Consumer<RxBusBaseMessage>() {
            @Override
            public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                finish();
            }
        }));
    }

    /**
     * 页面消失
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }

        TTBannerAd.destroyAd();
        TTInfoAd.destroyAd();
        TTPopupAd.destroyAd();

        GDTBannerAd.destroyAd();
        GDTInfoAd.destroyAd();
        GDTPopupAd.destroyAd();

    }

    private void initView() {
        // Starts the spin and the countdown 3000 ms after creation, after the 1500 ms dial
        // animation and the decimal animation that begins at 1500 ms in SetProgress.
        bindingView.imgFanhui.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.Rotating(bindingView.img2);
                StartTime();
            }
        }, 3000);

        /**
         * 业务标签
         */
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // Missing extras leave type 0 and sy_label false, so no event is posted and no click
            // log is sent.
            type = mBundle.getInt("type");
            sy_label = mBundle.getBoolean("sy_label");
            if (sy_label) {
                new AdViewModel().ClickLog(30, 2, 0);
            }
        }

        bindingView.imgFanhui.setOnClickListener(v -> MyDown());
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to MyDown, so the first press shows an ad instead of
        // leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyDown();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Two-step exit shared by the back key and the back button: the first call only sets is_down
     * and shows ad type 5, and any later call finishes.
     */
    private void MyDown() {
        if (is_down) {
            finish();
        } else {
            is_down = true;
            GG_Utils.ShowGG(5,this, null,30);
        }
    }

    private void StartTime() {
        // With a 5000 ms span and 500 ms steps, onTick runs about ten times and lowers the
        // display one tenth each time until it reads sj_c, reduce tenths lower, as the result says.
        timer = new CountDownTimer(5000, 500) {//总共持续的时间，单位为毫秒，间隔的时间，单位为毫秒
            public void onTick(long millisUntilFinished) {
                // Example: 37.3 with sj_c "36.7" steps to 37.2, 37.1, 37.0, then borrows to 36.9
                // and stops at 36.7 after six ticks; the remaining ticks change nothing.
                if (!sj_c.equals(num + "." + decimal)) {
                    decimal--;
                    if (decimal < 0) {
                        num--;
                        decimal = 9;
                        // tv is rewritten only when the integer part changes.
                        bindingView.tv.setText(num + "");
                    }
                    bindingView.tvDecimal.setText(decimal + "");
                }
            }

            public void onFinish() {//倒计时完成时被调用
                // Skips the result when the screen is already closing, such as after a second back
                // press.
                if (!isFinishing()) {
                    gotoTips();
                    // The result panel is swapped in 2000 ms after TipsActivity is opened.
                    bindingView.img2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bindingView.img2.clearAnimation();
                            bindingView.rlDh.setVisibility(View.GONE);
                            bindingView.rlOk.setVisibility(View.VISIBLE);
                            if (reduce > 0) {//已降温
                                bindingView.tvSee.setVisibility(View.GONE);
                                bindingView.btnSee.setVisibility(View.GONE);

                                bindingView.tvNum.setVisibility(View.VISIBLE);
                                bindingView.tvNum.setText("已降温 0." + reduce + "℃");
                                // Storing sj_c lets the next visit that reads the stored value in
                                // SetProgress start from this lowered temperature.
                                SPUtils.putString("sjjw_wendu", sj_c);

                            } else {//手机正常
                                bindingView.tvNum.setVisibility(View.GONE);
                                bindingView.tvSee.setVisibility(View.VISIBLE);
                                bindingView.btnSee.setVisibility(View.VISIBLE);
                                // reduce is 0 only when num was below 36; one of three suggestions
                                // is drawn, and the lambda below captures the same sjjw so the
                                // button opens the screen the text names.
                                int sjjw = ThreadLocalRandom.current().nextInt(0, 3);
                                if (sjjw == 0) {
                                    bindingView.tvSee.setText("当前手机温度已恢复正常，\n去测测网速吧");
                                } else if (sjjw == 1) {
                                    bindingView.tvSee.setText("当前手机温度已恢复正常，\n去优化一下网络吧");
                                } else if (sjjw == 2) {
                                    bindingView.tvSee.setText("当前手机温度已恢复正常，\n去清理一下微信缓存吧");
                                }

                                bindingView.btnSee.setOnClickListener(v -> {
                                    if (sjjw == 0) {
                                        PageJumpUtil.junmp(PhoneCoolActivity.this, NetworkTestActivity.class, false);
                                    } else if (sjjw == 1) {
                                        PageJumpUtil.junmp(PhoneCoolActivity.this, NetworkOptimizeActivity.class, false);
                                    } else if (sjjw == 2) {
                                        PageJumpUtil.junmp(PhoneCoolActivity.this, WeChatCleanActivity.class, false);
                                    }
                                });

                            }
                            // Both branches record the finish time, which SetProgress checks
                            // through TimeUtils.isMinute on the next visit.
                            SPUtils.putLong("sjjw_time", System.currentTimeMillis());

                            /**
                             * 降温全部完成
                             */
                            if (type != 0) {
                                RxBus.getDefault().post(50005, new RxBusBaseMessage(type, ""));
                            }
                            if (sy_label) {
                                new AdViewModel().ClickLog(31, 2, 0);
                            }

                            GG_Utils.ShowGG(2,PhoneCoolActivity.this, bindingView.flAd,29);

                        }
                    }, 2000);
                }
            }
        };
        timer.start();
    }

    public void SetProgress() {
        // When TimeUtils.isMinute(600, "sjjw_time") holds, a fresh temperature from 37.0 to 39.9
        // is drawn; otherwise the last stored result, or 37.6 if none, is reused. The stored
        // string must have the int.digit form that onFinish writes.
        if (TimeUtils.isMinute(600, "sjjw_time")) {
            num = ThreadLocalRandom.current().nextInt(37, 40);
            decimal = ThreadLocalRandom.current().nextInt(0, 10);
        } else {
            String[] sjjw = SPUtils.getString("sjjw_wendu", "37.6").split("\\.");
            num = Integer.valueOf(sjjw[0]);
            decimal = Integer.valueOf(sjjw[1]);
        }

        if (num < 36) {
            reduce = 0;
        } else {
            reduce = ThreadLocalRandom.current().nextInt(4, 9);
        }

        // Subtracts in tenths with a single borrow, which suffices because reduce is at most 8:
        // 37.3 minus 6 gives sj -3, so sjint becomes 36 and sj 7, making "36.7".
        int sj = decimal - reduce;
        int sjint = num;
        if (sj < 0) {
            sjint--;
            sj = sj + 10;
        }
        sj_c = sjint + "." + sj;

        /**
         * 数字变动
         */
        bindingView.tv.RunAnimation(0, num, false);
        // The decimal starts animating 1500 ms later and runs for 500 ms.
        bindingView.tv.postDelayed(new Runnable() {
            @Override
            public void run() {
                bindingView.tvDecimal.setDuration(500);
                bindingView.tvDecimal.RunAnimation(0, decimal, false);
            }
        }, 1500);

        /**
         * 旋转
         */
        ValueAnimator animator = ObjectAnimator.ofFloat(0, num);
        animator.setDuration(1500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                // Maps the animated value 0..num to degrees: 0 gives -135, 30 gives 0, and num 37
                // ends at 31.5.
                value = (float) ((value - 30) * 4.5);
                bindingView.img2.setRotation(value);
            }
        });

        animator.start();
    }

    /**
     * 跳转到过渡
     */
    private void gotoTips() {
        // Tells TipsActivity it was opened from location 28 and suppresses the transition
        // animation.
        Bundle mBundle = new Bundle();
        mBundle.putInt("LOCATION", 28);
        PageJumpUtil.junmp(this, TipsActivity.class, mBundle, false);
        overridePendingTransition(0, 0);
    }

}
