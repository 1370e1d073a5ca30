/*
 * One page of invite results: two running totals as ints, and the invited users, each with name,
 * award and creation time kept as server strings.
 */
package com.solnevia.yunduan.bean;

import java.util.List;

/**
 * One page of invited friends with the user's invite totals.
 */
public class InviteBean {

    private int total_invite;
    private int total_award;
    /**
     * Null if the key is absent from the response.
     */
    private List<ListBean> list;

    public int getTotal_invite() {
        return total_invite;
    }

    public int getTotal_award() {
        return total_award;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String user_name;
        private String award;
        private String create_time;

        public String getUser_name() {
            return user_name;
        }

        public String getAward() {
            return award;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
