// Replacement for the bga-refreshlayout library's BGARefreshViewHolder: carries what the
// BGARefreshLayout stand-in reads (whether load-more is on, the refresh view's background colour).
package cn.bingoogolapple.refreshlayout;

import android.content.Context;

public class BGARefreshViewHolder {
    private final boolean mIsLoadingMoreEnabled;
    private int mRefreshViewBackgroundColorRes = 0;

    /**
     * @param isLoadingMoreEnabled false turns off load-more; only pull-down refresh remains
     */
    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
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
}
