// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): what the app lets the SDK use.
package com.bytedance.sdk.openadsdk;

public interface TTCustomController {
    boolean isCanUseLocation();

    boolean isCanUsePhoneState();

    boolean isCanUseWifiState();

    boolean isCanUseWriteExternal();
}
