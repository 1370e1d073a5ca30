/*
 * Shows an update prompt with the given version and release notes that neither back nor an outside
 * touch can close; the update flag decides whether the decline button exists. Each button reports
 * to GotoUpdate before dismissing.
 */
package com.solnevia.yunduan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.solnevia.yunduan.R;

public class Dialog_Update extends Dialog {

    private String content = "";
    private String version = "";
    private int update = 0;
    private Context mContext;
    private GotoUpdate mComeback_update;

    public Dialog_Update(Context context, String version, String content, int update, GotoUpdate comeback_update) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        this.version = version;
        this.content = content;
        this.update = update;
        mComeback_update = comeback_update;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        // With onKeyDown below, the dialog closes only through tv_ok or, when shown, tv_no.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        View mNO = findViewById(R.id.tv_no);

        TextView mVersion = findViewById(R.id.tv_version);
        mVersion.setText("V " + version);

        TextView mContent = findViewById(R.id.tv_content);
        // Concatenation turns a null content into the text "null" instead of throwing.
        mContent.setText("" + content);

        // update 1 removes tv_no, leaving tv_ok as the only exit; any other value shows tv_no and
        // wires it to Backlistener_NO.
        if (update == 1) {
            mNO.setVisibility(View.GONE);
        } else {
            mNO.setVisibility(View.VISIBLE);

            mNO.setOnClickListener(view -> {
                mComeback_update.Backlistener_NO(view);
                dismiss();
            });
        }


        findViewById(R.id.tv_ok).setOnClickListener(view -> {
            mComeback_update.Backlistener(view);
            dismiss();
        });

    }

    //禁止点击外部和返回键dialog取消

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the first back press without reaching Dialog's own back handling; other keys
        // return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return false;
    }

    //接口回调
    public interface GotoUpdate {
        void Backlistener(View v);

        void Backlistener_NO(View v);
    }
}
