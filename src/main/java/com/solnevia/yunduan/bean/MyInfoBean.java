/*
 * Holds the user's id and name as strings, both null until filled.
 */
package com.solnevia.yunduan.bean;

public class MyInfoBean {

    private String user_id;
    private String user_name;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }
}
