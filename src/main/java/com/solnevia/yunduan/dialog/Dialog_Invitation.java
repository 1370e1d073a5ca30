/*
 * Shows the user's own invitation code with a copy button. Below it is either an input for an
 * inviter's code or, once master_code is set, that inviter shown read-only. In input mode OK
 * forwards a trimmed, non-empty code to MyComeback; in read-only mode it just closes.
 */
package com.solnevia.yunduan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.adview.GDTInfoAd;
import com.solnevia.yunduan.adview.TTInfoAd;
import com.solnevia.yunduan.utils.OpenUtils;
import com.solnevia.yunduan.utils.ToastUtil;
import com.solnevia.yunduan.utils.special.GG_Utils;

/**
 * 邀请码
 */
public class Dialog_Invitation extends Dialog {
    private MyComeback mComeback;
    private String code = "";
    private String master_code = "";
    private Activity activity;

    public Dialog_Invitation(Activity context, String code, String master_code, MyComeback comeback) {
        super(context, R.style.MyDialogStyle);
        this.activity = context;
        this.code = code;
        this.master_code = master_code;
        this.mComeback = comeback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invitation);
        TextView tv = findViewById(R.id.tv);
        TextView tv_wdcode = findViewById(R.id.tv_wdcode);
        tv_wdcode.setText("我的邀请码：" + code);
        EditText edi_code = findViewById(R.id.edi_code);
        TextView tv_master_id = findViewById(R.id.tv_master_id);
        // TextUtils.isEmpty also counts null as empty, so a null master_code gives input mode: tv
        // and edi_code shown, tv_master_id hidden.
        if (TextUtils.isEmpty(master_code)) {
            tv_master_id.setVisibility(View.GONE);
            edi_code.setVisibility(View.VISIBLE);
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
            edi_code.setVisibility(View.GONE);
            tv_master_id.setVisibility(View.VISIBLE);
            tv_master_id.setText("我的邀请人：" + master_code);
        }

        findViewById(R.id.img_no).setOnClickListener(view -> dismiss());

        // Copies the user's own code, not the typed one.
        findViewById(R.id.btn_copy).setOnClickListener(view -> OpenUtils.CopyStr(activity, code, true));

        findViewById(R.id.btn_ok).setOnClickListener(view -> {
            // Same test as the visibility switch above, so the hidden input is never read in
            // read-only mode.
            if (!TextUtils.isEmpty(master_code)) {
                dismiss();
                return;
            }
            // Trimmed, so spaces alone count as empty and keep the dialog open with a toast.
            String invitation_code = edi_code.getText().toString().trim();
            if (TextUtils.isEmpty(invitation_code)) {
                ToastUtil.showToast("请先填写邀请码！");
                return;
            }
            // The callback runs before dismiss.
            mComeback.Backlistener(invitation_code);
            dismiss();
        });

        FrameLayout container = findViewById(R.id.express_container);
        GG_Utils.ShowGG(2, activity, container, 52);
    }

    @Override
    protected void onStop() {
        super.onStop();
        TTInfoAd.destroyAd();
        GDTInfoAd.destroyAd();
    }

    public interface MyComeback {
        void Backlistener(String invitation_code);
    }
}
