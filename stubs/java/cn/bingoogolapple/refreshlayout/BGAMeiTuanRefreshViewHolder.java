// Replacement for the bga-refreshlayout library's BGAMeiTuanRefreshViewHolder. The stand-in
// layout pulls with the SwipeRefreshLayout spinner, which takes the place of the pull-down image
// and the frame animations, so those setters only accept their resources.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;

public class BGAMeiTuanRefreshViewHolder extends BGARefreshViewHolder {

    public BGAMeiTuanRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    public void setPullDownImageResource(int resId) {
    }

    public void setChangeToReleaseRefreshAnimResId(int resId) {
    }

    public void setRefreshingAnimResId(int resId) {
    }
}
