/*
 * Two-button dialog with an ad: btn_ok dismisses and calls MyComeback, while btn_cancel dismisses
 * and calls ActivityPageManager's exit.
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
import com.solnevia.yunduan.utils.ActivityPageManager;
import com.solnevia.yunduan.utils.special.GG_Utils;

/**
 * @提示
 */
public class Dialog_Exit extends Dialog {
    private Activity activity;
    private MyComeback mComeback;

    public Dialog_Exit(Activity context, MyComeback comeback) {
        super(context, R.style.MyDialogStyle);
        this.activity = context;
        this.mComeback = comeback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        findViewById(R.id.btn_ok).setOnClickListener(view -> {
            // Dismiss comes before the callback here, the reverse of the delete and nickname
            // dialogs.
            dismiss();
            mComeback.Backlistener();
        });
        findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            dismiss();
            // Cancel, not OK, is the button that leads to exit; the caller's callback is reached
            // only through btn_ok.
            ActivityPageManager.getInstance().exit();
        });

        FrameLayout container = findViewById(R.id.express_container);
        GG_Utils.ShowGG(2, activity, container, 50);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Static ad teardown on each stop, as in the other dialogs that show an ad.
        TTInfoAd.destroyAd();
        GDTInfoAd.destroyAd();
    }

    public interface MyComeback {
        void Backlistener();
    }
}
