/*
 * Shows the activity_collection layout through ActivityCollectionBinding under the title 猜成语.
 * onCreate sets status bar style 2 and the title, then calls showContentView.
 */
package com.solnevia.yunduan.ui.second.child;

import android.os.Bundle;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.base.BaseActivity;
import com.solnevia.yunduan.databinding.ActivityCollectionBinding;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;

/**
 * 猜成语 task page, opened from the daily tasks (type 12).
 */
public class GuessActivity extends BaseActivity<HomePageModel, ActivityCollectionBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        setStatusBar(2);
        setTitle("猜成语");
        showContentView();
    }
}
