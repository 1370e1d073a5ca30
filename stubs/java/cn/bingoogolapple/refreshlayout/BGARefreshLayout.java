// Replacement for the bga-refreshlayout library's BGARefreshLayout: pull-down refresh through
// androidx SwipeRefreshLayout, load-more when its RecyclerView child is scrolled to the bottom.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class BGARefreshLayout extends SwipeRefreshLayout {
    private BGARefreshLayoutDelegate mDelegate;
    private BGAMeiTuanRefreshViewHolder mRefreshViewHolder;
    /** True from the delegate accepting a load-more until endLoadingMore. */
    private boolean mIsLoadingMore = false;

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(() -> mDelegate.onBGARefreshLayoutBeginRefreshing(this));
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setRefreshViewHolder(BGAMeiTuanRefreshViewHolder refreshViewHolder) {
        mRefreshViewHolder = refreshViewHolder;
        setProgressBackgroundColorSchemeResource(refreshViewHolder.getRefreshViewBackgroundColorRes());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The RecyclerView child asks for more once a drag or fling stops at its bottom.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                            beginLoadingMore();
                        }
                    }
                });
            }
        }
    }

    private void beginLoadingMore() {
        if (!mRefreshViewHolder.isLoadingMoreEnabled() || mIsLoadingMore || isRefreshing()) {
            return;
        }
        mIsLoadingMore = mDelegate.onBGARefreshLayoutBeginLoadingMore(this);
    }

    /** Hides the pull-down spinner once the refresh answer arrived. */
    public void endRefreshing() {
        setRefreshing(false);
    }

    /** Lets the next scroll to the bottom load more again. */
    public void endLoadingMore() {
        mIsLoadingMore = false;
    }

    public interface BGARefreshLayoutDelegate {
        /** Pulled down at the top: reload from the first page. */
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** Reached the bottom: true while the delegate loads, until endLoadingMore. */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }
}
