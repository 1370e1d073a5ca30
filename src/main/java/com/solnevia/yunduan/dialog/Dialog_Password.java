/*
 * Asks for the password of the network at the saved wifi_position. On OK with a non-empty entry,
 * it shows Dialog_Connection, turns Wi-Fi on through WiFiUtil, connects with the SSID and trimmed
 * password, and dismisses. The close icon only dismisses.
 */
package com.solnevia.yunduan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.adview.GDTInfoAd;
import com.solnevia.yunduan.adview.TTInfoAd;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.ToastUtil;
import com.solnevia.yunduan.utils.WiFiUtil;
import com.solnevia.yunduan.utils.special.GG_Utils;

import java.util.List;

public class Dialog_Password extends Dialog {
    private Activity activity;

    public Dialog_Password(Activity context) {
        super(context, R.style.MyDialogStyle);
        this.activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password);
        WiFiUtil wiFiUtil = WiFiUtil.getInstance(activity);
        // Same preference key and default as Dialog_Connection. The index must be valid in the
        // list returned now, or get throws.
        int position = SPUtils.getInt("wifi_position", 0);
        List<ScanResult> wifiList = wiFiUtil.getWifiList();
        // Captured once here, so the click uses the SSID from when the dialog was created, even if
        // the list changes later.
        ScanResult scanResult = wifiList.get(position);
        ((TextView) findViewById(R.id.tv_wifi)).setText(scanResult.SSID);
        EditText edt_password = findViewById(R.id.edt_password);
        findViewById(R.id.btn_ok).setOnClickListener(view -> {
            // Trimmed, so leading and trailing spaces are not part of the password sent to
            // connectWifi.
            String input = edt_password.getText().toString().trim();
            if (TextUtils.isEmpty(input)) {
                ToastUtil.showToast("请先输入密码");
                return;
            }
            // Dialog_Connection is shown before this dialog is dismissed and reads the same
            // wifi_position, so it names the same network. The network is joined between the two.
            new Dialog_Connection(activity).show();
            wiFiUtil.openWifi();
            wiFiUtil.connectWifi(scanResult.SSID, input);
            dismiss();
        });

        findViewById(R.id.img_no).setOnClickListener(view -> dismiss());

        FrameLayout container = findViewById(R.id.express_container);
        GG_Utils.ShowGG(2, activity, container, 55);
    }

    @Override
    protected void onStop() {
        super.onStop();
        TTInfoAd.destroyAd();
        GDTInfoAd.destroyAd();
    }
}
