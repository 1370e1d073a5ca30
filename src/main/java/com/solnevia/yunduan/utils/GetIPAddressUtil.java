package com.solnevia.yunduan.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.solnevia.yunduan.init.MyApplication;

/**
 * Addresses of the Wi-Fi network.
 */
public class GetIPAddressUtil {

    /**
     * The gateway the Wi-Fi DHCP lease names, as a dotted address.
     */
    public static String getGateWay() {
        MyApplication app = MyApplication.getInstance();
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        return WiFiUtil.getInstance(app).intToIp(wifiManager.getDhcpInfo().gateway);
    }
}
