/*
 * Lucky wheel data; every field is read-only and filled from the server response, with no
 * validation here.
 */
package com.solnevia.yunduan.bean;

import java.util.List;

/**
 * Lucky wheel: rule text, draws left today, recent winners and the wheel's prizes.
 */
public class LuckyBean {

    private String rule;
    /**
     * Count of draws left; 0 both when exhausted and when the key is missing.
     */
    private int can_open;
    /**
     * Plain display strings, one per recent winner.
     */
    private List<String> carousel;
    private List<GoodsListBean> goods_list;

    public String getRule() {
        return rule;
    }

    public int getCan_open() {
        return can_open;
    }

    public List<String> getCarousel() {
        return carousel;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public static class GoodsListBean {
        private String prize_img;
        private String prize_name;

        public String getPrize_img() {
            return prize_img;
        }

        public String getPrize_name() {
            return prize_name;
        }
    }
}
