// Stand-in for the GDT ad SDK (com.qq.e): settings the stand-in ads do not depend on.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static void setChannel(int channel) {
    }

    public static void setEnableMediationTool(boolean enable) {
    }
}
