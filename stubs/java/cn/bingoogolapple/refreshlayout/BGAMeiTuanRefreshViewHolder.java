// Replacement for the bga-refreshlayout library's BGAMeiTuanRefreshViewHolder: carries what the
// BGARefreshLayout stand-in reads (whether load-more is on, the refresh view's background colour).
// The stand-in layout pulls with the SwipeRefreshLayout spinner, which takes the place of the
// pull-down image and the frame animations, so those setters only accept their resources.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;

public class BGAMeiTuanRefreshViewHolder {
    private final boolean mIsLoadingMoreEnabled;
    private int mRefreshViewBackgroundColorRes;

    /**
     * @param isLoadingMoreEnabled false turns off load-more; only pull-down refresh remains
     */
    public BGAMeiTuanRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    public boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    public void setRefreshViewBackgroundColorRes(int colorRes) {
        mRefreshViewBackgroundColorRes = colorRes;
    }

    public int getRefreshViewBackgroundColorRes() {
        return mRefreshViewBackgroundColorRes;
    }

    public void setPullDownImageResource(int resId) {
    }

    public void setChangeToReleaseRefreshAnimResId(int resId) {
    }

    public void setRefreshingAnimResId(int resId) {
    }
}
