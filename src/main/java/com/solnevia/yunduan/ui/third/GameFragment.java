/*
 * Builds a tabbed goods page from view model data: each returned category becomes a title and a
 * GoodsFragment in a ViewPager joined to a tab strip. When the stored "flash_sale" value is 0 it
 * also shows a top banner, fetches snap-up data and runs a countdown to the session's start or
 * end, which refetches the data when it runs out; otherwise the banner is hidden. A bus message
 * with code 5 requests a video award, which an observer shows in a reward dialog. One timer field
 * is shared, so each new countdown replaces the old one.
 */
package com.solnevia.yunduan.ui.third;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.adapter.MyFragmentPagerAdapter;
import com.solnevia.yunduan.base.BaseFragment;
import com.solnevia.yunduan.bean.AwardBean;
import com.solnevia.yunduan.bean.SnapUpBean;
import com.solnevia.yunduan.bean.TabTitleBean;
import com.solnevia.yunduan.databinding.FragmentGameBinding;
import com.solnevia.yunduan.dialog.Dialog_Reward;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.ui.third.child.GoodsFragment;
import com.solnevia.yunduan.ui.third.child.SearchActivity;
import com.solnevia.yunduan.ui.third.child.snapup.SnapUpActivity;
import com.solnevia.yunduan.utils.GlideUtil;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.StatusBarUtil;
import com.solnevia.yunduan.utils.TimeUtils;
import com.solnevia.yunduan.viewmodel.AdViewModel;
import com.solnevia.yunduan.viewmodel.third.GameModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class GameFragment extends BaseFragment<GameModel, FragmentGameBinding> {
    private ArrayList<String> mTitleList = new ArrayList<>();
    /**
     * Parallel to mTitleList: the fragment at index i belongs to the title at index i, and both
     * are rebuilt together.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Stays null until a snap-up reply with a positive countdown arrives, hence the null checks.
     */
    private CountDownTimer timer;

    @Override
    public int setContent() {
        return R.layout.fragment_game;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loading state holds until tab data arrives; the tab observer then shows content or
        // an error.
        showLoading();
        initView();
        initDisposable();
        getData();
    }


    private void getData() {
        viewModel.getTabData();
    }

    private void getSnapUpData() {
        viewModel.getSnapUp();
    }


    private void initView() {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        ViewGroup.LayoutParams layoutParams = bindingView.tv.getLayoutParams();
        // Sizes the spacer view tv to the status bar height so the page content starts below it.
        layoutParams.height = statusBarHeight;//状态栏高度
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        bindingView.tv.setLayoutParams(layoutParams);

        // Only a stored flash_sale of 0, also the default when unset, enables the snap-up banner
        // and its fetch.
        if (SPUtils.getInt("flash_sale", 0) == 0) {
            getSnapUpData();
            bindingView.topview.setVisibility(View.VISIBLE);
            bindingView.snapupBg.setOnClickListener(v -> {
                // The click is logged through a new AdViewModel before SnapUpActivity opens.
                new AdViewModel().ClickLog(1, 1, 0);
                PageJumpUtil.junmp(getActivity(), SnapUpActivity.class, false);
            });
        } else {
            bindingView.topview.setVisibility(View.GONE);
        }


        bindingView.llSearch.setOnClickListener(v -> {
            PageJumpUtil.junmp(getActivity(), SearchActivity.class, false);
        });
    }

    private void initFragment() {
        // A new adapter is built on each tab reply, over the same lists that were just refilled.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitleList);
        bindingView.vp.setAdapter(adapter);
        // Keeps every other tab alive beside the current one, e.g. 6 tabs give a limit of 5; the
        // list is non-empty because this runs only after at least one category is added.
        bindingView.vp.setOffscreenPageLimit(mTitleList.size() - 1);
        adapter.notifyDataSetChanged();
        bindingView.tablayout.setxTabDisplayNum(5);
        bindingView.tablayout.setupWithViewPager(bindingView.vp);
    }

    @Override
    public void setRefreshView() {

    }


    private void initDisposable() {
        viewModel.getTabTitle().observe(getViewLifecycleOwner(), new Observer<TabTitleBean>() {
            @Override
            public void onChanged(TabTitleBean tabTitleBean) {
                // A null reply, a missing list or an empty list all show the error view instead of
                // building tabs.
                if (tabTitleBean != null && tabTitleBean.getCate_list() != null && tabTitleBean.getCate_list().size() > 0) {
                    showContentView();
                    // Clearing first keeps a repeated reply from stacking duplicate tabs.
                    mTitleList.clear();
                    mFragments.clear();
                    for (int i = 0; i < tabTitleBean.getCate_list().size(); i++) {
                        TabTitleBean.CateListDTO bean = tabTitleBean.getCate_list().get(i);
                        mTitleList.add(bean.getCate_name());
                        // The tab's position i is passed along with the category id.
                        mFragments.add(GoodsFragment.newInstance(bean.getCate_id(), i));
                    }
                    initFragment();
                } else {
                    showError();
                }
            }
        });

        viewModel.getSnapUpList().observe(getViewLifecycleOwner(), new Observer<SnapUpBean>() {
            @Override
            public void onChanged(SnapUpBean snapUpBean) {
                if (snapUpBean != null) {
                    GlideUtil.glide(getActivity(), bindingView.snapupBg, snapUpBean.getBanner());
                    bindingView.tvSession.setText(snapUpBean.getGame_time() + "场");
                    // A countdown of 0 or less starts no timer, so the time label keeps its last
                    // text and no refetch is scheduled.
                    if (snapUpBean.getCountdown() > 0) {
                        StartTime(snapUpBean.getIs_open(), snapUpBean.getCountdown());
                    }
                }
            }
        });


        viewModel.getVideoAwardData().observe(getViewLifecycleOwner(), new Observer<AwardBean>() {
            @Override
            public void onChanged(AwardBean awardBean) {
                if (awardBean != null) {
                    new Dialog_Reward(getActivity(), awardBean.getPrize_type(), awardBean.getPrize_num()
                            , "").show();
                }
            }
        });

        addSubscription(RxBus.getDefault().toObservable(50000, RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                        if (rxBusBaseMessage != null) {
                            final int code = rxBusBaseMessage.getCode();
                            // Only code 5 is handled; any other code on the 50000 stream is
                            // ignored.
                            if (code == 5) {
                                viewModel.GetVideoAward();
                            }
                        }
                    }
                }));
    }

    private void StartTime(int is_open, int time) {
        // Cancelling first means a refetch that restarts the countdown never leaves two timers
        // writing the label.
        if (timer != null) {
            timer.cancel();
        }
        // time is in seconds, e.g. 90 gives 90,000 ms of one-second ticks, each showing the whole
        // seconds left through TimeUtils.formatTime.
        timer = new CountDownTimer((time * 1000), 1000) {//每一秒回调一次
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                String show_time = TimeUtils.formatTime(seconds);
                // is_open 0 labels the time until start; any other value labels the time until
                // end.
                if (is_open == 0) {
                    bindingView.tvSessionTime.setText("距开始 " + show_time);
                } else {
                    bindingView.tvSessionTime.setText("距结束 " + show_time);
                }
            }

            @Override
            public void onFinish() {
                // Refetching when the count reaches zero lets the next reply start the following
                // countdown.
                getSnapUpData();
            }
        }.start();
    }

    /**
     * The next view starts its own countdown and bus subscription in onActivityCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer may never have been created, so it is checked before cancelling; cancelling
        // stops ticks that write to this view's binding.
        if (timer != null) {
            timer.cancel();
        }
    }
}
