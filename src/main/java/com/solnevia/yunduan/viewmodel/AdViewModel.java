package com.solnevia.yunduan.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.solnevia.yunduan.http.MyHttps;

/**
 * Click reports to the server.
 */
public class AdViewModel extends ViewModel {

    /**
     * @param id   what was clicked or opened
     * @param kind 1 tap, 2 page shown
     */
    public void ClickLog(int id, int kind, int extra) {
        MyHttps.getInstance().post("log/click", JsonObject.class, data -> {
        }, "id", id, "kind", kind, "extra", extra);
    }
}
