package com.solnevia.yunduan.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.solnevia.yunduan.bean.ConfigBean;
import com.solnevia.yunduan.http.MyHttps;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;

/**
 * Login and the app config.
 */
public class MainViewModel extends ViewModel {

    private final MutableLiveData<ConfigBean> mConfig = new MutableLiveData<>();

    /**
     * Logs in (the server creates or finds the user by OAID), keeps the session token and posts bus
     * code 0.
     */
    public void userLogin(Activity activity, String oaid) {
        MyHttps.getInstance().post("user/login", JsonObject.class, data -> {
            if (data != null) {
                MyHttps.getInstance().setToken(data.get("token").getAsString());
                RxBus.getDefault().post(0, new RxBusBaseMessage(0, ""));
            }
        }, "oaid", oaid);
    }

    public void GetConfig() {
        MyHttps.getInstance().post("config", ConfigBean.class, mConfig::postValue);
    }

    public LiveData<ConfigBean> getmConfig() {
        return mConfig;
    }
}
