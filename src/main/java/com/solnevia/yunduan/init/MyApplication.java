package com.solnevia.yunduan.init;

import android.app.Application;

import com.solnevia.yunduan.http.MyHttps;

/**
 * The app's Application; others reach it through getInstance().
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Screens opened straight from the notification or an intent talk to the server too.
        MyHttps.getInstance().init(this);
    }
}
