/*
 * Shows the current Wi-Fi connection's details read through WiFiUtil: SSID, BSSID, the IP address
 * converted by intToIp, link speed in Mbps and RSSI in dbm. The encryption type comes from the
 * first entry of WiFiUtil's scan list. If that list is empty, tvJmfs keeps its layout text. The
 * button calls closeWifi and then finishes the screen.
 */
package com.solnevia.yunduan.ui.first.child;

import android.os.Bundle;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.base.BaseActivity;
import com.solnevia.yunduan.databinding.ActivityWifiInfoBinding;
import com.solnevia.yunduan.utils.WiFiUtil;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;

public class WifiInfoActivity extends BaseActivity<HomePageModel, ActivityWifiInfoBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_info);
        setStatusBar(2);
        setTitle("网络详情");
        showContentView();
        initView();
    }
    private void initView() {
        WiFiUtil wiFiUtil = WiFiUtil.getInstance(this);
        bindingView.tvWifi.setText(wiFiUtil.getSSID()+"");
        bindingView.tvMac.setText(wiFiUtil.getBSSID()+"");
        bindingView.tvIpdz.setText(wiFiUtil.intToIp(wiFiUtil.getIPAddress())+"");
        bindingView.tvLjsd.setText(wiFiUtil.getLinkSpeed()+"Mbps");
        bindingView.tvXhqd.setText(wiFiUtil.getRSSI()+"dbm");
        if(wiFiUtil.getWifiList().size()>0){
            String jmfs = wiFiUtil.getEncrypt(wiFiUtil.getWifiList().get(0));
            bindingView.tvJmfs.setText(jmfs+"");
        }
        bindingView.btn.setOnClickListener(v -> {
            wiFiUtil.closeWifi();
            finish();
        });
    }
}
