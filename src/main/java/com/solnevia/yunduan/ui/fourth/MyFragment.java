/*
 * Profile tab that loads the user's name and ID through MyModel and lets pull-to-refresh repeat
 * that request. Both the first load and each refresh call getMyInfo. The result reaches the screen
 * only through the LiveData observer, which also stops the spinner. The update row calls
 * GetConfig. Its observer writes the feature flags from the config into SPUtils, passes any ad
 * settings to GG_Utils.initGG, and then shows an update dialog or a toast when version data is
 * present. Rows for settings, feedback, the two agreement pages and sharing each open another
 * screen or call a helper.
 */
package com.solnevia.yunduan.ui.fourth;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.base.BaseFragment;
import com.solnevia.yunduan.bean.ConfigBean;
import com.solnevia.yunduan.bean.MyInfoBean;
import com.solnevia.yunduan.bean.WithdrawalBean;
import com.solnevia.yunduan.databinding.FragmentMyBinding;
import com.solnevia.yunduan.dialog.Dialog_Update;
import com.solnevia.yunduan.ui.fourth.child.FeedbackActivity;
import com.solnevia.yunduan.ui.fourth.child.SettingActivity;
import com.solnevia.yunduan.utils.ActivityPageManager;
import com.solnevia.yunduan.utils.OpenUtils;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.ToastUtil;
import com.solnevia.yunduan.utils.UmengUtils;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.fourth.MyModel;
import com.solnevia.yunduan.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment<MyModel, FragmentMyBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private List<WithdrawalBean> mData = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initRefresh();
        initDisposable();
        getData();
        GG_Utils.ShowGG(6,getActivity(),bindingView.flAd,62);
    }

    private void getData() {
        viewModel.getMyInfo();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    private void initView() {
        // The avatar and the account row both open SettingActivity.
        bindingView.imgTx.setOnClickListener(v -> PageJumpUtil.junmp(getActivity(), SettingActivity.class,false));
        bindingView.rlZhgl.setOnClickListener(v -> PageJumpUtil.junmp(getActivity(), SettingActivity.class,false));
        bindingView.rlYjfk.setOnClickListener(v -> PageJumpUtil.junmp(getActivity(), FeedbackActivity.class,false));
        // WebViewActivity receives type 1 for the user agreement and type 2 for the privacy
        // policy, along with the page title.
        bindingView.rlYhxy.setOnClickListener(v -> gotoWebAcitivity(1,"用户协议"));
        bindingView.rlYszc.setOnClickListener(v -> gotoWebAcitivity(2,"隐私政策"));
        bindingView.rlShare.setOnClickListener(v -> UmengUtils.GetImgUrl(getActivity()));
        // The reply arrives through the getmConfig observer, which decides between the update
        // dialog and the toast.
        bindingView.rlGxsj.setOnClickListener(v -> {
            viewModel.GetConfig();
        });
    }

    public void gotoWebAcitivity(int type,String title){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("title",title);
        PageJumpUtil.junmp(getActivity(), WebViewActivity.class,bundle,false);
    }

    private void initRefresh() {
        //刷新区域
        bindingView.refreshLayout.setDistanceToTriggerSync(300);//下拉的距离来触发刷新
        // This older SwipeRefreshLayout method takes a color resource id, not a color value, so
        // R.color can be passed directly.
        bindingView.refreshLayout.setProgressBackgroundColor(R.color.divider_line);
        bindingView.refreshLayout.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.RED);
        bindingView.refreshLayout.setSize(SwipeRefreshLayout.LARGE);
        bindingView.refreshLayout.setOnRefreshListener(this);
    }

    /**
     * The refresh spinner stops only when a non-null bean arrives. The observers are tied to the
     * fragment's view, which registers them again when it is made again.
     */
    private void initDisposable() {
        //监听我的信息
        viewModel.getMyInfoData().observe(getViewLifecycleOwner(), new Observer<MyInfoBean>() {
            @Override
            public void onChanged(MyInfoBean bean) {
                if(bean != null){
                    bindingView.refreshLayout.setRefreshing(false);
                    bindingView.tvName.setText(bean.getUser_name());
                    bindingView.tvId.setText("我的ID："+bean.getUser_id());
                }
            }
        });
        viewModel.getmConfig().observe(getViewLifecycleOwner(), new Observer<ConfigBean>() {
            @Override
            public void onChanged(ConfigBean bean) {
                if(bean != null){
                    // Each value overwrites the one stored earlier under the same key, so a fresh
                    // config fully replaces the old flags.
                    SPUtils.putFloat("new_award",bean.getNew_award());
                    SPUtils.putInt("is_can_sign",bean.getCan_sign());
                    SPUtils.putInt("is_show_ad",bean.getIs_show_ad());
                    //是否加速
                    SPUtils.putInt("net_speed_up",bean.getNet_speed_up());
                    //是否有wifi专区
                    SPUtils.putInt("wifi_zone",bean.getWifi_zone());
                    //是否有安全检测
                    SPUtils.putInt("safe_check",bean.getSafe_check());
                    //是否有测速
                    SPUtils.putInt("net_speed_test",bean.getNet_speed_test());
                    //是否有通知栏
                    SPUtils.putInt("phone_message_bar",bean.getPhone_message_bar());
                    // Ad setup and the version check are skipped when their parts of the config
                    // are null, while the flags above are still saved.
                    if(bean.getAd() != null){
                        GG_Utils.initGG(bean.getAd());
                    }
                    if(bean.getVersion() != null){
                        ShowUpDataDialog(bean.getVersion());
                    }
                }
            }
        });
    }

    private void ShowUpDataDialog(ConfigBean.VersionDTO version) {
        // Only show_update == 1 shows the dialog, with forced_update passed through. Any other
        // value only shows the toast saying this is the latest version.
        if(version.getShow_update() == 1){
            int update = version.getForced_update();
            String version_name = version.getVersion_name();
            String apk_desc = version.getApk_desc();
            Dialog_Update updateDialog = new Dialog_Update(getActivity(), version_name, apk_desc, update, new Dialog_Update.GotoUpdate() {
                @Override
                public void Backlistener(View v) {
                    //拉取更新地址
                    int policy_ver = version.getPolicy_ver();
                    // The stored policy version defaults to 0. Example: stored 2 and server 3
                    // stores 3 and sets is_show_agreement; a server value of 2 changes nothing.
                    if (policy_ver > SPUtils.getInt("policy_ver",0)) {
                        SPUtils.putInt("policy_ver",policy_ver);
                        SPUtils.putBoolean("is_show_agreement",true);
                    }
                    // With a non-empty apk_url the link is opened and ActivityPageManager exits
                    // the app's activities. An empty URL leaves the dialog callback with only the
                    // policy step.
                    if(!TextUtils.isEmpty(version.getApk_url())){
                        OpenUtils.openLink(getActivity(),version.getApk_url());
                        ActivityPageManager.getInstance().exit();
                    }
                }

                @Override
                public void Backlistener_NO(View v) {

                }
            });
            updateDialog.show();
        }else{
            ToastUtil.showToast("当前已是最新版本");
        }
    }

    @Override
    public int setContent() {
        return R.layout.fragment_my;
    }

    @Override
    public void setRefreshView() {

    }
}
