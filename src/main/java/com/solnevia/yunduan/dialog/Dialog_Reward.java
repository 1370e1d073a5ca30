/*
 * Shows a reward popup. The four-argument constructor stores the reward type, amount and tip text
 * and at once posts RxBus events 50004 and 50001, whether or not the dialog is later shown.
 * onCreate wires both close controls to dismiss(), picks the label suffix and icon from the type,
 * fills the tip text and passes express_container to GG_Utils.ShowGG. onStop destroys the TTInfoAd
 * and GDTInfoAd instances.
 */
package com.solnevia.yunduan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.adview.GDTInfoAd;
import com.solnevia.yunduan.adview.TTInfoAd;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.special.GG_Utils;

public class Dialog_Reward extends Dialog {
    private Context mContext;
    private int type = 0;
    private String num = "0";
    private String tips = "";

    /**
     * Leaves mContext null, type 0, num "0" and tips empty, so neither type branch in onCreate
     * applies.
     */
    public Dialog_Reward(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    public Dialog_Reward(Context context, int type, String num, String tips) {
        super(context, R.style.MyDialogStyle);
        // context must be an Activity, because onCreate casts mContext to Activity.
        mContext = context;
        this.type = type;
        this.num = num;
        this.tips = tips;

        // These posts run when the object is built, not when it is shown.
        RxBus.getDefault().post(50004, new RxBusBaseMessage(0, ""));

        RxBus.getDefault().post(50001, new RxBusBaseMessage(0, ""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward);

        findViewById(R.id.img_no).setOnClickListener(view -> {
            dismiss();
        });

        findViewById(R.id.btn).setOnClickListener(view -> {
            dismiss();
        });

        ImageView img = findViewById(R.id.img);
        TextView tv = findViewById(R.id.tv);
        TextView tv_tips = findViewById(R.id.tv_tips);

        // Only types 20 and 21 set tv and img; e.g. type 20 with num "15" shows "15金币" with the
        // coin icon, while any other type keeps the layout's defaults.
        if(type == 20){
            tv.setText(num + "金币");
            img.setImageResource(R.mipmap.img_jinbi);
        }else if(type == 21){
            tv.setText(num + "活跃度");
            img.setImageResource(R.mipmap.img_huoyuedu);
        }

        tv_tips.setText(tips);

        //信息流广告展示配置
        GG_Utils.ShowGG(2, (Activity) mContext, findViewById(R.id.express_container), 56);

    }

    @Override
    protected void onStop() {
        super.onStop();
        TTInfoAd.destroyAd();
        GDTInfoAd.destroyAd();
    }
}
