/*
 * Runs the launch sequence. After a one-second delay it either shows the agreement dialog or goes
 * straight to startup. Startup sets up the HTTP client and analytics and, once the device OAID
 * arrives, asks the view model to log in. A code-0 bus message triggers a config fetch. The
 * observed config is cached in SPUtils, starts the ad SDKs when enabled, and leads through an
 * optional update dialog, a one-time permission request and then either a splash ad or a jump to
 * MainActivity, while a code-2 bus message also opens MainActivity and a custom notification is
 * posted when the config enables it.
 */
package com.solnevia.yunduan.ui;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.socialize.PlatformConfig;
import com.solnevia.yunduan.R;
import com.solnevia.yunduan.base.BaseActivity;
import com.solnevia.yunduan.bean.ConfigBean;
import com.solnevia.yunduan.databinding.ActivityLoginBinding;
import com.solnevia.yunduan.dialog.AgreementDialog;
import com.solnevia.yunduan.dialog.Dialog_Permissions;
import com.solnevia.yunduan.dialog.Dialog_Update;
import com.solnevia.yunduan.http.MyHttps;
import com.solnevia.yunduan.init.MyApplication;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.ActivityPageManager;
import com.solnevia.yunduan.utils.GetSystemUtils;
import com.solnevia.yunduan.utils.LogUtils;
import com.solnevia.yunduan.utils.OpenUtils;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.MainViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity<MainViewModel, ActivityLoginBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setNoTop();
        setStatusBar(3);

        showContentView();

        // The bus and config handlers are registered before any of the delayed startup work
        // begins.
        initDisposable();

        //1秒后显示协议弹框或初始化
        bindingView.splashContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag defaults to true, so a fresh install sees the agreement; it is cleared
                // only when the user accepts, and the update dialog can set it back to true when
                // the policy version rises.
                if(SPUtils.getBoolean("is_show_agreement",true)){
                    showAgreementDialog();
                }else{
                    initApp();
                }
            }
        },1000);
    }

    private void showAgreementDialog() {
        AgreementDialog dialog = new AgreementDialog(this, new AgreementDialog.MyCallBack() {
            @Override
            public void onMyComplete() {
                // Clearing the flag before initApp means later launches skip the dialog and start
                // up after the delay.
                SPUtils.putBoolean("is_show_agreement",false);
                initApp();
            }
        });
        dialog.show();
    }

    /**
     * Reached only after consent, either from the dialog or from the saved flag, so no HTTP or
     * analytics setup happens before that point.
     */
    private void initApp() {
        MyHttps.getInstance().init(MyApplication.getInstance());
        initUM();
    }


    /**
     * Analytics is initialised with the app's channel name, then share-platform keys and file
     * providers are set, and the OAID is requested asynchronously so login waits for that
     * callback.
     */
    private void initUM(){
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", GetSystemUtils.getChannelName(this), UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.solnevia.yunduan.fileprovider");
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.solnevia.yunduan.fileprovider");
        UMConfigure.getOaid(this, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                // This is the only place in this class where login is started, so it runs only if
                // the OAID request calls back.
                viewModel.userLogin(LoginActivity.this, oaid);
            }
        });
    }

    /**
     * Called only from the config observer when is_show_ad is 1; the custom controller denies the
     * SDK location access and allows phone state, Wi-Fi state and external-storage writes.
     */
    private void initTTAd(){
        TTAdSdk.init(MyApplication.getInstance(),
                new TTAdConfig.Builder()
                        .appId("YOUR_PANGLE_APP_ID")
                        .appName("云端清理大师")
                        .useTextureView(true) //使用TextureView控件播放视频
                        .titleBarTheme(1)//落地页主题
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .debug(false)
                        .directDownloadNetworkType()  //允许直接下载的网络状态集合
                        .supportMultiProcess(false)//是否支持多进程，true支持
                        .asyncInit(true) //是否异步初始化sdk
                        .customController(new TTCustomController() {
                            @Override
                            public boolean isCanUseLocation() {
                                return false;
                            }
                            @Override
                            public boolean isCanUsePhoneState() {
                                return true;
                            }
                            @Override
                            public boolean isCanUseWifiState() {
                                return true;
                            }
                            @Override
                            public boolean isCanUseWriteExternal() {
                                return true;
                            }
                        })
                        .build());
    }

    /**
     * Runs under the same condition as initTTAd; channel 3 and the disabled mediation tool are set
     * after the SDK is initialised with the application context.
     */
    private void initYLHAd() {
        GDTADManager.getInstance().initWith(MyApplication.getInstance(), "YOUR_GDT_APP_ID");
        GlobalSetting.setChannel(3);
        GlobalSetting.setEnableMediationTool(false);
    }


    /**
     * Runs under the same condition as initTTAd and, like the other two initialisers, passes the
     * application context rather than this activity.
     */
    private void initKSAd(){
        KsAdSDK.init(MyApplication.getInstance(), new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")
                .appName("云端清理大师") // 权限弹窗中的appName
                .showNotification(true) // 媒体选择是否展示下载通知栏
                .debug(true) // 是否开启调试模式
                .build());
    }

    /**
     * Wires the three inputs that drive the rest of startup: bus code 0 fetches config, bus code 2
     * opens MainActivity, and the config LiveData runs the post-config steps.
     */
    private void initDisposable() {
        addSubscription(RxBus.getDefault().toObservable(0, RxBusBaseMessage.class).subscribe(new Consumer<RxBusBaseMessage>() {
            @Override
            public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                viewModel.GetConfig();
            }
        }));

        addSubscription(RxBus.getDefault().toObservable(2, RxBusBaseMessage.class).subscribe(new Consumer<RxBusBaseMessage>() {
            @Override
            public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                // Any non-null message is enough; none of its fields are read.
                if(rxBusBaseMessage != null) {
                    //跳转主页
                    PageJumpUtil.junmp(LoginActivity.this, MainActivity.class,true);
                }
            }
        }));

        // Observed with this activity as lifecycle owner, so values arrive only while it is
        // started. Each new config value reruns the whole block, including SDK setup and the
        // dialogs.
        viewModel.getmConfig().observe(this, new Observer<ConfigBean>() {
            @Override
            public void onChanged(ConfigBean configBean) {
                if(null != configBean){

                    //缓存必要字段  新人奖励金额
                    SPUtils.putFloat("new_award",configBean.getNew_award());
                    //是否可以签到
                    SPUtils.putInt("is_can_sign",configBean.getCan_sign());
                    //是否开广告
                    SPUtils.putInt("is_show_ad",configBean.getIs_show_ad());
                    //网络加速开关
                    SPUtils.putInt("net_speed_up",configBean.getNet_speed_up());
                    //wifi专区开关
                    SPUtils.putInt("wifi_zone",configBean.getWifi_zone());
                    //安全检测开关
                    SPUtils.putInt("safe_check",configBean.getSafe_check());
                    //网速测试开关
                    SPUtils.putInt("net_speed_test",configBean.getNet_speed_test());
                    //手机消息栏开关
                    SPUtils.putInt("phone_message_bar",configBean.getPhone_message_bar());

                    //设置广告
                    if(configBean.getIs_show_ad() == 1){
                        // Only the value 1 starts the three SDKs here; ShowKPGG later reads the
                        // same cached value from SPUtils and tests it for non-zero.
                        initTTAd();
                        initYLHAd();
                        initKSAd();
                    }
                    // The ad section is passed on whenever present, independently of is_show_ad.
                    if(configBean.getAd() != null) {
                        GG_Utils.initGG(configBean.getAd());
                    }
                    //提示升级
                    if(configBean.getVersion() != null){
                        // The permission and splash steps run through ShowUpDataDialog, or at once.
                        ShowUpDataDialog(configBean.getVersion());
                    }else{
                        getPermission();
                    }

                    //显示通知栏
                    if(SPUtils.getInt("phone_message_bar",0) == 1){
                        // Reads back the value cached a few lines above, so it follows the current
                        // config: 1 posts the notification, and any other value leaves it out.
                        ShowNotification();
                    }

                }
            }
        });


    }

    /**
     * Reaches getPermission when show_update is not 1 or when the user declines; accepting the
     * update does not continue the launch flow.
     */
    private void ShowUpDataDialog(ConfigBean.VersionDTO version) {
        if(version.getShow_update() == 1){
            //显示升级弹框
            int apk_force = version.getForced_update();
            String apk_version = version.getVersion_name();
            String apk_desc = version.getApk_desc();
            Dialog_Update dialogUtils = new Dialog_Update(LoginActivity.this, apk_version, apk_desc, apk_force, new Dialog_Update.GotoUpdate() {
                @Override
                public void Backlistener(View v) {
                    // 更新协议ver
                    int policy_ver = version.getPolicy_ver();
                    // Raising the stored version re-arms the agreement for the next launch. For
                    // example, stored 0 and server 2 stores 2 and sets is_show_agreement to true,
                    // while server 2 against stored 2 changes nothing.
                    if(policy_ver>SPUtils.getInt("policy_ver",0)) {
                        SPUtils.putInt("policy_ver",policy_ver);
                        SPUtils.putBoolean("is_show_agreement", true);
                    }

                    // With an empty URL nothing further happens here; otherwise the link is opened
                    // and then ActivityPageManager's exit is called, which ends the launch flow.
                    if(!TextUtils.isEmpty(version.getApk_url())) {
                        OpenUtils.openLink(LoginActivity.this, version.getApk_url());
                        ActivityPageManager.getInstance().exit();
                    }
                }

                @Override
                public void Backlistener_NO(View v) {
                    getPermission();
                }
            });
            dialogUtils.show();

        }else{
            getPermission();
        }
    }

    /**
     * The flag is stored before asking, so the permission dialog appears at most once while the
     * flag persists, even if the user denies. Below API 23 there are no runtime permissions, so
     * the flow goes straight to ShowKPGG.
     */
    private void getPermission() {

        if(!SPUtils.getBoolean("Permission_show",false) && Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
            //显示弹框获取权限
            SPUtils.putBoolean("Permission_show",true);
            checkAndRequestPermission();
        }else{
            //直接显示广告
            ShowKPGG();
        }
    }

    private void checkAndRequestPermission() {
        List<String> onNeedPermission=new ArrayList();
        onNeedPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        onNeedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        onNeedPermission.add(Manifest.permission.CHANGE_WIFI_STATE);
        onNeedPermission.add(Manifest.permission.CHANGE_NETWORK_STATE);
        onNeedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        onNeedPermission.add(Manifest.permission.WRITE_SECURE_SETTINGS);
        onNeedPermission.add(Manifest.permission.GET_PACKAGE_SIZE);

        //检查是否拥有权限
        List<String> lackedPermission =new ArrayList();
        // Collects only the permissions not yet granted; for example, if both storage permissions
        // are already granted, the other five go into the request.
        for (int i = 0; i < onNeedPermission.size(); i++) {
            if (checkSelfPermission(onNeedPermission.get(i)) != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(onNeedPermission.get(i));
            }
        }

        // The explanatory dialog comes first, and the system request starts only from its
        // callback; when nothing is lacking the ad step runs at once.
        if(lackedPermission.size()>0) {
            Dialog_Permissions dialogUtils = new Dialog_Permissions(LoginActivity.this, new Dialog_Permissions.MyComeback() {
                @Override
                public void Backlistener(View v) {
                    String[] permissionString = new String[lackedPermission.size()];
                    lackedPermission.toArray(permissionString);
                    // Request code 1024 is what onRequestPermissionsResult matches to resume the
                    // launch.
                    requestPermissions(permissionString,1024);
                }
            });
            dialogUtils.show();
        }else{
            ShowKPGG();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The launch continues whatever the user granted or denied, because grantResults is not
        // inspected.
        if(requestCode==1024){
            ShowKPGG();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * The first launch skips the splash ad. Since is_first_load defaults to true, the first call
     * opens MainActivity and stores false, and only later launches with a non-zero is_show_ad take
     * the ad branch.
     */
    private void ShowKPGG() {

        int is_show_ad = SPUtils.getInt("is_show_ad", 0);
        if(!SPUtils.getBoolean("is_first_load",true) && is_show_ad!=0){
            //显示开屏广告页
            bindingView.splashContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 500 ms later on the splash container; this branch does not itself jump
                    // to MainActivity.
                    GG_Utils.ShowGG(1,LoginActivity.this,bindingView.splashContainer,1);
                }
            },500);
        }else{
            SPUtils.putBoolean("is_first_load",false);
            //跳转主页
            PageJumpUtil.junmp(this, MainActivity.class,true);
        }

    }

    /**
     * The cast expects the binder type returned by NotificationService, and a binder of any other
     * type throws ClassCastException here.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            LogUtils.e("============= onServiceConnected");
            NotificationService.MyBinder binder = (NotificationService.MyBinder) service;
            binder.MyMethods();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            LogUtils.e("============= onServiceDisconnected");
        }

    };

    /**
     * Builds a custom-layout notification with five click targets. Each opens SplashActivity and
     * carries a different notifi_type from 64 to 68.
     */
    private void ShowNotification() {
        Notification notification = null;
        NotificationCompat.Builder mBuilder = null;
        Notification.Builder mBuilder2 = null;

        RemoteViews mRemoteViews = new RemoteViews(getPackageName(), R.layout.layout_float_window);// RemoteViews和悬浮窗口的布局文件绑定在一起
        //点击跳转页面
        Intent intent = new Intent(this, SplashActivity.class);
        //跳转首页
        intent.putExtra("notifi_type",64);
        // The request code matches the extra. PendingIntents that differ only in extras count as
        // equal, so with FLAG_UPDATE_CURRENT a shared code would rewrite earlier ones; had all
        // five used 64, every button would carry 68.
        mRemoteViews.setOnClickPendingIntent(R.id.ll_shouye, PendingIntent.getActivity(this,64, intent, PendingIntent.FLAG_UPDATE_CURRENT));

        //跳转联网加速
        intent.putExtra("notifi_type",65);
        mRemoteViews.setOnClickPendingIntent(R.id.ll_jiasu,PendingIntent.getActivity(this,65, intent, PendingIntent.FLAG_UPDATE_CURRENT));


        //跳转降温省电
        intent.putExtra("notifi_type",66);
        mRemoteViews.setOnClickPendingIntent(R.id.ll_jiangwen, PendingIntent.getActivity(this,66, intent, PendingIntent.FLAG_UPDATE_CURRENT));

        //跳转手机检测
        intent.putExtra("notifi_type",67);
        mRemoteViews.setOnClickPendingIntent(R.id.ll_jiance,PendingIntent.getActivity(this,67,intent, PendingIntent.FLAG_UPDATE_CURRENT));

        //跳转抽奖
        intent.putExtra("notifi_type",68);
        mRemoteViews.setOnClickPendingIntent(R.id.ll_choujiang,PendingIntent.getActivity(this,68,intent, PendingIntent.FLAG_UPDATE_CURRENT));

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // API 26+ needs a channel. The id is fixed, so later calls reuse the one channel.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            String channelId="APK_test";
            NotificationChannel mChannel = new NotificationChannel(channelId, "云端清理大师",
                    NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(mChannel);
            mBuilder2=new Notification.Builder(this, channelId)
                    .setCategory(Notification.CATEGORY_MESSAGE)
                    .setSmallIcon(R.mipmap.logo)
                    .setCustomContentView(mRemoteViews)
                    .setAutoCancel(false);
            notification=mBuilder2.build();
        }else{
            // Below API 26 there are no channels, so the compat builder is used and setContent
            // attaches the custom layout.
            mBuilder = new  NotificationCompat.Builder(this);
            mBuilder.setSmallIcon(R.mipmap.logo).setContent(mRemoteViews);
            notification = mBuilder.build();
        }
        // The fixed id 1 means a later call replaces this notification instead of adding a second
        // one.
        manager.notify(1, notification);

    }
}
