package com.solnevia.yunduan.ui.third.child;

import android.os.Bundle;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.base.BaseFragment;
import com.solnevia.yunduan.databinding.FragmentHomepageChildBinding;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;

/**
 * The page of one goods category in the goods tab.
 */
public class GoodsFragment extends BaseFragment<HomePageModel, FragmentHomepageChildBinding> {

    /**
     * The category id and the tab index go into the arguments, so they survive a re-creation.
     */
    public static GoodsFragment newInstance(String cate_id, int index) {
        GoodsFragment fragment = new GoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cate_id", cate_id);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_homepage_child;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
    }

    @Override
    public void setRefreshView() {

    }
}
