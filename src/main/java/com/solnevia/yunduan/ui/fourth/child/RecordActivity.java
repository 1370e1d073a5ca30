/*
 * Lists the user's exchange records page by page, with pull-down refresh, load-more, and an
 * rlError view that replaces the list when the first page comes back empty. getData requests the
 * current page from MyModel. The observer in initDisposable turns each RecordBean into either a
 * new list (page 1) or a longer one, and passes the whole list to MyRecordAdapter through setData.
 * page is shared by the refresh callbacks, the rlError tap and the observer, which uses it to tell
 * which kind of response has arrived.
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
import com.solnevia.yunduan.databinding.ActivityRecordBinding;
import com.solnevia.yunduan.utils.ToastUtil;
import com.solnevia.yunduan.viewmodel.fourth.MyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：兑换记录页面
 *
 */
public class RecordActivity extends BaseActivity<MyModel, ActivityRecordBinding>
        implements BGARefreshLayout.BGARefreshLayoutDelegate {

    private int page = 1;
    private MyRecordAdapter MyAdapter;

    /**
     * Rows currently shown. On page 1 it is reassigned to the response's own list, so later pages
     * are appended to that list object.
     */
    private List<RecordBean.ListDTO> record_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        setStatusBar(2);
        setTitle("兑换记录");
        initView();
        initRefreshView();
        initRecyclerView();
        // The request is sent before the observer is attached. LiveData hands its latest value to
        // an observer once that observer becomes active, so an early result still reaches the
        // list.
        getData();
        initDisposable();
    }

    public void getData() {
        viewModel.getRecord(page);
    }

    private void initView() {
        // Tapping the empty view retries from page 1. If rows arrive, the observer hides rlError
        // and shows the list again.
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
        // page grows before the request, so the observer sees a value above 1 and appends.
        // Returning true starts the layout's loading-more state, which endLoadingMore in the
        // observer ends.
        page++;
        getData();
        return true;
    }

    private void initDisposable() {
        viewModel.getRecordList().observe(this, new Observer<RecordBean>() {
            @Override
            public void onChanged(RecordBean data) {
                // Runs for every emission, including null, so the content view is shown even when
                // no data comes back.
                showContentView();
                if (data != null) {
                    // On the first page, a non-empty result is shown from the top through
                    // scrollToPosition(0). An empty result hides refreshView and shows rlError
                    // instead.
                    if (page == 1) {
                        record_list.clear();
                        record_list = data.getExchange_list();
                        if (record_list.size() > 0) {
                            MyAdapter.setData(record_list);
                            bindingView.recyclerView.getLayoutManager().scrollToPosition(0);
                            bindingView.rlError.setVisibility(View.GONE);
                            bindingView.refreshView.setVisibility(View.VISIBLE);
                        } else {
                            bindingView.rlError.setVisibility(View.VISIBLE);
                            bindingView.refreshView.setVisibility(View.GONE);
                        }
                        bindingView.refreshView.endRefreshing();
                    } else {
                        // On later pages, rows are appended and the full list is passed to setData
                        // again. An empty page only shows the no-more-content toast.
                        if (data.getExchange_list().size() > 0) {
                            record_list.addAll(data.getExchange_list());
                            MyAdapter.setData(record_list);
                        } else {
                            ToastUtil.showToast("没有更多内容了！");
                        }
                        bindingView.refreshView.endLoadingMore();
                    }
                }
            }
        });
    }
}
