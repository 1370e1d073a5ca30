package com.solnevia.yunduan.bean;

/**
 * The flash sale: countdown in seconds to the start (is_open 0) or to the end (is_open 1).
 */
public class SnapUpBean {

    private String banner;
    private String game_time;
    private int countdown;
    private int is_open;

    public String getBanner() {
        return banner;
    }

    public String getGame_time() {
        return game_time;
    }

    public int getCountdown() {
        return countdown;
    }

    public int getIs_open() {
        return is_open;
    }
}
