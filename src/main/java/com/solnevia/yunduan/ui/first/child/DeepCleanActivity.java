/*
 * Drives a timed "deep clean" screen in which the scan is simulated: `time` sets the length of
 * both countdown timers and the progress animator, so all three run together for 20 seconds.
 * `scanTimer` cycles labels from `scanPaths` and adds random byte counts to `total_cache`.
 * `stepTimer` advances five step icons and, when it ends, reveals the clean button. Pressing it
 * opens the tips screen, then after two seconds shows the done state and posts RxBus code 50005.
 * Separate reflection-based helpers query per-package cache sizes through binder observers and
 * request storage to be freed.
 */
package com.solnevia.yunduan.ui.first.child;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.text.format.Formatter;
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
import com.solnevia.yunduan.databinding.ActivityDeepCleanBinding;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.AnimationUtils;
import com.solnevia.yunduan.utils.LogUtils;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.AdViewModel;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 深度清理
 */
public class DeepCleanActivity extends BaseActivity<HomePageModel, ActivityDeepCleanBinding> {
    /**
     * Two-step exit flag: the first back press sets it and calls ShowGG(5, ...); the second press
     * finishes the activity.
     */
    private boolean is_down = false;
    /**
     * Read from the intent; when true, ClickLog(33, ...) runs on open and ClickLog(34, ...) runs
     * after cleaning.
     */
    boolean sy_label = false;
    /**
     * Running byte total shown in tvNum. Both scanTimer and MyDataObserver write it, and both do
     * so on the main thread: the timer was created there, and the observer posts through
     * runOnUiThread.
     */
    private long total_cache = 0;
    /**
     * Stays 0 when no extras arrive, and 0 suppresses the RxBus 50005 post after cleaning.
     */
    int type = 0;
    /**
     * Shared duration for scanTimer, stepTimer and the progress animator, so the label stream, the
     * step icons and the bar all end at the same moment.
     */
    private int time = 20000;//模拟多长时间---毫秒
    /**
     * Assigned only in scanCache, then read by MyDataObserver and clearAllCache.
     */
    private PackageManager pm;
    /**
     * Index of the next label to show; it also picks the random size range in ScanTime.
     */
    private int pos = 0;
    /**
     * Kept as fields so onDestroy can cancel these callbacks before they touch the views of a
     * destroyed screen.
     */
    private CountDownTimer stepTimer;
    private CountDownTimer scanTimer;
    private ValueAnimator animator;
    /**
     * Labels are only displayed, one per scan tick (42 entries); nothing here reads these
     * locations from storage.
     */
    private String[] scanPaths = {
            "Android/data/com.tencent.mobileqq",
            "qzone/video_cache/local ",
            "日历存储",
            "qzone/imageV2",
            "信息存储",
            "Tencent/MobileQQ/shortvideo",
            "电话服务",
            "Tencent/MobileQQ/chatpic",
            "通话",
            "Tencent/MobileQQ/.apollo",
            "系统日志",
            "系统桌面",
            "Tencent/mini/files",
            "Tencent/QQfile_recv",
            "闹钟",
            "Tencent/qq_images",
            "Tencent/QQ_Images/QQEditPic",
            "输入法",
            "Android/data/com.tencent.mm",
            "蓝牙设备",
            "cache/my/finder/video",
            "cache/my/finder/image",
            "充值中心",
            "cache/my/finder/image/tmp",
            "电话服务",
            "MicroMsg/videocache",
            "MicroMsg/my/video",
            "计算器",
            "MicroMsg/my/music",
            "媒体存储",
            "MicroMsg/my/voice2",
            "micromsg/weixin",
            "推送服务",
            "netease/cloudmusic",
            "files/netease/play/Cache/Gifts",
            "Android/data/com.zhihu.android",
            "files/Movies/VideoCache",
            "com.BaiduNetdisk",
            "锁屏画报",
            "com.BaiduNetdisk/.videocache",
            "MIUI/Gallery/cloud/.trashBin",
            "browser/MediaCache/exoplayer-cache",
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_clean);
        setNoTop();
        showContentView();
        setStatusBar(1);
        // initView starts the timers, so the 20-second countdown begins as soon as the screen is
        // created.
        initView();
        initDisposable();
        GG_Utils.ShowGG(6, this, bindingView.flBanner, 31);
    }


    /**
     * Any RxBus message with code 50006 closes this screen, whatever its payload.
     */
    private void initDisposable() {
        addSubscription(RxBus.getDefault().toObservable(50006, RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                        finish();
                    }
                })
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All three objects are created in initView during onCreate, so they exist by the time
        // they are cancelled here.
        stepTimer.cancel();
        scanTimer.cancel();
        animator.cancel();
        TTBannerAd.destroyAd();
        TTInfoAd.destroyAd();
        TTPopupAd.destroyAd();
        GDTBannerAd.destroyAd();
        GDTInfoAd.destroyAd();
        GDTPopupAd.destroyAd();
    }


    private void initView() {
        // Both timers start back to back with the same duration, so the final scan tally and the
        // clean button appear together.
        ScanTime();
        StartTime();
        AnimationUtils.Rotating(bindingView.imgDh);
        AnimationUtils.Rotating(bindingView.img1);
        bindingView.img1.setVisibility(View.VISIBLE);
        // Extras are optional; without them, type and sy_label keep their defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            sy_label = bundle.getBoolean("sy_label");
            if (sy_label) new AdViewModel().ClickLog(33, 2, 0);
        }

        // gotoTips runs at once, and the completion views change only 2000 ms later, while the
        // tips screen is in front.
        bindingView.btn.setOnClickListener(it -> {
            gotoTips();
            bindingView.btn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindingView.imgOk.setVisibility(View.VISIBLE);
                    bindingView.rl.setVisibility(View.GONE);
                    bindingView.ll.setVisibility(View.GONE);
                    bindingView.btn.setVisibility(View.GONE);
                    bindingView.rlAd.setVisibility(View.GONE);
                    // A nonzero type is sent back over RxBus 50005 so another screen can react to
                    // the finished clean.
                    if (type != 0)
                        RxBus.getDefault().post(50005, new RxBusBaseMessage(type, ""));
                    if (sy_label) new AdViewModel().ClickLog(34, 2, 0);

                    GG_Utils.ShowGG(2, DeepCleanActivity.this, bindingView.flAd, 33);
                }
            }, 2000);
        });
        // The on-screen back icon follows the same two-step exit as the hardware back key.
        bindingView.imgFanhui.setOnClickListener(v -> {
            MyDown();

        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyDown();
            // Returning true consumes the key, so the default back handling never finishes the
            // activity on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void MyDown() {
        if (is_down) {
            finish();
        } else {
            is_down = true;
            GG_Utils.ShowGG(5, this, null, 34);
        }
    }

    private void StartTime() {
        stepTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division turns the remaining time into whole seconds; for example, 16450
                // ms gives 16.
                int seconds = (int) (millisUntilFinished / 1000);
                // Each stage stops the current icon's rotation, marks it done with wifi_ok, and
                // reveals and rotates the next icon, from img1 through img5.
                if (seconds == 16) {
                    bindingView.img1.clearAnimation();
                    bindingView.img1.setImageResource(R.mipmap.wifi_ok);
                    bindingView.img2.setVisibility(View.VISIBLE);
                    AnimationUtils.Rotating(bindingView.img2);
                } else if (seconds == 12) {
                    bindingView.img2.clearAnimation();
                    bindingView.img2.setImageResource(R.mipmap.wifi_ok);
                    bindingView.img3.setVisibility(View.VISIBLE);
                    AnimationUtils.Rotating(bindingView.img3);
                } else if (seconds == 8) {
                    bindingView.img3.clearAnimation();
                    bindingView.img3.setImageResource(R.mipmap.wifi_ok);
                    bindingView.img4.setVisibility(View.VISIBLE);
                    AnimationUtils.Rotating(bindingView.img4);
                } else if (seconds == 4) {
                    bindingView.img4.clearAnimation();
                    bindingView.img4.setImageResource(R.mipmap.wifi_ok);
                    bindingView.img5.setVisibility(View.VISIBLE);
                    AnimationUtils.Rotating(bindingView.img5);
                } else if (seconds == 1) {
                    bindingView.img5.clearAnimation();
                    bindingView.img5.setImageResource(R.mipmap.wifi_ok);
                }
            }

            @Override
            public void onFinish() {
                // onDestroy cancels the timers; this skips the view updates if the activity is
                // already finishing.
                if (!isFinishing()) {
                    // Only when the whole run is over does the clean button appear with its label;
                    // the spinner stops and the progress bar is hidden.
                    bindingView.btn.setText("立即清理");
                    bindingView.btn.setVisibility(View.VISIBLE);
                    bindingView.imgDh.clearAnimation();
                    bindingView.progressBar.setVisibility(View.GONE);
                }
            }
        };
        stepTimer.start();

        // Animates 0 to 100 over `time`. The cast in the listener truncates, so 49.7 becomes 49.
        animator = ObjectAnimator.ofFloat(0, 100);
        animator.setDuration(time);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                bindingView.progressBar.setProgress((int) f);
            }
        });
        animator.start();

    }

    private void ScanTime() {
        // A 300 ms tick over 20000 ms gives about 66 ticks, enough to pass through all 42 labels
        // once and restart the cycle.
        scanTimer = new CountDownTimer(time, 300) {
            @Override
            public void onTick(long millisUntilFinished) {
                // When pos reaches the end, that tick only resets it to 0 and shows no new label,
                // so the previous label stays up one tick longer.
                if (pos < scanPaths.length) {
                    bindingView.tvTips.setText("正在扫描:" + (scanPaths[pos]));
                    pos++;
                } else {
                    pos = 0;
                }

                // Roughly half the ticks add to the total; the rest leave the shown size
                // unchanged.
                if (ThreadLocalRandom.current().nextInt(0, 10) < 5) {
                    int size = 0;
                    // The range depends on pos after the increment. Showing scanPaths[2] makes pos
                    // 3, which gives 56789–456788 bytes. Showing scanPaths[19] makes pos 20, which
                    // gives 3456789–9876542 bytes. pos 0–2 adds 0.
                    if (pos >= 3) {
                        if (pos < 20) {
                            size = ThreadLocalRandom.current().nextInt(56789, 456789);
                        } else {
                            size = ThreadLocalRandom.current().nextInt(3456789, 9876543);
                        }
                    }
                    total_cache = total_cache + size;
                    bindingView.tvNum.setText("" + Formatter.formatFileSize(getApplicationContext(), total_cache));//格式化模拟大小
                }
            }

            @Override
            public void onFinish() {
                // Shows the final accumulated total. Unlike stepTimer's finish, this does not
                // check isFinishing.
                bindingView.tvTips.setText("共发现 " + Formatter.formatFileSize(getApplicationContext(), total_cache) + " 垃圾");
            }
        };
        scanTimer.start();
    }

    private void gotoTips() {
        Bundle bundle = new Bundle();
        // LOCATION 32 tells the tips screen where it was opened from; passing 0, 0 to
        // overridePendingTransition turns off the transition animation.
        bundle.putInt("LOCATION", 32);
        PageJumpUtil.junmp(this, TipsActivity.class, bundle, false);
        overridePendingTransition(0, 0);
    }


    /**
     * Binder callback for clearAllCache; it only logs whether the removal succeeded for the given
     * package.
     */
    private class MypackDataObserver extends IPackageDataObserver.Stub {
        @Override
        public void onRemoveCompleted(final String packageName, boolean succeeded) throws RemoteException {
            if (succeeded) {
                LogUtils.e(packageName + "的缓存清除成功");
            } else {
                LogUtils.e(packageName + "的缓存清除失败");
            }
        }
    }

    private void scanCache() {
        pm = getPackageManager();
        //耗时的操作，放在子线程
        new Thread() {
            @Override
            public void run() {
                // Methods are found by name through reflection rather than called directly on
                // PackageManager.
                Method[] methods = PackageManager.class.getMethods();
                //查找获取包大小信息的方法
                Method method_getPackageSizeInfo = null;
                // With no break, the last method named getPackageSizeInfo is kept if there are
                // several.
                for (Method method : methods) {
                    if ("getPackageSizeInfo".equals(method.getName())) {
                        method_getPackageSizeInfo = method;
                    }
                }

                //安装包的管理者，得到所有安装的应用程序
                List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
                for (PackageInfo info : installedPackages) {
                    try {
                        // 调用方法
                        // 参1获取大小的目标包名、参2回调对象
                        method_getPackageSizeInfo.invoke(pm, info.packageName, new MyDataObserver());
                        // Spaces requests 300 ms apart; an exception for one package is caught
                        // below, so the loop moves on to the next.
                        Thread.sleep(300);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * aidl文件形成的Binder代理
     * IPackageStatsObserver 是一个aidl文件
     */
    private class MyDataObserver extends IPackageStatsObserver.Stub {
        /**
         * @param succeeded true代表获取包大小信息成功
         */
        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
            // May run on a binder thread, so sizes are read here and all view and total updates
            // are posted to the UI thread.
            try {
                final long cache = pStats.cacheSize;//缓存大小
                long codeSize = pStats.codeSize;//应用程序大小
                long dataSize = pStats.dataSize;//数据大小
                String packageName = pStats.packageName;
                // Throws NameNotFoundException if the package has been removed since listing; the
                // catch then skips the UI update for it.
                final ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String appname = appInfo.loadLabel(pm).toString();//名称
                        bindingView.tvTips.setText("正在扫描:" + appname);
                        // Packages reporting zero cache still update the label but leave the total
                        // unchanged.
                        if (cache > 0) {
                            total_cache = total_cache + cache;
                            bindingView.tvNum.setText("" + Formatter.formatFileSize(getApplicationContext(), total_cache));//格式化大小
                            LogUtils.e(appname + "缓存的大小:" + Formatter.formatFileSize(getApplicationContext(), cache));
                        }
                    }
                });

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Invokes the first public method named freeStorageAndNotify with this app's package name and
     * Long.MAX_VALUE as the requested size. The outcome is only logged by MypackDataObserver, and
     * any reflection failure is printed and ignored.
     */
    public void clearAllCache() {
        try {
            Method[] methods = PackageManager.class.getMethods();
            for (Method method : methods) {
                if ("freeStorageAndNotify".equals(method.getName())) {
                    method.invoke(pm, "com.solnevia.yunduan", Long.MAX_VALUE, new MypackDataObserver());
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
