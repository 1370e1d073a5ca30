package com.solnevia.yunduan.viewmodel.second;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.solnevia.yunduan.bean.AwardBean;
import com.solnevia.yunduan.bean.LuckyBean;
import com.solnevia.yunduan.bean.TaskBean;
import com.solnevia.yunduan.http.MyHttps;

/**
 * Welfare tasks, sign-in, awards and the lucky wheel.
 */
public class BlindBoxModel extends AndroidViewModel {

    private final MutableLiveData<TaskBean> taskList = new MutableLiveData<>();
    private final MutableLiveData<AwardBean> taskAwardData = new MutableLiveData<>();
    private final MutableLiveData<AwardBean> videoAwardData = new MutableLiveData<>();
    private final MutableLiveData<LuckyBean> luckyData = new MutableLiveData<>();
    private final MutableLiveData<AwardBean> luckyAwardData = new MutableLiveData<>();

    public BlindBoxModel(Application application) {
        super(application);
    }

    public void getTaskData() {
        MyHttps.getInstance().post("task/list", TaskBean.class, taskList::postValue);
    }

    public LiveData<TaskBean> getTaskList() {
        return taskList;
    }

    /**
     * Claims the award of a task whose status is 2.
     */
    public void GetTaskAward(String task_id) {
        MyHttps.getInstance().post("task/award", AwardBean.class, taskAwardData::postValue, "task_id", task_id);
    }

    public LiveData<AwardBean> getTaskAwardData() {
        return taskAwardData;
    }

    public void GetVideoAward() {
        MyHttps.getInstance().post("award/video", AwardBean.class, videoAwardData::postValue);
    }

    public LiveData<AwardBean> getVideoAwardData() {
        return videoAwardData;
    }

    /**
     * Tells the server a share was made; true once the share task became claimable.
     */
    public LiveData<Boolean> getShareCallBack() {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        MyHttps.getInstance().post("task/share", JsonObject.class, data -> result.postValue(data != null));
        return result;
    }

    /**
     * Tells the server the tool of this task type was used; from_source 1 when started from the WiFi
     * task list. True once a task became claimable.
     */
    public LiveData<Boolean> getTaskCallBack(int type, int from_source) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        MyHttps.getInstance().post("task/callback", JsonObject.class, data -> result.postValue(data != null),
                "type", type, "from_source", from_source);
        return result;
    }

    public void GetLuckyData() {
        MyHttps.getInstance().post("lucky/info", LuckyBean.class, luckyData::postValue);
    }

    public LiveData<LuckyBean> getLuckyData() {
        return luckyData;
    }

    /**
     * Uses up one draw; with none left the server answers an error.
     */
    public void GetLuckyAward() {
        MyHttps.getInstance().post("lucky/award", AwardBean.class, luckyAwardData::postValue);
    }

    public LiveData<AwardBean> getLuckyAwardData() {
        return luckyAwardData;
    }
}
