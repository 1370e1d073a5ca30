/*
 * Runs a timed scan screen with no file access: two 20-second countdown timers run side by side,
 * sharing pos and total_cache. One shows a label from a fixed list every 300 ms and adds random
 * byte counts to a displayed total. The other steps five status icons from spinning to done while
 * a value animator fills the progress bar. When the step timer ends the button appears; pressing
 * it opens a tips page and, two seconds later, swaps to a finished panel with an ad, whose OK
 * button resets the state and runs everything again.
 */
package com.solnevia.yunduan.ui.second;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.Formatter;
import android.view.View;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.base.BaseFragment;
import com.solnevia.yunduan.databinding.FragmentDeepCleanBinding;
import com.solnevia.yunduan.ui.first.child.TipsActivity;
import com.solnevia.yunduan.utils.AnimationUtils;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;

import java.util.concurrent.ThreadLocalRandom;

public class DeepCleanFragment extends BaseFragment<HomePageModel, FragmentDeepCleanBinding> {
    /**
     * Index of the next label in str, advanced by the scan timer; reset to 0 when it passes the
     * end and on restart.
     */
    private int pos = 0;
    /**
     * Running total in bytes, built only from random values and formatted for display.
     */
    private long total_cache = 0;
    /**
     * Duration in ms shared by both timers and the progress animator, so all three end together.
     */
    private int time = 20000;
    private CountDownTimer startTimer, scanTimer;
    /**
     * With roughly 66 ticks in 20 s at 300 ms each, the scan runs through this list once and wraps
     * around.
     */
    private String[] str = {"Android/data/com.tencent.mobileqq", "qzone/video_cache/local ", "日历存储", "qzone/imageV2", "信息存储",
            "Tencent/MobileQQ/shortvideo", "电话服务", "Tencent/MobileQQ/chatpic", "通话", "Tencent/MobileQQ/.apollo",
            "系统日志", "系统桌面", "Tencent/mini/files", "Tencent/QQfile_recv", "闹钟", "Tencent/qq_images",
            "Tencent/QQ_Images/QQEditPic", "输入法", "Android/data/com.tencent.mm", "蓝牙设备",
            "cache/my/finder/video", "cache/my/finder/image", "充值中心", "cache/my/finder/image/tmp",
            "电话服务", "MicroMsg/videocache", "MicroMsg/my/video", "计算器", "MicroMsg/my/music",
            "媒体存储", "MicroMsg/my/voice2", "micromsg/weixin", "推送服务",
            "netease/cloudmusic", "files/netease/play/Cache/Gifts", "Android/data/com.zhihu.android",
            "files/Movies/VideoCache", "com.BaiduNetdisk", "锁屏画报", "com.BaiduNetdisk/.videocache",
            "MIUI/Gallery/cloud/.trashBin", "browser/MediaCache/exoplayer-cache"};

    @Override
    public void setRefreshView() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Content is shown before listeners are set and the scan starts, so the views are ready
        // when the first ticks land.
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        DeepClean();
    }

    /**
     * Both timers start back to back with the same duration, so the summary text and the button
     * appear at about the same moment.
     */
    private void DeepClean() {
        ScanTime();
        StartTime();
        // Loads content into flBanner through GG_Utils on every run, including restarts from the
        // OK button.
        GG_Utils.ShowGG(6, getActivity(), bindingView.flBanner, 31);//深度清理
    }

    private void initView() {
        bindingView.btn.setOnClickListener(view -> {
            gotoTips();
            // show the result panel after the tips page has opened
            bindingView.btn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindingView.rl.setVisibility(View.GONE);
                    bindingView.ll.setVisibility(View.GONE);
                    bindingView.btn.setVisibility(View.GONE);
                    bindingView.rlAd.setVisibility(View.GONE);
                    bindingView.imgOk.setVisibility(View.VISIBLE);
                    bindingView.btnOk.setVisibility(View.VISIBLE);
                    bindingView.rlAdInfo.setVisibility(View.VISIBLE);
                    // A second load through GG_Utils, this time into flAd inside the finished
                    // panel.
                    GG_Utils.ShowGG(2, getActivity(), bindingView.flAd, 33);
                }
            }, 2000);
        });
        bindingView.btnOk.setOnClickListener(view -> {
            // Hides the five icons and puts back the spinner image so StartTime can reveal them
            // one at a time again.
            bindingView.rl.setVisibility(View.VISIBLE);
            bindingView.ll.setVisibility(View.VISIBLE);
            bindingView.rlAd.setVisibility(View.VISIBLE);
            bindingView.progressBar.setVisibility(View.VISIBLE);
            bindingView.img1.setVisibility(View.GONE);
            bindingView.img2.setVisibility(View.GONE);
            bindingView.img3.setVisibility(View.GONE);
            bindingView.img4.setVisibility(View.GONE);
            bindingView.img5.setVisibility(View.GONE);
            bindingView.imgOk.setVisibility(View.GONE);
            bindingView.btnOk.setVisibility(View.GONE);
            bindingView.rlAdInfo.setVisibility(View.GONE);
            bindingView.img1.setImageResource(R.mipmap.wifi_wlyh_no);
            bindingView.img2.setImageResource(R.mipmap.wifi_wlyh_no);
            bindingView.img3.setImageResource(R.mipmap.wifi_wlyh_no);
            bindingView.img4.setImageResource(R.mipmap.wifi_wlyh_no);
            bindingView.img5.setImageResource(R.mipmap.wifi_wlyh_no);
            // Zeroing pos and total_cache before DeepClean makes the new scan start at the first
            // label and show 0 KB.
            pos = 0;
            total_cache = 0;
            bindingView.tvNum.setText("0 KB");
            DeepClean();
        });
    }

    private void StartTime() {
        // imgDh spins for the whole run and is only stopped in onFinish.
        AnimationUtils.Rotating(bindingView.imgDh);
        AnimationUtils.Rotating(bindingView.img1);
        bindingView.img1.setVisibility(View.VISIBLE);
        startTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished is truncated to whole seconds remaining. The first tick lands
                // near 19999 ms, giving seconds = 19. Each image is then finished and the next one
                // started at 16, 12, 8, 4 and 1 seconds left.
                int seconds = (int) (millisUntilFinished / 1000);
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
                // Skips the UI changes if the fragment is detached or its activity is closing.
                if (isAdded() && !getActivity().isFinishing()) {
                    bindingView.btn.setText("立即清理");
                    bindingView.btn.setVisibility(View.VISIBLE);
                    bindingView.imgDh.clearAnimation();
                    bindingView.progressBar.setVisibility(View.GONE);
                }
            }
        }.start();
        // Animates 0 to 100 over the same 20 s; the value is cast to int, so the bar moves in
        // whole steps and reaches 100 as the timers end.
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(0, 100);
        valueAnimator.setDuration(time);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                bindingView.progressBar.setProgress((int) currentValue);
            }
        });
        valueAnimator.start();
    }

    private void ScanTime() {
        scanTimer = new CountDownTimer(time, 300) {
            @Override
            public void onTick(long millisUntilFinished) {
                int strSize = 0;
                // When pos reaches the end, that tick shows no new label and only resets pos, so
                // the last label stays on screen.
                if (pos < str.length) {
                    bindingView.tvTips.setText("正在扫描:" + str[pos]);
                    pos++;
                } else {
                    pos = 0;
                }
                // nextInt(0, 10) gives 0 to 9, so about half the ticks add to the total.
                if (ThreadLocalRandom.current().nextInt(0, 10) < 5) {
                    // pos has already been advanced, so the first three labels add 0 bytes. From
                    // pos 3 to 19 a tick adds 56,789 to 456,788 bytes, and from pos 20 on
                    // 3,456,789 to 9,876,542; the upper bounds are exclusive.
                    if (pos >= 3) {
                        if (pos < 20) {
                            strSize = ThreadLocalRandom.current().nextInt(56789, 456789);
                        } else {
                            strSize = ThreadLocalRandom.current().nextInt(3456789, 9876543);
                        }
                    }
                    // If strSize stayed 0, the total is unchanged but the text is still refreshed.
                    total_cache += strSize;
                    bindingView.tvNum.setText("" + Formatter.formatFileSize(bindingView.tvNum.getContext(), total_cache));
                }
            }

            @Override
            public void onFinish() {
                // The final summary reuses the same total that the ticks built up.
                bindingView.tvTips.setText("共发现 " + Formatter.formatFileSize(bindingView.tvNum.getContext(), total_cache) + " 垃圾");
            }
        }.start();
    }

    private void gotoTips() {
        Bundle bundle = new Bundle();
        // The LOCATION extra goes to TipsActivity; overridePendingTransition(0, 0) turns off the
        // switch animation.
        bundle.putInt("LOCATION", 32);
        PageJumpUtil.junmp(getActivity(), TipsActivity.class, bundle, false);
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_deep_clean;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops further tick callbacks from touching bindingView after the view is
        // gone.
        startTimer.cancel();
        scanTimer.cancel();
    }

}
