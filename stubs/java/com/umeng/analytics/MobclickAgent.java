// Stand-in for the Umeng SDK (com.umeng): page statistics, which the stand-in does not collect.
package com.umeng.analytics;

public class MobclickAgent {

    public static void setPageCollectionMode(PageMode mode) {
    }

    public enum PageMode {
        AUTO
    }
}
