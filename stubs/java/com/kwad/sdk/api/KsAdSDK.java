// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): entry point. The stand-in ads need no
// setup, so init keeps nothing.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static void init(Context context, SdkConfig config) {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
