package com.solnevia.yunduan.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.solnevia.yunduan.http.MyHttps;

/**
 * Click and ad reports to the server.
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

    /**
     * An ad event, reported by GG_Utils.SetAdClick.
     *
     * @param type     1 splash, 2 feed, 3 reward video, 5 popup, 6 banner
     * @param stage    1 load, 2 show, 3 click
     * @param platform 1 TT, 2 GDT, 3 KS
     */
    public static void AdLog(int type, int location, int stage, int platform, String codeId, String extra) {
        MyHttps.getInstance().post("log/ad", JsonObject.class, data -> {
        }, "type", type, "location", location, "stage", stage, "platform", platform, "code_id", codeId, "extra", extra);
    }
}
