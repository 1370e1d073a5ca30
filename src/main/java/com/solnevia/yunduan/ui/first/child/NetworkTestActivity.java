/*
 * Runs a timed network-speed screen: a 15-second CountDownTimer, started in onCreate and again by
 * the retry button, steps through latency, download and upload phases every 500 ms. Each tick
 * writes values from ThreadLocalRandom through SetUI to the gauge and text views, and onFinish
 * shows a rating tip, an ad and the retry button. byteToString formats a rate and stores its unit
 * in the shared unit field, which callers read right after it, and SetProgress animates the gauge
 * starting from the shared pos field. A second path built on SpeedTestSocket chains a gateway
 * ping, a download and an upload through listener callbacks and posted delays.
 */
package com.solnevia.yunduan.ui.first.child;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import com.solnevia.yunduan.databinding.ActivityNetworkTestBinding;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.GetIPAddressUtil;
import com.solnevia.yunduan.utils.LogUtils;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.WiFiUtil;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.AdViewModel;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.SpeedTestError;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.concurrent.ThreadLocalRandom;

public class NetworkTestActivity extends BaseActivity<HomePageModel, ActivityNetworkTestBinding> {

    /**
     * Supplies the SSID shown in the header and the link speed used to pick the final tip.
     */
    private WiFiUtil wiFiUtil;          //WiFi工具类

    private SpeedTestSocket speedTestSocket;    //网速测速
    /**
     * Selects what the SpeedTestSocket callbacks show: true means the octet rate and the download
     * fields, false means the bit rate and the upload fields. It is set true in startDownload and
     * back to false when the download completes.
     */
    private boolean is_Download = false;
    /**
     * Written by byteToString on every call and read right after that call, so the unit text
     * matches the number just formatted.
     */
    private String unit = "mb/s";       //当前单位
    /**
     * Last target passed to SetProgress, used as the start value of the next gauge animation.
     */
    private int pos = 0;                //弧线的位置
    /**
     * Stays false until the first back press, so MyDown shows an ad on that press and finishes the
     * page on the next one.
     */
    private boolean is_down = false;

    /**
     * Read from the launch extras in initView; when true, a click log is sent when the page opens
     * and again at the end of each countdown.
     */
    private boolean sy_label = false;   //是否需要上报点击
    /**
     * Replaced each time StartTime runs; onDestroy cancels whichever timer is current.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_test);
        setNoTop();                                     //取消三方的头部
        showContentView();                              //设置采用自定义的头部需要写
        setStatusBar(1);                                //设置状态栏的位置
        initView();
        initDisposable();

        StartTime();

        GG_Utils.ShowGG(6,this,bindingView.flBanner,19);    //底部广告
    }

    private void initDisposable() {     //收到关闭事件时结束页面
        // Any RxBus message posted with code 50006 closes this page; the subscription is handed to
        // the base class through addSubscription.
        addSubscription(RxBus.getDefault().toObservable(50006, RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                        finish();       //关闭页面
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // StartTime in onCreate always assigns timer before this point, and cancelling it keeps
        // pending ticks from updating views after the page is gone.
        timer.cancel();

        TTBannerAd.destroyAd();
        TTInfoAd.destroyAd();
        TTPopupAd.destroyAd();
        GDTBannerAd.destroyAd();
        GDTInfoAd.destroyAd();
        GDTPopupAd.destroyAd();
    }

    //开始测试
    private void startScanning() {
        //恢复默认
        bindingView.rl.setVisibility(View.VISIBLE);
        // The button is shown again only in onFinish, so a new run starts only after the previous
        // timer has ended and before the timer field is replaced.
        bindingView.btn.setVisibility(View.GONE);
        bindingView.tvTips.setText("网络测速中");

        // Gauge and every readout go back to placeholders before the next countdown starts.
        SetProgress(0);
        bindingView.tvNum.setText("--");
        bindingView.tvNumUnit.setText("ms");

        bindingView.tvDelay.setText("--");
        bindingView.tvDelayUnit.setText("ms");
        bindingView.tvDownload.setText("--");
        bindingView.tvDownloadUnit.setText("mb/s");
        bindingView.tvUpload.setText("--");
        bindingView.tvUploadUnit.setText("mb/s");

        StartTime();
    }

    private void initView() {
        //传递的信息
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key yields false, so no click log is sent.
            sy_label = bundle.getBoolean("sy_label");
            if(sy_label){
                new AdViewModel().ClickLog(24,2,0);         //点击
            }
        }


        wiFiUtil = WiFiUtil.getInstance(this);

        bindingView.tvWifi.setText(wiFiUtil.getSSID());
        bindingView.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScanning();
            }
        });

        bindingView.imgFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyDown();
            }
        });
    }

    //拦截返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handler never finishes the activity
        // and MyDown decides instead.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            MyDown();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //退出逻辑
    private void MyDown() {
        if(is_down){
            finish();
        }else {
            is_down = true;
            // The page stays open after this press; only the next back press reaches finish.
            GG_Utils.ShowGG(5,NetworkTestActivity.this,null,22);
        }
    }

    //网速测试
    private void StartTime() {
        // 15,000 ms with a 500 ms interval gives about 30 ticks, and each phase is keyed by the
        // remaining half-second count.
        timer = new CountDownTimer(15000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division buckets the remaining time: 14,600 ms left gives 29 and 6,499
                // ms gives 12. A count of 30 matches no branch and changes nothing.
                int num = (int) (millisUntilFinished / 500);        //获取到当前的位置
                LogUtils.e("num = " + num);
                // Ticks 29 to 27 show latency, and only tick 27 writes it into the delay field.
                if (num == 29){                     //重置为（ping:0）
                    SetUI(0,false);

                }else if(num == 28){
                    SetUI(0,false);

                }else if(num == 27){
                    SetUI(0,true);
                }else if(num == 26){                //结束
                    // Tick 26 parks the gauge at zero between the latency and download phases.
                    SetProgress(0);
                    bindingView.tvNum.setText("0");

                }else if (num == 25){               //重置
                    // Ticks 25 to 13 show download readings, and tick 13 stores the last one.
                    SetUI(1,false);

                }else if(num == 24){
                    SetUI(1,false);

                }else if(num == 23){
                    SetUI(1,false);

                }else if(num == 22){
                    SetUI(1,false);

                }else if(num == 21){
                    SetUI(1,false);

                }else if(num == 20){
                    SetUI(1,false);

                }else if(num == 19){
                    SetUI(1,false);

                }else if(num == 18){
                    SetUI(1,false);

                }else if(num == 17){
                    SetUI(1,false);

                }else if(num == 16){
                    SetUI(1,false);

                }else if(num == 15){
                    SetUI(1,false);

                }else if(num == 14){
                    SetUI(1,false);

                }else if(num == 13){
                    SetUI(1,true);                   //结束
                }else if (num == 12){                //重置
                    // Tick 12 opens TipsActivity while the timer keeps running, then resets the
                    // gauge for the upload phase.
                    gotoTips();
                    SetProgress(0);
                    bindingView.tvNum.setText("0");

                }else if(num == 11){
                    // Ticks 11 to 2 show upload readings, and tick 2 stores the last one.
                    SetUI(2,false);

                }else if(num == 10){
                    SetUI(2,false);

                }else if(num == 9){
                    SetUI(2,false);

                }else if(num == 8){
                    SetUI(2,false);

                }else if(num == 7){
                    SetUI(2,false);

                }else if(num == 6){
                    SetUI(2,false);

                }else if(num == 5){
                    SetUI(2,false);

                }else if(num == 4){
                    SetUI(2,false);

                }else if(num == 3){
                    SetUI(2,false);

                }else if(num == 2){
                    SetUI(2,true);                   //结束
                }else if (num == 1){
                    // Tick 1 resets the gauge just before onFinish.
                    SetProgress(0);
                    bindingView.tvNum.setText("0");
                }
            }

            @Override
            public void onFinish() {
                //结束逻辑
                bindingView.rl.setVisibility(View.GONE);
                bindingView.btn.setVisibility(View.VISIBLE);

                // Every int lands in exactly one bucket: up to 1, 2 to 5, 6 to 20, or above 20.
                // For example, 12 selects the third tip.
                int Speed = wiFiUtil.getLinkSpeed();
                if (Speed <= 1){
                    bindingView.tvTips.setText("网速较差，适合聊天社交");
                }else if(Speed > 1 && Speed <= 5){
                    bindingView.tvTips.setText("网速一般，可以浏览网页和聊天");
                }else if (Speed > 5 && Speed <= 20){
                    bindingView.tvTips.setText("网速很快，玩游戏妥妥的");
                }else if (Speed > 20){
                    bindingView.tvTips.setText("网速简直快的飞起，看视频爽翻天");
                }

                //显示广告
                GG_Utils.ShowGG(2,NetworkTestActivity.this,bindingView.flAd,21);

                if(sy_label){
                    new AdViewModel().ClickLog(25,2,0);         //点击
                }
            }
        };
        timer.start();
    }

    //type:0代表延迟、1代表下载、2代表上传   iswrite：代表是否需要写入速度
    private void SetUI(int type,boolean iswrite) {
        if (type == 0){
            ThreadLocalRandom random = ThreadLocalRandom.current();
            // The upper bound of nextInt is exclusive, so latency is 1 to 19 ms, and the same
            // number drives both the gauge and the text.
            int num = random.nextInt(1,20);                     //延迟
            SetProgress(num);
            bindingView.tvNum.setText(""+num);
            bindingView.tvNumUnit.setText("ms");
            if (iswrite){
                bindingView.tvDelay.setText(""+num);
            }

        }else if(type == 1){
            ThreadLocalRandom random = ThreadLocalRandom.current();
            int num = random.nextInt(70,90);                     //下载
            SetProgress(num);
            // The range stays below 1024³, so it always shows in mb/s. For example, 1,234,567 /
            // 1,048,576 ≈ 1.177 is shown as "1.18".
            Long speed = random.nextLong(1234567L,9876543L);               //随机码率
            // byteToString must run before the next line reads unit, because it is what sets the
            // unit.
            bindingView.tvNum.setText(""+ byteToString(speed));
            bindingView.tvNumUnit.setText(unit);
            if (iswrite){
                // The same speed is formatted again, so the stored figure and unit match the live
                // readout.
                bindingView.tvDownload.setText(""+ byteToString(speed));
                bindingView.tvDownloadUnit.setText(unit);
            }
        }else if(type == 2){
            ThreadLocalRandom random = ThreadLocalRandom.current();
            int num = random.nextInt(60,80);                     //上传
            SetProgress(num);
            // At the low end, 456,789 / 1024 ≈ 446.08 is shown in kb/s. From 1,048,576 upward it
            // switches to mb/s, so 3,456,788 is shown as "3.30".
            Long speed = random.nextLong(456789L,3456789L);

            bindingView.tvNum.setText(""+ byteToString(speed));
            bindingView.tvNumUnit.setText(unit);
            if (iswrite){
                bindingView.tvUpload.setText(""+ byteToString(speed));
                bindingView.tvUploadUnit.setText(unit);
            }
        }
    }

    //跳转提示页面
    private void gotoTips() {
        Bundle bundle = new Bundle();
        bundle.putInt("LOCATION",20);
        PageJumpUtil.junmp(this,TipsActivity.class,bundle,false);
        // Zero for both animation resources disables the transition into TipsActivity.
        overridePendingTransition(0, 0);
    }

    //初始化测速
    private void initSpeed() {
        //下载和上传速度通道设置
        speedTestSocket = new SpeedTestSocket();

        //添加listener来根据你的用例响应不同的事件
        speedTestSocket.addSpeedTestListener(new ISpeedTestListener() {

            @Override
            public void onError(SpeedTestError speedTestError, String errorMessage) {
                // Errors only produce a log line; the readouts are left unchanged.
                LogUtils.e("检测到您当前没有连接网络");
            }

            @Override
            public void onProgress(float percent, SpeedTestReport report) {
                // Both rates are read here so that is_Download can choose between them on the UI
                // thread.
                BigDecimal speed_Bit = report.getTransferRateBit();      //获得当前的比特率
                BigDecimal speed_Byte = report.getTransferRateOctet();      //获得当前的字节率

                // Listener callbacks run off the UI thread, so view updates are posted to it.
                NetworkTestActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ThreadLocalRandom random = ThreadLocalRandom.current();
                        // The gauge position is random, from 60 to 89, and does not follow the
                        // reported rate; only the number text comes from the report.
                        int num = random.nextInt(60, 90);
                        SetProgress(num);

                        if (is_Download){
                            bindingView.tvNum.setText(getSpeed(speed_Byte));
                        }else {
                            bindingView.tvNum.setText(getSpeed(speed_Bit));
                        }
                        bindingView.tvNumUnit.setText(unit);
                    }
                });
            }

            @Override
            public void onCompletion(SpeedTestReport report) {
                // 当上传或下载完成时，它将被调用
                BigDecimal speed_Bit = report.getTransferRateBit();      //获得当前的比特率
                BigDecimal speed_Byte = report.getTransferRateOctet();      //获得当前的字节率

                NetworkTestActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A finished download leads to the upload after 1 second, and a finished
                        // upload leads to the result panel after 2 seconds.
                        if (is_Download){
                            bindingView.tvDownload.setText(getSpeed(speed_Byte));
                            bindingView.tvDownloadUnit.setText(unit);

                            // The flag must flip before the upload begins so that its reports use
                            // the bit rate and the upload fields.
                            is_Download = false;            //第一次结束
                            bindingView.tvDownload.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    SetProgress(0);
                                    //开始上传速度测试
                                    startUpload();
                                }
                            },1000);

                        }else {
                            bindingView.tvUpload.setText(getSpeed(speed_Bit));
                            bindingView.tvUploadUnit.setText(unit);
                            bindingView.rl.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    bindingView.rl.setVisibility(View.GONE);
                                    bindingView.btn.setVisibility(View.VISIBLE);

                                    // Uses the same tip buckets as onFinish in StartTime.
                                    int Speed = wiFiUtil.getLinkSpeed();
                                    if (Speed <= 1){
                                        bindingView.tvTips.setText("网速较差，适合聊天社交");
                                    }else if(Speed > 1 && Speed <= 5){
                                        bindingView.tvTips.setText("网速一般，可以浏览网页和聊天");
                                    }else if (Speed > 5 && Speed <= 20){
                                        bindingView.tvTips.setText("网速很快，玩游戏妥妥的");
                                    }else if (Speed > 20){
                                        bindingView.tvTips.setText("网速简直快的飞起，看视频爽翻天");
                                    }
                                }
                            },2000);

                        }
                    }
                });
            }
        });
    }

    //检测当前延迟
    private void startDelay() {
        // The ping blocks until its output ends, so it runs on a new thread and posts its result
        // back to the UI thread.
        new Thread(){
            @Override
            public void run() {
                String checkResult = checkNetdelay();

                NetworkTestActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Integer.valueOf succeeds because checkNetdelay returns either "0" or the
                        // digits before the first dot of the average.
                        SetProgress(Integer.valueOf(checkResult));
                        bindingView.tvNum.setText(checkResult);
                        bindingView.tvNumUnit.setText("ms");

                        bindingView.tvDelay.setText(checkResult);
                        bindingView.tvDelay.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SetProgress(0);
                                //开始下载测试
                                startDownload();

                            }
                        },1000);

                    }
                });
            }
        }.start();

    }

    //开始下载测试
    private void startDownload() {
        new Thread(){
            @Override
            public void run() {
                // Set before the transfer starts so the first progress report already uses the
                // octet rate.
                is_Download = true;  //当前是下载
                try {
                    // The second argument is the library's progress report interval in
                    // milliseconds.
                    speedTestSocket.startDownload("https://6b85e961c858c8fcb44360bba7579a08.dlied1.cdntips.net/imtt.dd.qq.com/16891/apk/191750A0EACB7A1D60B469788E20E941.apk?mkey=6108d0757824c7b8&f=8fe1&fsname=com.xmfls.duoyu_3.3.6_336.apk&csr=1bbd&cip=203.0.113.7&proto=https",500);

                } catch (Exception e) {

                }
            }
        }.start();
    }

    //开始上传测试
    private void startUpload() {
        new Thread(){
            @Override
            public void run() {
                try {
                    // Uploads 1,000,000 octets and asks for a progress report every 500 ms.
                    speedTestSocket.startUpload("http://ipv4.ikoula.testdebit.info/", 1000000,500);
                } catch (Exception e) {

                }
            }
        }.start();
    }

    //获得当前的延迟
    public String checkNetdelay() {
        //获取到当前的网关
        String ip = GetIPAddressUtil.getGateWay();

        LogUtils.e("ip = " + ip);
        // Stays "0" when no line contains "avg" or when running ping throws an IOException.
        String result ="0";
        try {
            // Pings the gateway from GetIPAddressUtil four times and reads its standard output
            // line by line until the stream closes.
            Process p = Runtime.getRuntime().exec("/system/bin/ping -c 4 " + ip);                                //linux 系统,主要就这个-c参数需要注意下，windows测试，这个参数为-n
            BufferedReader buf=new BufferedReader(new InputStreamReader(p.getInputStream())); //当前连接的输入数据流
            String line = null;
            while ((line = buf.readLine()) != null) {
                if (line.contains("avg")) {                         //min/avg/max/mdev = 38.407/90.070/126.522/36.282 ms
                    // Starting the search at index 20 skips the slashes in the min/avg/max/mdev
                    // label. For the sample line, the first slash from index 20 is at 25, and the
                    // substring up to the next dot is "90", the integer part of the average.
                    int i = line.indexOf("/", 20);
                    line = line.substring(i + 1, line.indexOf(".", i));
                    result = line ;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.e("延迟:"+ result);
        return result;

    }

    //获取到当前的网速
    private String getSpeed(BigDecimal rate) {
        // ROUND_UP rounds any fraction away from zero, so 1500.2 becomes 1501 before formatting.
        BigDecimal rounded= rate.setScale(0, BigDecimal.ROUND_UP);
        return byteToString(rounded.longValue());
    }

    //自定格式换算函数
    public String byteToString( long b){
        String show;
        DecimalFormat df = new DecimalFormat("0.00");
        // Integer division picks the largest unit that holds at least one whole unit: 5,000,000 /
        // 1,048,576 = 4, so the value is shown as "4.77" in mb/s. Values below 1024 are shown as a
        // raw count in b/s with no decimals.
        if (b/(1024L*1024L*1024L)>= 1L) {
            // The float cast keeps the fraction, and the pattern "0.00" always shows two decimal
            // places.
            show = df.format((float)b/(1024L*1024L*1024L))+"";
            unit = "gb/s";
        } else if (b/(1024L*1024L)>= 1L) {
            show = df.format((float)b/(1024L*1024L))+"";
            unit = "mb/s";
        } else if (b/1024L >= 1L) {
            show = df.format((float)b/1024L)+"";
            unit = "kb/s";
        } else {
            show = b +"";
            unit = "b/s";
        }
        return show;
    }

    //执行动画,将当前的指数仪转动到预期的pos处
    public void SetProgress(int target) {
        // Animates from the last target to the new one. pos is updated at once, so a call made
        // during a running animation starts from the previous target, not from the value currently
        // drawn.
        ValueAnimator animator = ObjectAnimator.ofInt(pos, target);
        // 500 ms matches the timer's tick interval, so each animation finishes about when the next
        // tick arrives.
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // Every animation frame pushes the current int value to the gauge view.
                bindingView.instrumentView.setProgress(value);
            }
        });
        animator.start();
        pos = target;
    }

}
