/*
 * Shows the user's id and name and offers links to two web documents, plus renaming, account
 * deletion and exit. getData requests profile info from MyModel, and initDisposable fills the two
 * fields when it arrives. Rename and delete each open a dialog whose callback starts a request and
 * observes the LiveData that request returns. A true rename result updates the shown name without
 * fetching again. A true delete result, like the exit button, calls ActivityPageManager's exit.
 */
package com.solnevia.yunduan.ui.fourth.child;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.base.BaseActivity;
import com.solnevia.yunduan.bean.MyInfoBean;
import com.solnevia.yunduan.databinding.ActivitySettingBinding;
import com.solnevia.yunduan.dialog.Dialog_ChangeName;
import com.solnevia.yunduan.dialog.Dialog_Delete;
import com.solnevia.yunduan.utils.ActivityPageManager;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.viewmodel.fourth.MyModel;
import com.solnevia.yunduan.webview.WebViewActivity;

/**
 * 文件描述：个人设置页面
 *
 */
public class SettingActivity extends BaseActivity<MyModel, ActivitySettingBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setStatusBar(2);
        setTitle("我的设置");
        showContentView();
        initView();
        getData();
        initDisposable();
    }

    private void getData() {
        viewModel.getMyInfo();
    }

    private void initView() {
        // Fixed text, not read from the app package.
        bindingView.tvVersionName.setText("云端清理大师 V1.0.0");
        // Each row passes its own type, 1 or 2, together with its title. gotoWebAcitivity packs
        // both for WebViewActivity.
        bindingView.rlAgreement.setOnClickListener(v -> gotoWebAcitivity(1, "用户协议"));
        bindingView.rlPrivacy.setOnClickListener(v -> gotoWebAcitivity(2, "隐私政策"));
        bindingView.rlUserName.setOnClickListener(v -> new Dialog_ChangeName(this, new Dialog_ChangeName.MyComeback() {
            @Override
            public void Backlistener(String name) {
                // Each confirmed rename adds a new observer on the LiveData that ChangeName
                // returns. The label changes only on true, so a false result keeps the old name on
                // screen.
                viewModel.ChangeName(name).observe(SettingActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            bindingView.tvUsername.setText(name);
                        }
                    }
                });
            }
        }).show());
        bindingView.tvDelete.setOnClickListener(v -> {

            new Dialog_Delete(this, new Dialog_Delete.MyComeback() {
                @Override
                public void Backlistener(View view) {
                    // Exit happens only when setRemove reports true. On false the user stays on
                    // this page.
                    viewModel.setRemove().observe(SettingActivity.this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean) {
                                ActivityPageManager.getInstance().exit();
                            }
                        }
                    });
                }
            }).show();

        });
        bindingView.tvExit.setOnClickListener(v -> {
            ActivityPageManager.getInstance().exit();
        });
    }

    private void initDisposable() {
        viewModel.getMyInfoData().observe(this, new Observer<MyInfoBean>() {
            @Override
            public void onChanged(MyInfoBean data) {
                // A null emission leaves both fields as they were.
                if (data != null) {
                    bindingView.tvUserId.setText(data.getUser_id());
                    bindingView.tvUsername.setText(data.getUser_name());
                }
            }
        });
    }

    /**
     * Packs type and title into a Bundle under the keys "type" and "title", then opens
     * WebViewActivity through PageJumpUtil.
     */
    public void gotoWebAcitivity(int type, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", title);
        PageJumpUtil.junmp(this, WebViewActivity.class, bundle, false);
    }
}
