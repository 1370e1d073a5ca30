/*
 * Shows the rule layout with the constructor's title in tv_title; btn_ok just closes it.
 */
package com.solnevia.yunduan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solnevia.yunduan.R;

public class RuleDialog extends Dialog {
    private String title = "";

    public RuleDialog(Context context,String title) {
        super(context, R.style.MyDialogStyle);
        // title is read only in onCreate, which runs when the dialog is first shown.
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rule);

        ((TextView)findViewById(R.id.tv_title)).setText(title);

        findViewById(R.id.btn_ok).setOnClickListener(view -> dismiss());
    }
}
