/*
 * Fetches the user's screens' data from the server and hands each parsed answer to a LiveData that
 * observers read. The five fields are shared, so each new request replaces what their observers
 * last saw. ChangeName and setRemove instead return a new LiveData per call, which carries one
 * answer for that call only.
 */
package com.solnevia.yunduan.viewmodel.fourth;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.solnevia.yunduan.bean.ConfigBean;
import com.solnevia.yunduan.bean.InviteBean;
import com.solnevia.yunduan.bean.MyInfoBean;
import com.solnevia.yunduan.bean.RecordBean;
import com.solnevia.yunduan.http.MyHttps;

/**
 * The user's info, config, invites and records; rename and account removal.
 */
public class MyModel extends ViewModel {

    private final MutableLiveData<MyInfoBean> myInfoData = new MutableLiveData<>();
    private final MutableLiveData<ConfigBean> mConfig = new MutableLiveData<>();
    private final MutableLiveData<InviteBean> inviteData = new MutableLiveData<>();
    private final MutableLiveData<RecordBean> recordList = new MutableLiveData<>();
    /**
     * Withdrawals use the same bean type as exchange records but a LiveData of their own, so the
     * two lists never overwrite each other.
     */
    private final MutableLiveData<RecordBean> withdrawalList = new MutableLiveData<>();

    public void getMyInfo() {
        // postValue can be called from any thread and delivers the value later on the main thread,
        // so the HTTP callback needs no thread switch.
        MyHttps.getInstance().post("user/info", MyInfoBean.class, myInfoData::postValue);
    }

    public LiveData<MyInfoBean> getMyInfoData() {
        return myInfoData;
    }

    public void GetConfig() {
        MyHttps.getInstance().post("config", ConfigBean.class, mConfig::postValue);
    }

    public LiveData<ConfigBean> getmConfig() {
        return mConfig;
    }

    public void GetInviteList(int page) {
        // The page number goes along as the "page" field; each answer replaces the last one held,
        // so the observer gets one page at a time.
        MyHttps.getInstance().post("invite/list", InviteBean.class, inviteData::postValue, "page", page);
    }

    public LiveData<InviteBean> getInviteData() {
        return inviteData;
    }

    /**
     * Exchange records, page from 1.
     */
    public void getRecord(int page) {
        MyHttps.getInstance().post("record/exchange", RecordBean.class, recordList::postValue, "page", page);
    }

    public LiveData<RecordBean> getRecordList() {
        return recordList;
    }

    /**
     * Withdrawal records, page from 1.
     */
    public void getWithdrawal(int page) {
        MyHttps.getInstance().post("record/withdrawal", RecordBean.class, withdrawalList::postValue, "page", page);
    }

    public LiveData<RecordBean> getWithdrawalList() {
        return withdrawalList;
    }

    /**
     * True once the server renamed the user; an empty name is refused.
     */
    public LiveData<Boolean> ChangeName(String name) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // A null answer counts as false and any non-null answer as true; the answer's contents are
        // not read.
        MyHttps.getInstance().post("user/rename", JsonObject.class, data -> result.postValue(data != null), "user_name", name);
        return result;
    }

    /**
     * True once the server removed the account.
     */
    public LiveData<Boolean> setRemove() {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // The LiveData stays empty until the server answers, so an observer sees nothing before
        // then.
        MyHttps.getInstance().post("user/remove", JsonObject.class, data -> result.postValue(data != null));
        return result;
    }
}
