/*
 * The outer class has no fields; it only namespaces the tab entry of icon and int type.
 */
package com.solnevia.yunduan.bean;

public class WifiTaskBean {

    public static class FeatureTabListBean {
        private String icon;
        private int type;

        public String getIcon() {
            return icon;
        }

        public int getType() {
            return type;
        }
    }
}
