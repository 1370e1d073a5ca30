/*
 * Lists devices seen on the local network: Scanning reads /proc/net/arp on a background thread and
 * keeps entries flagged 0x2, while a ten second countdown alternates two scan images. At three
 * seconds left it opens TipsActivity. When the countdown ends it hides the animation, hands the
 * collected list to PreventCNAdapter, shows its size and logs a click when sy_label is set. The
 * header shows this device's BSSID and IP from WiFiUtil, and a tutorial link opens a
 * WebViewActivity. Back presses go through MyDown, and an RxBus 50006 message with code 18 closes
 * the screen.
 */
package com.solnevia.yunduan.ui.first.child;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.adapter.PreventCNAdapter;
import com.solnevia.yunduan.adview.GDTBannerAd;
import com.solnevia.yunduan.adview.GDTPopupAd;
import com.solnevia.yunduan.adview.TTBannerAd;
import com.solnevia.yunduan.adview.TTPopupAd;
import com.solnevia.yunduan.base.BaseActivity;
import com.solnevia.yunduan.bean.PreventCNBean;
import com.solnevia.yunduan.databinding.ActivityPreventCnBinding;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.AnimationUtils;
import com.solnevia.yunduan.utils.GlideUtil;
import com.solnevia.yunduan.utils.LogUtils;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.WiFiUtil;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.AdViewModel;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;
import com.solnevia.yunduan.webview.WebViewActivity;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 防蹭网
 */
public class PreventCNActivity extends BaseActivity<HomePageModel, ActivityPreventCnBinding> {

    private PreventCNAdapter pcnAdapter;
    /**
     * Filled by the scan thread and handed to pcnAdapter in onFinish; cleared at the start of each
     * scan.
     */
    private List<PreventCNBean> pcn_list = new ArrayList<>();
    /**
     * Set on the first back press so that the second one finishes the screen.
     */
    private boolean is_down = false;
    private boolean sy_label = false;
    private WiFiUtil wiFiUtil;
    /**
     * Countdown started in onCreate; onDestroy cancels it.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prevent_cn);
        setNoTop();
        showContentView();
        setStatusBar(1);
        initView();
        Scanning();
        StartTime(10);
        initDisposable();

        GG_Utils.ShowGG(6,this, bindingView.flAd,16);
    }

    /**
     * Only event 50006 messages with code 18 close the screen; other codes are ignored.
     */
    private void initDisposable() {
        addSubscription(RxBus.getDefault().toObservable(50006, RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                        if (rxBusBaseMessage != null) {
                            if (rxBusBaseMessage.getCode() == 18) {
                                finish();
                            }
                        }
                    }
                }));
    }

    /**
     * 页面消失
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks so the countdown does not update views after destruction.
        timer.cancel();
        TTBannerAd.destroyAd();
        TTPopupAd.destroyAd();

        GDTBannerAd.destroyAd();
        GDTPopupAd.destroyAd();
    }

    private void initView() {
        /**
         * 业务标签
         */
        Bundle mBundle = getIntent().getExtras();
        // Without extras sy_label stays false and neither click log 18 nor 19 is sent.
        if (mBundle != null) {
            sy_label = mBundle.getBoolean("sy_label");
            if (sy_label) {
                new AdViewModel().ClickLog(18, 2, 0);
            }
        }

        GlideUtil.GlideFun(this, bindingView.img, R.mipmap.wifi_fcw_dh);
        bindingView.imgFanhui.setOnClickListener(v -> MyDown());

        bindingView.tvTutorial.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://docs.example/Public/doc/wifi/stepBu.html");
            bundle.putString("title", "防蹭网教程");
            PageJumpUtil.junmp(PreventCNActivity.this, WebViewActivity.class, bundle, false);
        });


        wiFiUtil = WiFiUtil.getInstance(this);
        // The IP is held by WiFiUtil as an int and converted to text by intToIp.
        bindingView.tvUser.setText(wiFiUtil.getBSSID() + "（本机）");
        bindingView.tvUserIp.setText(wiFiUtil.intToIp(wiFiUtil.getIPAddress()));

        bindingView.rcview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        pcnAdapter = new PreventCNAdapter(this);
        bindingView.rcview.setAdapter(pcnAdapter);
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyDown();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Two-step exit shared by the back key and the back button: the first call sets is_down and
     * shows ad type 5, and any later call finishes.
     */
    private void MyDown() {
        if (is_down) {
            finish();
        } else {
            is_down = true;
            GG_Utils.ShowGG(5,PreventCNActivity.this, null,18);
        }
    }

    private void Scanning() {
        // Runs on its own thread because it reads a file; the results are only read when the
        // countdown finishes.
        new Thread() {
            @Override
            public void run() {
                pcn_list.clear();
                BufferedReader buf = null;
                try {
                    buf = new BufferedReader(new FileReader("/proc/net/arp"));
                    // The first line of the table is a column header and is skipped.
                    String line = buf.readLine(); // skip title
                    while ((line = buf.readLine()) != null) {
                        // Columns are split on runs of spaces into IP, hardware type, flags,
                        // hardware address, mask and device, so lines with fewer than six parts
                        // are skipped.
                        String[] parts = line.split("[ ]+");
                        if (parts.length < 6) {
                            continue;
                        }
                        String ip = parts[0];//IP地址
                        String mac = parts[3];//Mac地址
                        String flag = parts[2];//当前连接状态
                        LogUtils.e("ip = " + ip + "; mac = " + mac + "; flag = " + flag + ";");
                        // Only entries whose flags column reads 0x2 are counted as connected
                        // devices.
                        if ("0x2".equals(flag)) {//当前设备在线
                            pcn_list.add(new PreventCNBean(ip, mac));
                        }
                    }
                } catch (FileNotFoundException e) {

                } catch (IOException e) {

                } finally {
                    // Read errors are swallowed, leaving the entries added so far; the reader is
                    // closed either way.
                    try {
                        if (buf != null) {
                            buf.close();
                        }
                    } catch (IOException e) {

                    }
                }
            }
        }.start();
    }

    private void StartTime(int time) {
        timer = new CountDownTimer(time * 1000, 1000) {//总共持续的时间，单位为毫秒，间隔的时间，单位为毫秒
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down: 8600 ms gives 8, which is even, so img1
                // animates; 7600 ms gives 7, which is odd, so img2 does.
                int mc = (int) (millisUntilFinished / 1000);
                if (mc == 3) {
                    // Opens the transition screen on the tick whose whole-second count is 3.
                    gotoTips();
                }
                if ((mc % 2) == 0) {
                    bindingView.img2.clearAnimation();
                    bindingView.img2.setVisibility(View.GONE);
                    AnimationUtils.animTranslateY(bindingView.img1, true);
                } else {
                    bindingView.img1.clearAnimation();
                    bindingView.img1.setVisibility(View.GONE);
                    AnimationUtils.animTranslateY(bindingView.img2, false);
                }
            }

            // Hides both scan images and the scanning layout, then shows the result panel and the
            // tutorial link.
            public void onFinish() {//倒计时完成时被调用
                bindingView.img1.clearAnimation();
                bindingView.img1.setVisibility(View.GONE);
                bindingView.img2.clearAnimation();
                bindingView.img2.setVisibility(View.GONE);

                bindingView.rlDh.setVisibility(View.GONE);
                bindingView.tv.setVisibility(View.GONE);
                bindingView.llOk.setVisibility(View.VISIBLE);
                bindingView.tvTutorial.setVisibility(View.VISIBLE);

                if (pcn_list != null) {
                    pcnAdapter.setData(pcn_list);
                    // The list size becomes the shown device count; with no matching ARP entries
                    // it reads 0.
                    bindingView.tvNum.setText(pcn_list.size() + "");
                }

                if (sy_label) {
                    new AdViewModel().ClickLog(19, 2, 0);
                }
            }
        };
        timer.start();
    }

    /**
     * 跳转到过渡
     */
    private void gotoTips() {
        // Tells TipsActivity it was opened from location 17 and suppresses the transition
        // animation.
        Bundle mBundle = new Bundle();
        mBundle.putInt("LOCATION", 17);
        PageJumpUtil.junmp(this, TipsActivity.class, mBundle, false);
        overridePendingTransition(0, 0);
    }
}
