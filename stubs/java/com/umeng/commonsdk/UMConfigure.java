// Stand-in for the Umeng SDK (com.umeng): setup, and the device's OAID. The OAID is made once on
// this device and kept in SharedPreferences, then answered on the main thread.
package com.umeng.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.UUID;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    // Nothing to set up: the stand-in sends no statistics.
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        SharedPreferences sp = context.getSharedPreferences("umeng_oaid", Context.MODE_PRIVATE);
        String oaid = sp.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            sp.edit().putString("oaid", oaid).apply();
        }
        String id = oaid;
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(id));
    }
}
