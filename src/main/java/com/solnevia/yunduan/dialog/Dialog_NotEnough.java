/*
 * Prompt with an ad: the close icon only dismisses, while btn_ok dismisses and posts event code 1
 * on the default RxBus for whatever subscribes to that code.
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
import com.solnevia.yunduan.utils.special.GG_Utils;

public class Dialog_NotEnough extends Dialog {
    private Activity activity;

    public Dialog_NotEnough(Activity context) {
        super(context, R.style.MyDialogStyle);
        this.activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notenough);
        findViewById(R.id.img_no).setOnClickListener(view -> {
            dismiss();
        });

        findViewById(R.id.btn_ok).setOnClickListener(view -> {
            dismiss();
            // Posted after dismiss, with the message also carrying 1 and an empty string; nothing
            // in this dialog listens for it.
            RxBus.getDefault().post(1, new RxBusBaseMessage(1, ""));
        });

        FrameLayout container = findViewById(R.id.express_container);
        GG_Utils.ShowGG(2, activity, container, 54);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Static ad teardown each time the dialog stops.
        TTInfoAd.destroyAd();
        GDTInfoAd.destroyAd();
    }
}
