// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): entry point. The stand-in ads
// need no setup, so init keeps nothing.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
