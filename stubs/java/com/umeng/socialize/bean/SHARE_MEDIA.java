// Stand-in for the Umeng SDK (com.umeng): share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
