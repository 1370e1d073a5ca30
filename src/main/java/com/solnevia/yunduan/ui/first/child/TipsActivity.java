/*
 * Shows a waiting page whose image and two lines of text depend on the LOCATION extra, then one
 * second later shows an ad through GG_Utils with that same value as its location. When bus event
 * 50000 arrives, the page finishes and posts 50003, which SafetyInspectionActivity uses to show
 * its result panel. Transition animations are turned off when the page pauses.
 */
package com.solnevia.yunduan.ui.first.child;

import android.os.Bundle;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.base.BaseActivity;
import com.solnevia.yunduan.databinding.ActivityTipsBinding;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.MainViewModel;

import io.reactivex.functions.Consumer;

/**
 * 加载提示
 */
public class TipsActivity extends BaseActivity<MainViewModel, ActivityTipsBinding> {

    /**
     * Stays 0 when there are no extras, and that 0 is what the delayed ShowGG call then receives.
     */
    private int AD_Location = 0;

    @Override
    protected void onPause() {
        // This runs before super.onPause, so leaving this page has no transition animation,
        // matching the zero animation the callers use when opening it.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        setStatusBar(5);
        setNoTop();
        showContentView();
        initDisposable();
        // The default verb, kept for locations that match none of the branches below.
        String ss ="优化";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            AD_Location = bundle.getInt("LOCATION");
            // For a location that matches no branch, img is left unchanged and the text uses the
            // default "优化".
            if (AD_Location == 13) {
                bindingView.img.setImageResource(R.mipmap.tips_1);
                ss ="优化";
            } else if (AD_Location == 17) {
                bindingView.img.setImageResource(R.mipmap.tips_5);
                ss ="扫描";
            } else if (AD_Location == 24 || AD_Location == 32 || AD_Location == 76) {
                bindingView.img.setImageResource(R.mipmap.tips_3);
                ss ="清理";
            } else if (AD_Location == 28) {
                bindingView.img.setImageResource(R.mipmap.tips_4);
                ss ="降温";
            } else if (AD_Location == 9) {
                bindingView.img.setImageResource(R.mipmap.tips_1);
                ss ="加速";
            } else if (AD_Location == 20) {
                bindingView.img.setImageResource(R.mipmap.tips_2);
                ss ="测速";
            } else if (AD_Location == 36) {
                bindingView.img.setImageResource(R.mipmap.tips_1);
                ss ="优化";
            } else if (AD_Location == 72) {
                bindingView.img.setImageResource(R.mipmap.tips_1);
                ss ="优化";
            } else if (AD_Location == 59 || AD_Location == 60) {
                bindingView.img.setImageResource(R.mipmap.tips_2);
                ss ="解锁";
            }

            // The text is set only when extras exist; without them the layout's own text stays.
            bindingView.tv1.setText("正在为你"+ss);
            bindingView.tv2.setText("正在为您努力"+ss+
                    "中，看个视频稍等片刻。。。");
        }

        // postDelayed runs the Runnable on the main thread after 1000 ms, so the page is visible
        // for a second before the ad is requested.
        bindingView.tv1.postDelayed(new Runnable() {
            @Override
            public void run() {
                GG_Utils.ShowGG(3, TipsActivity.this, null, AD_Location);
            }
        }, 1000);

    }

    private void initDisposable() {
        addSubscription(RxBus.getDefault()
                .toObservable(50000, RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                        // finish is called first and 50003 with code 0 is posted after it, so
                        // subscribers such as SafetyInspectionActivity react while this page is
                        // already closing.
                        finish();
                        RxBus.getDefault().post(50003, new RxBusBaseMessage(0, ""));
                    }
                }));
    }

}
