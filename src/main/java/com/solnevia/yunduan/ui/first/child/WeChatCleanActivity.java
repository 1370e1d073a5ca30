/*
 * Runs a 12-second timed display that animates a counter through three randomly drawn amounts,
 * then shows their sum in MB with a button. Pressing the button opens TipsActivity and, 2 seconds
 * later, swaps to a result panel, stores the current time under "wxql_time" and posts RxBus
 * events. An RxBus message on 50006 finishes the screen. Leaving by the back key or back image
 * takes two presses, and the first one calls GG_Utils.ShowGG.
 */
package com.solnevia.yunduan.ui.first.child;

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
import com.solnevia.yunduan.databinding.ActivityWeChatCleanBinding;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.AnimationUtils;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.AdViewModel;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;

import io.reactivex.functions.Consumer;

import java.util.concurrent.ThreadLocalRandom;

public class WeChatCleanActivity extends BaseActivity<HomePageModel, ActivityWeChatCleanBinding> {

    /**
     * Read from the "type" extra; a nonzero value is posted on RxBus code 50005 when the result
     * panel appears.
     */
    int type = 0;
    /**
     * Set by the first back press so that only the second press finishes the activity; it is never
     * cleared.
     */
    private boolean is_down = false;
    /**
     * When the "sy_label" extra is true, ClickLog(27,2,0) is sent on entry and ClickLog(28,2,0)
     * when the result panel appears.
     */
    boolean sy_label = false;
    /**
     * Drawn at the 9, 6 and 3 second ticks from [100,500), [50,200) and [100,800), so their sum is
     * between 250 and 1497; each stays 0 until drawn.
     */
    int num1;
    int num2;
    int num3;
    /**
     * Created in StartTime during onCreate, so onDestroy can cancel it without a null check.
     */
    private CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_we_chat_clean);
        setNoTop();
        showContentView();
        setStatusBar(1);
        // initView starts the timer before it reads the extras; the timer does not use type or
        // sy_label.
        initView();
        initDisposable();

        GG_Utils.ShowGG(6,WeChatCleanActivity.this,bindingView.flBanner,23);
    }

    private void initDisposable() {
        // The subscription is added through addSubscription and is not kept in a field here.
        addSubscription(RxBus.getDefault().toObservable(50006, RxBusBaseMessage.class)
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
        // Cancelling stops any remaining onTick and onFinish calls from touching the views after
        // destruction.
        timer.cancel();
        TTBannerAd.destroyAd();
        TTInfoAd.destroyAd();
        TTPopupAd.destroyAd();
        GDTBannerAd.destroyAd();
        GDTInfoAd.destroyAd();
        GDTPopupAd.destroyAd();
    }

    private void initView() {
        StartTime();
        AnimationUtils.Rotating(bindingView.img);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            type = bundle.getInt("type");
            sy_label = bundle.getBoolean("sy_label");
            if(sy_label){
                new AdViewModel().ClickLog(27,2,0);
            }
        }
        // The button only becomes visible in the timer's onFinish, so by the time it can be
        // clicked the tick branches have set the three amounts.
        bindingView.btn.setOnClickListener(v -> {
            gotoTips();
            // TipsActivity opens first with no transition; the result panel is swapped in 2000 ms
            // later behind it.
            bindingView.btn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindingView.btn.setVisibility(View.GONE);
                    bindingView.rl.setVisibility(View.GONE);
                    bindingView.llNum.setVisibility(View.GONE);
                    bindingView.tvv.setVisibility(View.GONE);
                    bindingView.lll.setVisibility(View.GONE);
                    bindingView.rlOk.setVisibility(View.VISIBLE);
                    // Example: num1=300, num2=100, num3=400 gives "800MB", the same total onFinish
                    // put into tvNum2.
                    int num = num1+num2+num3;
                    bindingView.tvAdd.setText(num+"MB");
                    SPUtils.putLong("wxql_time",System.currentTimeMillis());
                    // Message code 3 is posted on 50007 every time; code 50005 carries type only
                    // when it is nonzero.
                    RxBus.getDefault().post(50007,new RxBusBaseMessage(3,""));
                    if(type != 0){
                        RxBus.getDefault().post(50005,new RxBusBaseMessage(type,""));
                    }
                    if(sy_label){
                        new AdViewModel().ClickLog(28,2,0);
                    }
                    GG_Utils.ShowGG(2,WeChatCleanActivity.this,bindingView.flAd,25);
                }
            },2000);
        });
        bindingView.imgFanhui.setOnClickListener(v -> {
            MyDown();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            MyDown();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * The first call sets is_down and shows ad type 5 at location 26 without finishing; every
     * later call finishes.
     */
    private void MyDown() {
        if (is_down){
            finish();
        }else{
            is_down = true;
            GG_Utils.ShowGG(5,this,null,26);
            return;
        }

    }

    private void StartTime() {
        // A starting value in 0–99 is animated up from 0 over 2 seconds before the first tick
        // branch continues from it.
        int num = ThreadLocalRandom.current().nextInt(0,100);
        bindingView.tvNum.setDuration(2000);
        bindingView.tvNum.RunAnimation(0, num,false);
        //12s倒计时
        timer = new CountDownTimer(12000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining milliseconds are divided down to whole seconds, so a 12000 ms timer
                // with 1000 ms ticks reports about 11 down to 1. Example: start 40, at 9 num1=300
                // animates 40→300, at 6 num2=100 animates 300→400, at 3 num3=400 animates 400→800.
                int time =  (int)(millisUntilFinished/1000);
                if(time == 9){
                    num1 = ThreadLocalRandom.current().nextInt(100,500);
                    bindingView.tvNum.setDuration(2500);
                    bindingView.tvNum.RunAnimation(num, num1,false);
                }else if(time == 6){
                    num2 = ThreadLocalRandom.current().nextInt(50,200);
                    // Each branch writes the previous amount into its label; tv3 gets num3 only in
                    // onFinish.
                    bindingView.tv1.setText(num1+"");
                    bindingView.tvNum.setDuration(2500);
                    bindingView.tvNum.RunAnimation(num1, num1+num2,false);
                }else if(time == 3){
                    num3 = ThreadLocalRandom.current().nextInt(100,800);
                    bindingView.tv2.setText(num2+"");
                    bindingView.tvNum.setDuration(3000);
                    bindingView.tvNum.RunAnimation(num1+num2, num1+num2+num3,false);
                }
            }

            @Override
            public void onFinish() {
                // onDestroy cancels the timer; this check stops view updates on a closing screen.
                if(!isFinishing()){
                    bindingView.tv3.setText(num3+"");
                    bindingView.lll.setVisibility(View.VISIBLE);
                    int num = num1+num2+num3;
                    bindingView.tvNum2.setText(num+"MB");
                    bindingView.tvv.setText("清理缓存不会影响聊天记录。");
                    bindingView.img.clearAnimation();
                    bindingView.btn.setVisibility(View.VISIBLE);
                }
            }
        }.start();
    }

    private void gotoTips() {
        Bundle bundle = new Bundle();
        // Location 24 is passed to TipsActivity under "LOCATION".
        bundle.putInt("LOCATION",24);
        PageJumpUtil.junmp(this, TipsActivity.class,bundle,false);
        overridePendingTransition(0,0);
    }
}
