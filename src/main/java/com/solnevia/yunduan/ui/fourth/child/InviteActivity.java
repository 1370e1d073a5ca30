/*
 * Shows the user's invitation totals and a paged list of invited users, with pull-down refresh and
 * load-more. onCreate wires the views, then getData asks MyModel for the current page. The result
 * arrives through the LiveData observed in initDisposable, which replaces the rows for page 1 and
 * appends them for later pages. The refresh callbacks reset or advance page before requesting
 * again, so page must match the request whose answer comes next. The summary TextViews the
 * observer writes to live in the header built in initRecyclerView.
 */
package com.solnevia.yunduan.ui.fourth.child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.adapter.InviteAdapter;
import com.solnevia.yunduan.base.BaseActivity;
import com.solnevia.yunduan.bean.InviteBean;
import com.solnevia.yunduan.databinding.ActivityInviteBinding;
import com.solnevia.yunduan.utils.ToastUtil;
import com.solnevia.yunduan.utils.UmengUtils;
import com.solnevia.yunduan.viewmodel.fourth.MyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：邀请页面
 *
 */
public class InviteActivity extends BaseActivity<MyModel, ActivityInviteBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Rows handed to InviteAdapter in initRecyclerView. The list is only changed in place and
     * never reassigned, so the adapter's instance is the one that gets updated before each
     * notifyDataSetChanged.
     */
    private List<InviteBean.ListBean> mData = new ArrayList<>();
    private InviteAdapter mAdapter;
    private TextView tv_num, tv_jinbi;
    /**
     * Number of the page to request next, starting at 1. The observer also reads it to choose
     * between replacing and appending rows.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        setStatusBar(5);
        setNoTop();
        showContentView();
        initView();
        // initRecyclerView must run before the observer in initDisposable can fire, because the
        // observer writes to tv_num and tv_jinbi, which are only found once the header is inflated
        // there.
        initRefreshView();
        initRecyclerView();
        initDisposable();
        getData();
    }

    private void getData() {
        viewModel.GetInviteList(page);
    }

    private void initView() {
        bindingView.ivBack.setOnClickListener(v -> finish());
    }

    private void initRecyclerView() {
        // Inflated with no parent and added as the adapter's header, so the totals and the share
        // button scroll together with the list.
        View mTopView = LayoutInflater.from(this).inflate(R.layout.invite_top, null);
        mTopView.findViewById(R.id.btn_share).setOnClickListener(v -> {
            UmengUtils.GetImgUrl(this);
        });
        tv_num = mTopView.findViewById(R.id.tv_num);
        tv_jinbi = mTopView.findViewById(R.id.tv_jinbi);

        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setItemAnimator(null);
        mAdapter = new InviteAdapter(mData, this);
        mAdapter.addHeaderView(mTopView);
        bindingView.recyclerView.setAdapter(mAdapter);
    }

    private void initRefreshView() {
        bindingView.refreshView.setDelegate(this);
        //设置下拉刷新，false表示禁用加载更多
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(this, true);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.mipmap.loading);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.text_color_2c0c4b);
        bindingView.refreshView.setRefreshViewHolder(meiTuanRefreshViewHolder);
    }

    private void initDisposable() {
        viewModel.getInviteData().observe(this, new Observer<InviteBean>() {
            @Override
            public void onChanged(InviteBean data) {
                if (data != null) {

                    tv_num.setText("已邀请：" + data.getTotal_invite() + " 人");
                    tv_jinbi.setText("奖励总计：" + data.getTotal_award() + " 金币");

                    // Page 1 comes from onCreate or a pull-down refresh. A non-empty result
                    // replaces every row. An empty one leaves the current rows as they are and
                    // only ends the refresh animation.
                    if (page == 1) {
                        if (data.getList().size() > 0) {
                            mData.clear();
                            mData.addAll(data.getList());
                            mAdapter.notifyDataSetChanged();
                        }
                        bindingView.refreshView.endRefreshing();
                    } else {
                        // Later pages are appended. An empty page shows a no-more-content toast
                        // instead, and endLoadingMore ends the footer animation in both cases.
                        if (data.getList().size() > 0) {
                            mData.addAll(data.getList());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast("没有更多内容了！");
                        }
                        bindingView.refreshView.endLoadingMore();
                    }
                }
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
        // Advance before requesting, so after pages 1 and 2 are shown the next call asks for page
        // 3 and the observer takes the append branch. Returning true lets the layout enter its
        // loading-more state until the observer calls endLoadingMore.
        page++;
        getData();
        return true;
    }
}
