/*
 * Shows the activity_snap_up layout under the title 限时抢购. onCreate sets the content view, status
 * bar style 2 and the title, then calls showContentView.
 */
package com.solnevia.yunduan.ui.third.child.snapup;

import android.os.Bundle;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.base.BaseActivity;
import com.solnevia.yunduan.databinding.ActivitySnapUpBinding;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;

/**
 * Flash-sale page, opened from the banner of the goods tab.
 */
public class SnapUpActivity extends BaseActivity<HomePageModel, ActivitySnapUpBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snap_up);
        setStatusBar(2);
        setTitle("限时抢购");
        showContentView();
    }
}
