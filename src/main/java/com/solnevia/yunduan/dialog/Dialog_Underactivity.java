/*
 * Shows a notice whose btn_ok closes the dialog and then posts RxBus event 1 carrying code 1;
 * onCreate passes express_container to GG_Utils.ShowGG, and onStop destroys the TTInfoAd and
 * GDTInfoAd instances.
 */
package com.solnevia.yunduan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.adview.GDTInfoAd;
import com.solnevia.yunduan.adview.TTInfoAd;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.special.GG_Utils;

public class Dialog_Underactivity extends Dialog {

    private Activity activity;

    public Dialog_Underactivity(Activity activity) {
        super(activity, R.style.MyDialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_underactivity);

        findViewById(R.id.btn_ok).setOnClickListener(view -> {
            dismiss();

            // Posted after dismiss(), so subscribers react with this dialog already closing.
            RxBus.getDefault().post(1, new RxBusBaseMessage(1,""));
        });

        //信息流广告展示配置
        GG_Utils.ShowGG(2,activity, findViewById(R.id.express_container),58);


    }

    @Override
    protected void onStop() {
        super.onStop();
        TTInfoAd.destroyAd();
        GDTInfoAd.destroyAd();
    }

}
