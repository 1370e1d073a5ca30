/*
 * Loads the goods categories, the flash-sale list and the video award, each posting its parsed
 * answer to a LiveData of its own. A screen calls a loader and observes the matching getter; a
 * later call replaces the value held before.
 */
package com.solnevia.yunduan.viewmodel.third;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solnevia.yunduan.bean.AwardBean;
import com.solnevia.yunduan.bean.SnapUpBean;
import com.solnevia.yunduan.bean.TabTitleBean;
import com.solnevia.yunduan.http.MyHttps;

/**
 * Goods categories, the flash sale and the video award.
 */
public class GameModel extends ViewModel {

    private final MutableLiveData<TabTitleBean> tabTitle = new MutableLiveData<>();
    private final MutableLiveData<SnapUpBean> snapUpList = new MutableLiveData<>();
    private final MutableLiveData<AwardBean> videoAwardData = new MutableLiveData<>();

    public void getTabData() {
        MyHttps.getInstance().post("goods/cate", TabTitleBean.class, tabTitle::postValue);
    }

    public LiveData<TabTitleBean> getTabTitle() {
        return tabTitle;
    }

    public void getSnapUp() {
        MyHttps.getInstance().post("goods/snapup", SnapUpBean.class, snapUpList::postValue);
    }

    public LiveData<SnapUpBean> getSnapUpList() {
        return snapUpList;
    }

    /**
     * Calls the same award/video request as the welfare tasks' model, but fills this model's own
     * LiveData.
     */
    public void GetVideoAward() {
        MyHttps.getInstance().post("award/video", AwardBean.class, videoAwardData::postValue);
    }

    public LiveData<AwardBean> getVideoAwardData() {
        return videoAwardData;
    }
}
