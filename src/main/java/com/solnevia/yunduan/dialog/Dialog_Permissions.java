/*
 * Shows a permission notice whose tv_ok button hands the tapped view to the caller's MyComeback
 * and then closes the dialog, while the first back press is swallowed so it does not close the
 * dialog.
 */
package com.solnevia.yunduan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.solnevia.yunduan.R;

public class Dialog_Permissions extends Dialog {

    private Context mContext;
    private MyComeback mComeback;

    public Dialog_Permissions(Context context,MyComeback comeback) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        mComeback = comeback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions);

        findViewById(R.id.tv_ok).setOnClickListener(view -> {
            // The callback runs before dismiss(), so the caller acts while the dialog is still
            // showing; comeback must be non-null.
            mComeback.Backlistener(view);
            dismiss();
        });

    }

    //禁止返回键dialog取消

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning true consumes the first back press without calling super, so Dialog's own back
        // handling, which would cancel the dialog, never runs; other keys and repeats return
        // false.
        if (keyCode== KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
        {
            return true;
        }
        return false;
    }

    //接口回调
    public interface MyComeback {
        void Backlistener(View v);
    }
}
