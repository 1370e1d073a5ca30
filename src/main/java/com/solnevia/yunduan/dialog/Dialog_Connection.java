/*
 * Runs a ten-second connection animation for the network at the saved wifi_position. Four check
 * icons rotate and turn to the done image one by one; at the end Dialog_Failure opens and this
 * dialog closes. The button sets is_down and dismisses, which makes onFinish return early, and
 * onDetachedFromWindow cancels the timer whenever the window goes. Back presses are swallowed, so
 * only the button or the timer ends the dialog.
 */
package com.solnevia.yunduan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.adview.GDTInfoAd;
import com.solnevia.yunduan.adview.TTInfoAd;
import com.solnevia.yunduan.utils.AnimationUtils;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.WiFiUtil;
import com.solnevia.yunduan.utils.special.GG_Utils;

import java.util.List;

public class Dialog_Connection extends Dialog {
    private Activity activity;
    /**
     * img1 to img4 are the four steps the timer marks done; img_dh1 and img_dh2 only carry the
     * animChest animation.
     */
    private ImageView img1, img2, img3, img4, img_dh1, img_dh2;
    /**
     * Set by the button, so onFinish does nothing once the dialog is closed by it.
     */
    private boolean is_down = false;
    /**
     * Created by StartTime during onCreate; onDetachedFromWindow calls cancel on it without a null
     * check.
     */
    private CountDownTimer timer;

    public Dialog_Connection(Activity context) {
        super(context, R.style.MyDialogStyle);
        this.activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_connection);
        WiFiUtil wiFiUtil = WiFiUtil.getInstance(activity);
        // The index comes from the saved preference, default 0, and must be valid in the list
        // getWifiList returns now, or get throws IndexOutOfBoundsException.
        int position = SPUtils.getInt("wifi_position", 0);
        List<ScanResult> wifiList = wiFiUtil.getWifiList();
        ScanResult scanResult = wifiList.get(position);
        ((TextView) findViewById(R.id.tv_wifi)).setText(scanResult.SSID);

        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        img_dh1 = findViewById(R.id.img_dh1);
        img_dh2 = findViewById(R.id.img_dh2);
        findViewById(R.id.btn_ok).setOnClickListener(view -> {
            is_down = true;
            dismiss();
        });

        AnimationUtils.animChest(img_dh1, 0.9f, 1.2f, 1000);
        AnimationUtils.animChest(img_dh2, 0.9f, 1.2f, 1500);
        StartTime();

        FrameLayout container = findViewById(R.id.express_container);
        GG_Utils.ShowGG(2, activity, container, 49);
    }

    @Override
    protected void onStop() {
        super.onStop();
        TTInfoAd.destroyAd();
        GDTInfoAd.destroyAd();
    }

    /**
     * The window goes on dismiss and when the host activity is destroyed; the countdown goes with
     * it.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        timer.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press is consumed without calling super.onKeyDown, so Dialog never starts
        // tracking it and back does not cancel the dialog. Repeats and other keys return false as
        // unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * All four icons start rotating together, and each stops only when its clearAnimation runs.
     * The timer ticks every 1000 ms over 10000 ms.
     */
    private void StartTime() {
        AnimationUtils.Rotating(img1);
        AnimationUtils.Rotating(img2);
        AnimationUtils.Rotating(img3);
        AnimationUtils.Rotating(img4);
        timer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished/1000 truncates, so with 7999 to 7000 ms left sec is 7. That
                // makes img1, img2 and img3 settle about 3, 6 and 9 seconds in, and img4 at 10.
                int sec = (int) (millisUntilFinished / 1000);
                if (sec == 7) {
                    img1.clearAnimation();
                    img1.setImageResource(R.mipmap.wifi_aqjc_ok);
                } else if (sec == 4) {
                    img2.clearAnimation();
                    img2.setImageResource(R.mipmap.wifi_aqjc_ok);
                } else if (sec == 1) {
                    img3.clearAnimation();
                    img3.setImageResource(R.mipmap.wifi_aqjc_ok);
                }
            }

            @Override
            public void onFinish() {
                // Every run the button does not stop ends in Dialog_Failure, which is shown before
                // this dialog closes.
                if (is_down) {
                    return;
                }
                // img4 has no branch in onTick, so it turns done only here.
                img4.clearAnimation();
                img4.setImageResource(R.mipmap.wifi_aqjc_ok);
                // Dialog_Failure gets the same activity, so its retry can open a new
                // Dialog_Connection on it.
                new Dialog_Failure(activity).show();
                dismiss();
            }
        };
        timer.start();
    }
}
