package com.solnevia.yunduan.utils;

import android.widget.Toast;

import com.solnevia.yunduan.init.MyApplication;

/**
 * Short toasts from anywhere, shown through the Application.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
