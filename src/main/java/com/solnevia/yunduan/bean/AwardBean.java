package com.solnevia.yunduan.bean;

/**
 * An award given by the server: prize_type 20 coins, 21 activity.
 */
public class AwardBean {

    private int prize_type;
    private String prize_num;

    public int getPrize_type() {
        return prize_type;
    }

    public String getPrize_num() {
        return prize_num;
    }
}
