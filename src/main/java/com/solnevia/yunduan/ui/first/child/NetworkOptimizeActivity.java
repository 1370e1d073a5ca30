/*
 * Runs a timed network-optimization screen. On open it picks a starting score and animates it; a
 * button press then starts a 15-second countdown that ticks off six checklist rows one by one.
 * When the countdown ends, the page either raises the score to 97, 98 or 99 and stores it through
 * SPUtils, or, for a score of 99 or more, offers one of three other tool pages at random. Fields
 * carry state between these steps, and RxBus events report a finished run and let other pages
 * close this one.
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
import com.solnevia.yunduan.databinding.ActivityNetworkOptimizeBinding;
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

public class NetworkOptimizeActivity extends BaseActivity<HomePageModel, ActivityNetworkOptimizeBinding> {

    /**
     * Set once by SetProgress before any countdown can start, so onFinish always works from the
     * value that was shown to the user.
     */
    private int score=0;
    /**
     * Comes from the "type" extra and stays 0 when it is absent; only a nonzero value is re-posted
     * on event 50005 at the end.
     */
    private int type=0;
    /**
     * Set by the first back press so that only a second press finishes the page.
     */
    private  boolean is_down=false;
    /**
     * Comes from the "sy_label" extra; when true, ClickLog is called with 36 on entry and with 37
     * on completion.
     */
    private boolean sy_label=false;
    /**
     * Kept so onDestroy can cancel a running countdown; it stays null if the start button was
     * never pressed.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_optimize);
        setNoTop();
        showContentView();
        setStatusBar(1);
        initView();
        // The score bar animates as soon as the page opens, while the countdown waits for the
        // start button set up in initView.
        SetProgress();
        initDisposable();
        GG_Utils.ShowGG(6,this,bindingView.flBanner,35);
    }
    private void initDisposable() {
        // Any message posted on code 50006 finishes this page, whatever its content.
        addSubscription(RxBus.getDefault().toObservable(50006, RxBusBaseMessage.class).subscribe(new Consumer<RxBusBaseMessage>() {
            @Override
            public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                finish();
            }
        }));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null when the user leaves before pressing the start button.
        if (timer!=null){
            timer.cancel();
        }
        // Each ad class is torn down through a static destroyAd call, with no check of which one
        // was shown here.
        TTBannerAd.destroyAd();
        TTInfoAd.destroyAd();
        TTPopupAd.destroyAd();
        GDTBannerAd.destroyAd();
        GDTInfoAd.destroyAd();
        GDTPopupAd.destroyAd();
    }

    private void initView() {
        // The button hides itself on the first click, so the countdown can be started only once
        // per page.
        bindingView.btn.setOnClickListener(v -> {
            bindingView.btn.setVisibility(View.GONE);
            bindingView.scrollView.setVisibility(View.VISIBLE);
            StartTime();
        });
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            // Bundle.getInt returns 0 when the key is missing, which leaves the end-of-run 50005
            // post skipped.
            type=bundle.getInt("type");
            sy_label=bundle.getBoolean("sy_label");
            if (sy_label){
                AdViewModel adViewModel=new AdViewModel();
                adViewModel.ClickLog(36,2,  0);
            }
        }
        bindingView.imgFanhui.setOnClickListener(v -> {
            MyDown();
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true stops the default back handling, so the page closes only through MyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyDown();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Two-step exit: the first call calls GG_Utils.ShowGG with code 5 and no container and stays
     * on the page; any later call finishes it.
     */
    private void MyDown() {
        if (is_down){
            finish();
        }else {
            is_down=true;
            GG_Utils.ShowGG(5,this,null,38);
        }
    }

    private void StartTime() {
        AnimationUtils.Rotating(bindingView.img1);
        // The timer runs 15000 ms with a tick every 1000 ms, and last is the whole seconds
        // remaining, truncated; a tick at 12990 ms gives 12, not 13.
        timer = new CountDownTimer(15000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int last=(int) (millisUntilFinished/1000);
                // The milestones 13, 11, 8, 6, 4 and 1 each swap the spinning row for the check
                // image and, except the last, reveal and spin the next row. A step runs only if
                // some tick's truncated value equals it.
                if (last==13){
                    bindingView.img1.clearAnimation();
                    bindingView.img1.setImageResource(R.mipmap.wifi_wlyh_dui);
                    bindingView.ll2.setVisibility(View.VISIBLE);
                    AnimationUtils.Rotating(bindingView.img2);
                } else if (last==11){
                    // At 11 seconds left, TipsActivity is opened over this page with location 36
                    // while the countdown keeps running.
                    gotoTips();
                    bindingView.img2.clearAnimation();
                    bindingView.img2.setImageResource(R.mipmap.wifi_wlyh_dui);
                    bindingView.ll3.setVisibility(View.VISIBLE);
                    AnimationUtils.Rotating(bindingView.img3);
                }else if (last==8){
                    bindingView.img3.clearAnimation();
                    bindingView.img3.setImageResource(R.mipmap.wifi_wlyh_dui);
                    bindingView.ll4.setVisibility(View.VISIBLE);
                    AnimationUtils.Rotating(bindingView.img4);
                }else if (last==6){
                    bindingView.img4.clearAnimation();
                    bindingView.img4.setImageResource(R.mipmap.wifi_wlyh_dui);
                    bindingView.ll5.setVisibility(View.VISIBLE);
                    AnimationUtils.Rotating(bindingView.img5);
                }
                else if (last==4){
                    bindingView.img5.clearAnimation();
                    bindingView.img5.setImageResource(R.mipmap.wifi_wlyh_dui);
                    bindingView.ll6.setVisibility(View.VISIBLE);
                    AnimationUtils.Rotating(bindingView.img6);
                }
                else if (last==1){
                    bindingView.img6.clearAnimation();
                    bindingView.img6.setImageResource(R.mipmap.wifi_wlyh_dui);
                }
            }

            @Override
            public void onFinish() {
                // onDestroy cancels the timer; this check keeps a page that is closing from
                // touching views or saving a score after the user has left.
                if (!isFinishing()) {
                    bindingView.rl.setVisibility(View.GONE);
                    bindingView.scrollView.setVisibility(View.GONE);
                    bindingView.rlOk.setVisibility(View.VISIBLE);
                    int add_num=0;
                    // Worked example: score 80 adds 17 and stores 97; score 97 adds 1 and stores
                    // 98; score 98 adds 1 and stores 99. A fresh score from SetProgress (72 to 89)
                    // always takes the first branch.
                    if (score<99) {
                        if (score<97) {
                            add_num=97-score;
                            SPUtils.putInt("wlyh_fenshu",97);
                        }else if (score<98) {
                            add_num=98-score;
                            SPUtils.putInt("wlyh_fenshu",98);
                        }else if (score<99) {
                            add_num=99-score;
                            SPUtils.putInt("wlyh_fenshu",99);
                        }
                        bindingView.tvSee.setVisibility(View.GONE);
                        bindingView.btnSee.setVisibility(View.GONE);
                        bindingView.llNum.setVisibility(View.VISIBLE);
                        bindingView.tvAdd.setText("+"+add_num);
                    }else {
                        bindingView.llNum.setVisibility(View.GONE);
                        bindingView.tvSee.setVisibility(View.VISIBLE);
                        bindingView.btnSee.setVisibility(View.VISIBLE);
                        // nextInt(0, 3) yields 0, 1 or 2, and the same index picks both the
                        // message and the page the button opens, so the text and the destination
                        // match.
                        int index= ThreadLocalRandom.current().nextInt(0, 3);
                        if (index==0){
                            bindingView.tvSee.setText("目前网络环境良好，去清理一下微信缓存吧");
                        }else if (index==1){
                            bindingView.tvSee.setText("目前网络环境良好，\n去测测网速吧");
                        }else if (index==2){
                            bindingView.tvSee.setText("目前网络环境良好，\n去给手机降温一下吧");
                        }
                        bindingView.btnSee.setOnClickListener(v -> {
                            if (index==0){
                                PageJumpUtil.junmp(NetworkOptimizeActivity.this,WeChatCleanActivity.class,false);
                            }else if (index==1){
                                PageJumpUtil.junmp(NetworkOptimizeActivity.this,NetworkTestActivity.class,false);
                            }else if (index==2){
                                PageJumpUtil.junmp(NetworkOptimizeActivity.this,PhoneCoolActivity.class,false);
                            }
                        });
                    }
                    // The completion time goes under "wlyh_time", the same key SetProgress hands
                    // to TimeUtils.isMinute on the next entry.
                    SPUtils.putLong("wlyh_time", System.currentTimeMillis());
                    // Code 50007 is posted with 5 on every completed run, whatever the score
                    // branch.
                    RxBus.getDefault().post(50007, new RxBusBaseMessage(5, ""));
                    if (type!=0) {
                        RxBus.getDefault().post(50005, new RxBusBaseMessage(type, ""));
                    }
                    if (sy_label){
                        AdViewModel adViewModel=new AdViewModel();
                        adViewModel.ClickLog(37,2,  0);
                    }
                    // GG_Utils.ShowGG is called with code 2 and the result container flAd once the
                    // results are on screen.
                    GG_Utils.ShowGG(2,NetworkOptimizeActivity.this,bindingView.flAd,37);
                }
            }
        }.start();
    }

    public  void SetProgress() {
        // When isMinute(600, "wlyh_time") is true, a new score from 72 to 89 is drawn, since the
        // upper bound 90 is excluded. Otherwise the stored "wlyh_fenshu" is reused, defaulting to
        // 78. Reused scores chain across runs: 97 leads to 98, then to 99.
        if (TimeUtils.isMinute(600, "wlyh_time")) {
            score= ThreadLocalRandom.current().nextInt(72,90);
        }else {
            score= SPUtils.getInt("wlyh_fenshu",78);
        }
        bindingView.tvNum.RunAnimation(0,score,false);
        // 创建ValueAnimator对象，设置初始值为0，目标值为score
        ValueAnimator animator = ObjectAnimator.ofFloat(0, score);
        animator.setDuration(1500);// 设置动画时长为1.5秒
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast truncates, so an animated value of 45.7 sets the bar to 45; the bar
                // reaches the full score only on the final frame.
                float updatedValue = (float) animation.getAnimatedValue();// 获取当前的进度值
                bindingView.progressBar.setProgress((int) updatedValue);// 将进度值更新到水平ProgressBar上
            }
        });
        animator.start();// 开始动画
    }

    private  void gotoTips(){
        Bundle bundle=new Bundle();
        bundle.putInt("LOCATION",36);
        PageJumpUtil.junmp(this,TipsActivity.class,bundle,false);
        // Called right after starting TipsActivity so that page appears without a transition while
        // the countdown continues underneath.
        overridePendingTransition(0, 0); // 取消页面切换动画
    }

}
