/*
 * Shows the activity_search layout under the title 搜索. onCreate sets the content view, status bar
 * style 2 and the title, then calls showContentView.
 */
package com.solnevia.yunduan.ui.third.child;

import android.os.Bundle;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.base.BaseActivity;
import com.solnevia.yunduan.databinding.ActivitySearchBinding;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;

/**
 * Goods search page, opened from the search bar of the goods tab.
 */
public class SearchActivity extends BaseActivity<HomePageModel, ActivitySearchBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setStatusBar(2);
        setTitle("搜索");
        showContentView();
    }
}
