/*
 * Runs a timed acceleration screen: a 10-second timer marks three rotating icons done at 7, 4 and
 * 1 seconds left, while a 9-second timer cycles a background image every 300 ms. When the long
 * timer ends, the page swaps to a result view showing a stored percentage, saves the finish time,
 * posts bus event 50007 and, when a type was passed in, 50005, then loads an ad into flAd. The
 * back key and the return icon share a two-step close: the first press shows an ad, the second
 * finishes. A bus message 50006 closes the page at any point, and onDestroy cancels both timers
 * and destroys the ad objects.
 */
package com.solnevia.yunduan.ui.first.child;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.adview.GDTBannerAd;
import com.solnevia.yunduan.adview.GDTInfoAd;
import com.solnevia.yunduan.adview.GDTPopupAd;
import com.solnevia.yunduan.adview.TTBannerAd;
import com.solnevia.yunduan.adview.TTInfoAd;
import com.solnevia.yunduan.adview.TTPopupAd;
import com.solnevia.yunduan.base.BaseActivity;
import com.solnevia.yunduan.databinding.ActivityAccelerateBinding;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.AnimationUtils;
import com.solnevia.yunduan.utils.AppSpeedUtil;
import com.solnevia.yunduan.utils.LogUtils;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.WiFiUtil;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.AdViewModel;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AccelerateActivity extends BaseActivity<HomePageModel, ActivityAccelerateBinding> {

    /**
     * Available memory in megabytes, recorded by scanMemory and subtracted in MyJiaSu; it stays 0
     * unless scanMemory ran first.
     */
    private long beforeMem = 0;// 加速之前的内存
    private PackageManager pm;

    /**
     * Read from the "type" extra; 0 means no 50005 event is posted, any other value is sent as the
     * message's first argument.
     */
    private int type = 0;
    /**
     * Cycles 1, 2, 3 and is reset to 0 on the third frame, so the next tick shows frame 1 again.
     */
    private int dh_pos = 0;//动画位置

    /**
     * Set by the first MyDown call so that the second call finishes the page.
     */
    private boolean is_down = false;
    /**
     * Read from the "sy_label" extra; gates the ClickLog report 15 on open and 16 on completion.
     */
    private boolean sy_label = false;
    private CountDownTimer time;
    private CountDownTimer time2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accelerate);

        setNoTop();
        showContentView();
        setStatusBar(1);

        initView();
        StartTime();
        initDisposable();
        GG_Utils.ShowGG(6, this, bindingView.flBanner, 8);
    }

    //初始化Rxbus
    private void initDisposable() {
        // Any 50006 message finishes the page regardless of timer progress; the subscription is
        // handed to the base class through addSubscription.
        addSubscription(RxBus.getDefault().toObservable(50006, RxBusBaseMessage.class).subscribe(new Consumer<RxBusBaseMessage>() {
            @Override
            public void accept(RxBusBaseMessage msg) throws Exception {
                finish();
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        time.cancel();
        time2.cancel();
        TTBannerAd.destroyAd();
        TTInfoAd.destroyAd();
        TTPopupAd.destroyAd();

        GDTBannerAd.destroyAd();
        GDTInfoAd.destroyAd();
        GDTPopupAd.destroyAd();
    }


    private void initView() {
        // getExtras returns null when the page was started without extras; type then stays 0 and
        // sy_label false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            sy_label = bundle.getBoolean("sy_label");
            if (sy_label) {
                //上报
                new AdViewModel().ClickLog(15, 2, 0);
            }
        }

        final WiFiUtil wiFiUtil = WiFiUtil.getInstance(this);
        bindingView.tvWifi.setText(wiFiUtil.getSSID());

        // The return icon takes the same two-step path as the back key rather than finishing
        // directly.
        bindingView.imgFanhui.setOnClickListener(view -> {
            MyDown();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the system does not finish the page; other keys
        // keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyDown();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * First call: sets is_down and shows an ad with no container; second call: finishes. Two back
     * presses therefore give ad, then close.
     */
    private void MyDown() {
        if (is_down) {
            finish();
        } else {
            is_down = true;
            GG_Utils.ShowGG(5, this, null, 11);
        }
    }

    /**
     * 倒计时管理
     */
    private void StartTime() {
        AnimationUtils.Rotating(bindingView.img1);
        AnimationUtils.Rotating(bindingView.img2);
        AnimationUtils.Rotating(bindingView.img3);
        // 10000 ms with 1000 ms ticks.
        time = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining time truncated to whole seconds, so 7800 ms left gives 7; each step
                // runs on the tick whose truncated value matches.
                int seconds = (int) (millisUntilFinished / 1000);

                if (seconds == 7) {
                    bindingView.img1.clearAnimation();
                    bindingView.img1.setImageResource(R.mipmap.wifi_ok);
                } else if (seconds == 4) {
                    // The timers are not paused here, so they keep running while the tips page is
                    // shown.
                    gotoTips();
                    bindingView.img2.clearAnimation();
                    bindingView.img2.setImageResource(R.mipmap.wifi_ok);
                } else if (seconds == 1) {
                    bindingView.img3.clearAnimation();
                    bindingView.img3.setImageResource(R.mipmap.wifi_ok);
                    bindingView.tv.setText("加速完成");
                }
            }

            @Override
            public void onFinish() {
                // onDestroy cancels the timer, but it can still fire while back or message 50006
                // closes the page. This guard then skips the view updates, the events and the ad.
                if (!isFinishing()) {
                    bindingView.img.setVisibility(View.GONE);
                    bindingView.tvWifi.setVisibility(View.GONE);
                    bindingView.rlDh.setVisibility(View.GONE);
                    bindingView.rlOk.setVisibility(View.VISIBLE);
                    // Shown as read from preferences, 0 by default, so an unset value displays
                    // "0%".
                    int num = SPUtils.getInt("speed_up_num", 0);
                    bindingView.tvNum.setText(num + "%");

                    // Completion time in epoch milliseconds, stored under "yjjs_time".
                    SPUtils.putLong("yjjs_time", System.currentTimeMillis());
                    RxBus.getDefault().post(50007, new RxBusBaseMessage(1, ""));

                    if (type != 0) {
                        RxBus.getDefault().post(50005, new RxBusBaseMessage(type, ""));
                    }
                    if (sy_label) {
                        //上报
                        new AdViewModel().ClickLog(16, 2, 0);
                    }
                    GG_Utils.ShowGG(2, AccelerateActivity.this, bindingView.flAd, 10);
                }
            }
        };

        // 9000 ms at 300 ms per tick gives about 30 ticks, each advancing one frame of a
        // three-frame loop.
        time2 = new CountDownTimer(9000, 300) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Trace: 0 becomes 1 shows bg1, 1 becomes 2 shows bg2, 2 becomes 3 shows bg3 and
                // resets to 0.
                dh_pos++;
                if (dh_pos == 1) {
                    bindingView.img.setImageResource(R.mipmap.wifi_yjjs_bg1);
                } else if (dh_pos == 2) {
                    bindingView.img.setImageResource(R.mipmap.wifi_yjjs_bg2);
                } else if (dh_pos == 3) {
                    dh_pos = 0;
                    bindingView.img.setImageResource(R.mipmap.wifi_yjjs_bg3);
                }
            }

            @Override
            public void onFinish() {
                bindingView.img.setImageResource(R.mipmap.wifi_yjjs_bg);
            }
        };
        // Both start together, so the frame loop ends about a second before the result view
        // replaces it.
        time.start();
        time2.start();
    }

    //跳转tips页面
    private void gotoTips() {
        Bundle bundle = new Bundle();
        bundle.putInt("LOCATION", 9);
        // Opens TipsActivity with LOCATION 9; the zero transitions that follow remove the enter
        // and exit animation.
        PageJumpUtil.junmp(this, TipsActivity.class, bundle, false);
        overridePendingTransition(0, 0);
    }

    /**
     * Fetches the running process list and up to 100 running services, then records available
     * memory in megabytes into beforeMem.
     */
    private void scanMemory() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procList = am.getRunningAppProcesses();//获取正在运行的进程
        List<ActivityManager.RunningServiceInfo> serviceList = am.getRunningServices(100);

        beforeMem = this.getAvailMemory(getApplicationContext());
        LogUtils.e("-----------before memory info : " + beforeMem);
    }

    /**
     * Walks every installed package; each one AppSpeedUtil reports as foreground, other than this
     * app's own package, is passed to closeDeviceApp and counted. Exceptions are caught per
     * package so one failure does not stop the loop.
     */
    private void MyJiaSu() {
        pm = getPackageManager();
        //获取手机内所有应用
        List<PackageInfo> packInfos = pm.getInstalledPackages(0);
        LogUtils.e("packInfos.size() = " + packInfos.size());
        int clearCount = 0;
        for (PackageInfo info : packInfos) {
            String packageName = null;
            try {
                packageName = info.packageName;
                LogUtils.e("包名：" + packageName);
                if (AppSpeedUtil.isAppOnForeground(this, packageName)) {
                    if (!"com.solnevia.yunduan".equals(packageName)) {
                        AppSpeedUtil.closeDeviceApp(this, packageName);
                        clearCount += 1;
                    }
                }
            } catch (Exception ev) {
                ev.printStackTrace();
            }
        }
        long secMem = this.getAvailMemory(getApplicationContext());
        LogUtils.e("----------- after memory info : " + secMem);

        // Difference in megabytes against beforeMem, e.g. 1800 after and 1750 before logs 50M.
        LogUtils.e("clear " + clearCount + " process, " + (secMem - beforeMem) + "M");
    }

    /**
     * Divides availMem bytes by 1048576 with integer division, e.g. 2147483648 bytes gives 2048.
     */
    private long getAvailMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);//获取当前系统剩余内存的大小
        LogUtils.e("可用内存---->>>" + memoryInfo.availMem / (1024 * 1024));
        return memoryInfo.availMem / (1024 * 1024);
    }


}
