/*
 * Asks for a new nickname, passes the trimmed, non-empty value to MyComeback, and shows an ad in
 * the dialog's container while it is open.
 */
package com.solnevia.yunduan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.adview.GDTInfoAd;
import com.solnevia.yunduan.adview.TTInfoAd;
import com.solnevia.yunduan.utils.ToastUtil;
import com.solnevia.yunduan.utils.special.GG_Utils;

/**
 * 修改昵称
 */
public class Dialog_ChangeName extends Dialog {
    private Context mContext;
    private MyComeback mComeback;

    public Dialog_ChangeName(Context context, MyComeback comeback) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        this.mComeback = comeback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_changename);
        EditText editText = findViewById(R.id.et_name);
        findViewById(R.id.tv_down).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.tv_ok).setOnClickListener(view -> {
            // Trimmed first, so input of only spaces counts as empty and keeps the dialog open
            // with a toast.
            String nickName = editText.getText().toString().trim();
            if (TextUtils.isEmpty(nickName)) {
                ToastUtil.showToast("请先输入昵称");
                return;
            }
            // The callback runs before dismiss, and only for a non-empty name.
            mComeback.Backlistener(nickName);
            dismiss();
        });

        FrameLayout container = findViewById(R.id.express_container);
        // The constructor's Context is cast to Activity here, so it must be one or this line
        // throws ClassCastException.
        GG_Utils.ShowGG(2, (Activity) mContext, container, 48);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Both ad helpers are called statically, so this is not scoped to this dialog instance; it
        // runs each time the dialog stops.
        TTInfoAd.destroyAd();
        GDTInfoAd.destroyAd();
    }

    public interface MyComeback {
        void Backlistener(String nickName);
    }
}
