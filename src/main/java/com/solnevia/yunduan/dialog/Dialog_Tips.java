/*
 * Shows a prompt with three exits: img_no closes it, btn_cancel opens Dialog_Password and closes
 * it, and btn_ok logs a click, listens on RxBus for event 50003 and opens TipsActivity without
 * animation while this dialog stays up. When 50003 arrives, the dialog closes and shows
 * Dialog_Connection on the same activity. mCompositeDisposable holds that single subscription and
 * is cleared on each btn_ok tap, on the event itself and on detach, and onStop destroys the
 * TTInfoAd and GDTInfoAd instances.
 */
package com.solnevia.yunduan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.adview.GDTInfoAd;
import com.solnevia.yunduan.adview.TTInfoAd;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.ui.first.child.TipsActivity;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.utils.special.OnMultiClickListener;
import com.solnevia.yunduan.viewmodel.AdViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class Dialog_Tips extends Dialog {
    private Activity activity;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public Dialog_Tips(Activity activity) {
        super(activity, R.style.MyDialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);

        findViewById(R.id.img_no).setOnClickListener(view -> {
            dismiss();
        });

        /**弹窗任务*/
        findViewById(R.id.btn_ok).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                new AdViewModel().ClickLog(11,1,0);
                // The subscription is in place before TipsActivity starts, so a 50003 posted while
                // that page is showing reaches this dialog.
                initDisposable();
                gotoTips();
            }
        });

        findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            // Dialog_Password is shown before this dialog is dismissed; both are attached to the
            // same activity.
            new Dialog_Password(activity).show();
            dismiss();
        });

        //信息流广告展示配置
        GG_Utils.ShowGG(2,activity, findViewById(R.id.express_container),57);


    }

    /**
     * 跳转教程页面
     */
    private void gotoTips() {
        Bundle bundle = new Bundle();
        bundle.putInt("LOCATION", 59);
        PageJumpUtil.junmp(activity, TipsActivity.class, bundle, false);
        // Passing 0,0 right after the start call turns off the transition animation for that
        // switch.
        activity.overridePendingTransition(0,0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        TTInfoAd.destroyAd();
        GDTInfoAd.destroyAd();
    }

    /**
     * The window goes on dismiss and when the host activity is destroyed; the 50003 listener goes
     * with it.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mCompositeDisposable.clear();
    }

    private void initDisposable() {
        // Each btn_ok click replaces the earlier subscription, and closing the dialog clears it.
        mCompositeDisposable.clear();
        mCompositeDisposable.add(RxBus.getDefault().toObservable(50003, RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                        dismiss();

                        new Dialog_Connection(activity).show();

                        // Clearing inside the consumer ends this subscription after its first
                        // event, so a later 50003 opens no second Dialog_Connection.
                        mCompositeDisposable.clear();
                    }
                }));
    }
}
