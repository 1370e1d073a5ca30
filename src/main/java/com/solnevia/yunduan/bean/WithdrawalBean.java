package com.solnevia.yunduan.bean;

/**
 * A withdrawal amount in yuan.
 */
public class WithdrawalBean {

    private int jinbi;

    public int getJinbi() {
        return jinbi;
    }
}
