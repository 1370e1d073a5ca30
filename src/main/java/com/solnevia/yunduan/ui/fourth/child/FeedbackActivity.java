/*
 * Opens the feedback layout under the title 意见反馈. onCreate sets the content view, status bar style
 * 2 and the title, then calls showContentView.
 */
package com.solnevia.yunduan.ui.fourth.child;

import android.os.Bundle;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.base.BaseActivity;
import com.solnevia.yunduan.databinding.ActivityFeedbackBinding;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;

/**
 * 文件描述：意见反馈页面
 *
 */
public class FeedbackActivity extends BaseActivity<HomePageModel, ActivityFeedbackBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setStatusBar(2);
        setTitle("意见反馈");
        showContentView();
    }
}
