/*
 * Sends the app on from launch to a screen chosen by a numeric location code from the notifi_type
 * extra. This happens at once, or, when the stored is_show_ad value is 1, GG_Utils.ShowGG is
 * called instead with the code and the splash container. An RxBus listener for event 2 feeds each
 * message's code through the same JumpActivity switch.
 */
package com.solnevia.yunduan.ui;

import android.os.Bundle;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.base.BaseActivity;
import com.solnevia.yunduan.databinding.ActivityLoginBinding;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.ui.first.child.AccelerateActivity;
import com.solnevia.yunduan.ui.first.child.PhoneCoolActivity;
import com.solnevia.yunduan.ui.first.child.SafetyInspectionActivity;
import com.solnevia.yunduan.ui.second.child.LuckyDrawActivity;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.MainViewModel;

import io.reactivex.functions.Consumer;

public class SplashActivity extends BaseActivity<MainViewModel, ActivityLoginBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setNoTop();
        setStatusBar(5);
        showContentView();
        // Subscribing before ShowKPGG means the event-2 listener exists before the ad call starts.
        initDisposable();
        ShowKPGG();
    }


    /**
     * 开屏广告
     */
    private void ShowKPGG(){

        // A tap on the notification's ll_shouye area arrives with 64; a plain launch has no extra
        // and gets 8.
        int ad_Location = getIntent().getIntExtra("notifi_type", 8);
        if (SPUtils.getInt("is_show_ad", 0)==1){//开屏广告
            GG_Utils.ShowGG(1,this, bindingView.splashContainer,ad_Location);
        }else { //直接跳转
            JumpActivity(ad_Location);
        }
    }
    /**
     *
     * 事件监听
     */
    private void initDisposable(){
        addSubscription(RxBus.getDefault().toObservable(2, RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                        if (null!= rxBusBaseMessage){
                            // The message code is used as the location code; for example, 65 opens
                            // AccelerateActivity.
                            JumpActivity(rxBusBaseMessage.getCode());
                        }
                    }
                }));

    }
    /**
     * 根据位置跳转到对应页面
     */
    private void JumpActivity(int ad_Location){
        // Cases 64 to 68 match the notifi_type values that NotificationService sets; any other
        // code, such as the default 8, opens nothing here.
        switch (ad_Location){
            case 64:
                PageJumpUtil.junmp(SplashActivity.this, MainActivity.class,true);
                break;
            case 68:
                PageJumpUtil.junmp(SplashActivity.this, LuckyDrawActivity.class,true);
                break;
            case 67:
                PageJumpUtil.junmp(SplashActivity.this, SafetyInspectionActivity.class,true);
                break;
            case 65:
                PageJumpUtil.junmp(SplashActivity.this, AccelerateActivity.class,true);
                break;
            case 66:
                PageJumpUtil.junmp(SplashActivity.this, PhoneCoolActivity.class,true);
                break;
        }
    }
}
