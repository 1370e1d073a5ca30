package com.solnevia.yunduan.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the WifiManager. One instance per Application keeps the last scan list, so every screen
 * and dialog indexes the same (possibly reordered) list.
 */
public class WiFiUtil {
    private static WiFiUtil instance;
    private final Context mContext;
    private final WifiManager mWifiManager;
    private List<ScanResult> mWifiList = new ArrayList<>();
    private WifiManager.WifiLock mWifiLock;

    private WiFiUtil(Context context) {
        mContext = context;
        mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public static WiFiUtil getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.mContext != app) {
            instance = new WiFiUtil(app);
        }
        return instance;
    }

    /**
     * Starts a scan and keeps the results known so far, as a list callers may reorder.
     */
    public void startScan() {
        mWifiManager.startScan();
        mWifiList = new ArrayList<>(mWifiManager.getScanResults());
    }

    public List<ScanResult> getWifiList() {
        return mWifiList;
    }

    /**
     * The connected network's name without the quotes WifiInfo puts around it.
     */
    public String getSSID() {
        String ssid = mWifiManager.getConnectionInfo().getSSID();
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public String getBSSID() {
        return mWifiManager.getConnectionInfo().getBSSID();
    }

    public int getIPAddress() {
        return mWifiManager.getConnectionInfo().getIpAddress();
    }

    /**
     * WifiInfo keeps the address with its first byte lowest.
     */
    public String intToIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }

    /**
     * In Mbps.
     */
    public int getLinkSpeed() {
        return mWifiManager.getConnectionInfo().getLinkSpeed();
    }

    /**
     * In dBm.
     */
    public int getRSSI() {
        return mWifiManager.getConnectionInfo().getRssi();
    }

    /**
     * The strongest security the network announces.
     */
    public String getEncrypt(ScanResult result) {
        String cap = result.capabilities;
        if (cap.contains("SAE")) {
            return "WPA3";
        } else if (cap.contains("WPA2") || cap.contains("RSN")) {
            return "WPA2";
        } else if (cap.contains("WPA")) {
            return "WPA";
        } else if (cap.contains("WEP")) {
            return "WEP";
        }
        return "无加密";
    }

    /**
     * WifiManager.WIFI_STATE_*: 1 off, 3 on.
     */
    public int checkState() {
        return mWifiManager.getWifiState();
    }

    public void openWifi() {
        mWifiManager.setWifiEnabled(true);
    }

    /**
     * Joins the network by name with its WPA password.
     */
    public void connectWifi(String ssid, String password) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        config.preSharedKey = "\"" + password + "\"";
        mWifiManager.enableNetwork(mWifiManager.addNetwork(config), true);
    }

    public void closeWifi() {
        mWifiManager.setWifiEnabled(false);
    }

    public void creatWifiLock(String tag) {
        mWifiLock = mWifiManager.createWifiLock(tag);
    }

    public void acquireWifiLock() {
        mWifiLock.acquire();
    }

    public void releaseWifiLock() {
        mWifiLock.release();
    }
}
