/*
 * Opened by Dialog_Connection when its run ends. Cancel just closes it. OK logs a click, sets up a
 * one-shot RxBus listener for event 50003, and opens TipsActivity with LOCATION 60 while this
 * dialog stays open. When 50003 arrives, the listener closes this dialog and starts a new
 * Dialog_Connection, so the connection and failure dialogs can cycle.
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

/**
 * @连接失败
 */
public class Dialog_Failure extends Dialog {
    private Activity activity;
    /**
     * Final and only ever cleared, never disposed, so initDisposable can add a new subscription
     * after each clear.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public Dialog_Failure(Activity context) {
        super(context, R.style.MyDialogStyle);
        this.activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_failure);
        // Cancel neither logs nor subscribes, so it leads to no retry.
        findViewById(R.id.btn_cancel).setOnClickListener(view -> dismiss());
        findViewById(R.id.btn_ok).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                new AdViewModel().ClickLog(12, 1,0);
                // Subscribed before the jump, so the listener is in place by the time TipsActivity
                // opens.
                initDisposable();
                gotoTips();
            }
        });

        FrameLayout container = findViewById(R.id.express_container);
        GG_Utils.ShowGG(2, activity, container, 51);
    }

    private void gotoTips() {
        Bundle bundle = new Bundle();
        bundle.putInt("LOCATION", 60);
        PageJumpUtil.junmp(activity, TipsActivity.class, bundle, false);
        // Passing 0 for both animations turns the transition off, so TipsActivity appears without
        // one.
        activity.overridePendingTransition(0, 0);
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

    /**
     * One-shot listener: the first event 50003 dismisses this dialog, opens Dialog_Connection
     * again and clears the subscription. Each OK click replaces it, and closing the dialog
     * clears it.
     */
    private void initDisposable(){
        mCompositeDisposable.clear();
        mCompositeDisposable.add(RxBus.getDefault().toObservable(50003, RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                        dismiss();
                        // Shown on the same activity, so a fresh ten-second run starts.
                        new Dialog_Connection(activity).show();
                        mCompositeDisposable.clear();
                    }
                }));
    }
}
