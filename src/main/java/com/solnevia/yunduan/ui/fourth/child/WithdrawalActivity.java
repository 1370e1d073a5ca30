/*
 * Lists the user's withdrawal records page by page, with pull-down refresh, load-more, and an
 * rlError view that replaces the list when the first page is empty. getData requests the current
 * page through getWithdrawal, and results come back on the getWithdrawalList LiveData observed in
 * initDisposable. The rows live inside that observer, which replaces them for page 1 and appends
 * later pages before passing the whole list to MyRecordAdapter.setData. page is shared by the
 * refresh callbacks, the rlError tap and the observer, which reads it to tell a fresh load from an
 * append.
 */
package com.solnevia.yunduan.ui.fourth.child;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.adapter.MyRecordAdapter;
import com.solnevia.yunduan.base.BaseActivity;
import com.solnevia.yunduan.bean.RecordBean;
import com.solnevia.yunduan.databinding.ActivityWithdrawalBinding;
import com.solnevia.yunduan.utils.ToastUtil;
import com.solnevia.yunduan.viewmodel.fourth.MyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：提现记录页面
 *
 */
public class WithdrawalActivity extends BaseActivity<MyModel, ActivityWithdrawalBinding>
        implements BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Number of the page to request next, starting at 1. It is reset by refresh and by the rlError
     * tap, and raised by load-more.
     */
    private int page = 1;
    private MyRecordAdapter MyAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        setStatusBar(2);
        setTitle("提现记录");
        initView();
        // The content view is shown up front, so the observer does not need to show it when data
        // arrives.
        showContentView();
        initRefreshView();
        initRecyclerView();
        getData();
        // Observing after the first request still gets its result, because LiveData hands its
        // latest value to an observer once that observer becomes active.
        initDisposable();
    }

    private void initView() {
        // Tapping the empty view retries from page 1. If the reply has rows, the observer hides
        // rlError and shows the list again.
        bindingView.rlError.setOnClickListener(view -> {
            this.page = 1;
            getData();
        });
    }

    private void initRefreshView() {
        bindingView.refreshView.setDelegate(this);
        //设置下拉刷新，false表示禁用加载更多
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(this, true);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.mipmap.loading);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.white);
        bindingView.refreshView.setRefreshViewHolder(meiTuanRefreshViewHolder);
    }

    private void initRecyclerView() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        MyAdapter = new MyRecordAdapter(this);
        bindingView.recyclerView.setAdapter(MyAdapter);
        MyAdapter.setOnItemClickListener(new MyRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // For example, after a refresh (page 1), two load-mores request pages 2 and 3, and both
        // take the append branch. Returning true starts the loading-more state that endLoadingMore
        // ends.
        page++;
        getData();
        return true;
    }

    private void initDisposable() {
        // The row list is a field of this anonymous observer rather than of the activity, so only
        // this callback reads or changes it.
        viewModel.getWithdrawalList().observe(this, new Observer<RecordBean>() {
            // The rows shown so far; a first page replaces them, later pages are appended.
            private List<RecordBean.ListDTO> list = new ArrayList<>();

            @Override
            public void onChanged(RecordBean data) {
                if (data != null) {
                    // On page 1, list becomes the response's own list object, so later appends go
                    // into that object. An empty first page swaps refreshView for rlError. A
                    // non-empty one is scrolled back to the top.
                    if (page == 1) {
                        list = data.getExchange_list();
                        if (list.size() > 0) {
                            MyAdapter.setData(list);
                            bindingView.recyclerView.getLayoutManager().scrollToPosition(0);
                            bindingView.rlError.setVisibility(View.GONE);
                            bindingView.refreshView.setVisibility(View.VISIBLE);
                        } else {
                            bindingView.rlError.setVisibility(View.VISIBLE);
                            bindingView.refreshView.setVisibility(View.GONE);
                        }
                        bindingView.refreshView.endRefreshing();
                    } else {
                        // On later pages, rows are appended and the full list is handed to setData
                        // again. An empty page only shows the no-more-content toast.
                        if (data.getExchange_list().size() > 0) {
                            list.addAll(data.getExchange_list());
                            MyAdapter.setData(list);
                        } else {
                            ToastUtil.showToast("没有更多内容了！");
                        }
                        bindingView.refreshView.endLoadingMore();
                    }
                }
            }
        });
    }

    /**
     * The page sent is whatever page holds at the moment of the call. Callers set page first: 1
     * for refresh and retry, one higher for load-more.
     */
    public void getData() {
        viewModel.getWithdrawal(page);
    }
}
