package com.solnevia.yunduan.bean;

/**
 * A device found on the local network.
 */
public class PreventCNBean {

    private String ip;
    private String mac;

    public PreventCNBean(String ip, String mac) {
        this.ip = ip;
        this.mac = mac;
    }

    public String getIp() {
        return ip;
    }

    public String getMac() {
        return mac;
    }
}
