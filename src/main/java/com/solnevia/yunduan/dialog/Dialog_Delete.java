/*
 * Confirmation dialog: tv_ok passes the tapped view to MyComeback and then dismisses, while
 * tv_down only dismisses.
 */
package com.solnevia.yunduan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solnevia.yunduan.R;

public class Dialog_Delete extends Dialog {
    private Context mContext;
    private MyComeback mComeback;

    public Dialog_Delete(Context context, MyComeback comeback) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        this.mComeback = comeback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete);
        findViewById(R.id.tv_down).setOnClickListener(view -> dismiss());
        findViewById(R.id.tv_ok).setOnClickListener(view -> {
            // The callback runs while the dialog is still showing and receives the tapped tv_ok
            // view.
            mComeback.Backlistener(view);
            dismiss();
        });
    }

    public interface MyComeback {
        void Backlistener(View view);
    }
}
