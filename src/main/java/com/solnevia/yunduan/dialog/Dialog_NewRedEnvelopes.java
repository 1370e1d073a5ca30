/*
 * Shows the new-user award amount. On OK it passes the tapped view to MyComeback before closing;
 * the close icon only dismisses.
 */
package com.solnevia.yunduan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.adview.GDTInfoAd;
import com.solnevia.yunduan.adview.TTInfoAd;
import com.solnevia.yunduan.utils.special.GG_Utils;

/**
 * @领取新人红包
 */
public class Dialog_NewRedEnvelopes extends Dialog {
    private Activity activity;
    private MyComeback mComeback;
    /**
     * Shown as-is in tv_num; the single constructor always replaces the default 0.
     */
    private float new_award = 0;

    public Dialog_NewRedEnvelopes(Activity context, float award, MyComeback comeback) {
        super(context, R.style.MyDialogStyle);
        this.activity = context;
        this.new_award = award;
        this.mComeback = comeback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_newredenvelopes);
        TextView tv_num = findViewById(R.id.tv_num);
        // Float concatenation uses Float.toString, so an award of 1 shows as 1.0元 and 0.5 as 0.5元.
        tv_num.setText(new_award + "元");

        findViewById(R.id.img_no).setOnClickListener(view -> dismiss());
        findViewById(R.id.btn_ok).setOnClickListener(view -> {
            // Called before dismiss, with btn_ok as the view.
            mComeback.Backlistener(view);
            dismiss();
        });

        FrameLayout container = findViewById(R.id.express_container);
        GG_Utils.ShowGG(2, activity, container, 53);
    }

    @Override
    protected void onStop() {
        super.onStop();
        TTInfoAd.destroyAd();
        GDTInfoAd.destroyAd();
    }

    public interface MyComeback {
        void Backlistener(View view);
    }
}
