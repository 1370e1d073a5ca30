/*
 * Shows a timed Wi-Fi check screen for the current SSID, where nine status icons spin and then
 * settle one by one during a 10 s CountDownTimer. Each outcome comes from getTips. getTips is
 * either a random draw or always safe, depending on TimeUtils.isMinute over the stored
 * "aqjc_time". When the countdown ends, the fragment opens TipsActivity, and 5 s later it swaps
 * the scan views for the result panels and records the finish time. The button resets the icons
 * and runs Detection again. onDestroyView cancels the timer and the handler's queued work so
 * neither reaches the destroyed view.
 */
package com.solnevia.yunduan.ui.third;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.base.BaseFragment;
import com.solnevia.yunduan.databinding.FragmentSafetyInspectionBinding;
import com.solnevia.yunduan.ui.first.child.TipsActivity;
import com.solnevia.yunduan.utils.AnimationUtils;
import com.solnevia.yunduan.utils.GlideUtil;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.TimeUtils;
import com.solnevia.yunduan.utils.WiFiUtil;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;

import java.util.concurrent.ThreadLocalRandom;

public class SafetyFragment extends BaseFragment<HomePageModel, FragmentSafetyInspectionBinding> {
    /**
     * Set on each StartTime call; onDestroyView cancels the timer this field holds at that moment.
     */
    private CountDownTimer timer;
    /**
     * Bound to the main looper so the delayed result swap in onFinish runs on the UI thread;
     * onDestroyView empties its queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        Detection();
    }

    /**
     * Starts one check run: StartTime begins the spins and the countdown, then the animated image
     * is loaded into img. Runs on first creation and again from the button.
     */
    private void Detection() {
        StartTime();
        GlideUtil.GlideFun(getActivity(), bindingView.img, R.mipmap.wifi_aqjc_dh);
        GG_Utils.ShowGG(6, getActivity(), bindingView.flBanner, 12);
    }

    private void initView() {
        WiFiUtil wiFiUtil = WiFiUtil.getInstance(getActivity());
        // The SSID is read once here and is not read again when a check is rerun.
        bindingView.tv.setText(wiFiUtil.getSSID());

        bindingView.btn.setOnClickListener(v -> {
            // Puts the screen back into its scanning layout, the reverse of what the post-finish
            // runnable in onFinish does.
            bindingView.rlOk.setVisibility(View.GONE);
            bindingView.rlAdInfo.setVisibility(View.GONE);

            bindingView.rlAd.setVisibility(View.VISIBLE);
            bindingView.img.setVisibility(View.VISIBLE);
            bindingView.ll.setVisibility(View.VISIBLE);
            bindingView.scrollView.setVisibility(View.VISIBLE);

            // All nine status icons return to their pending images so the next countdown can
            // settle them again.
            bindingView.img11.setImageResource(R.mipmap.wifi_aqjc_no);
            bindingView.img22.setImageResource(R.mipmap.wifi_aqjc_no);
            bindingView.img33.setImageResource(R.mipmap.wifi_aqjc_no);

            bindingView.img1.setImageResource(R.mipmap.wifi_wlyh_no);
            bindingView.img2.setImageResource(R.mipmap.wifi_wlyh_no);
            bindingView.img3.setImageResource(R.mipmap.wifi_wlyh_no);
            bindingView.img4.setImageResource(R.mipmap.wifi_wlyh_no);
            bindingView.img5.setImageResource(R.mipmap.wifi_wlyh_no);
            bindingView.img6.setImageResource(R.mipmap.wifi_wlyh_no);

            Detection();
        });

    }

    private void StartTime() {
        // Each icon keeps spinning until its tick clears the animation; img6 spins through the
        // whole countdown and stops only in onFinish.
        AnimationUtils.Rotating(bindingView.img1);
        AnimationUtils.Rotating(bindingView.img2);
        AnimationUtils.Rotating(bindingView.img3);
        AnimationUtils.Rotating(bindingView.img4);
        AnimationUtils.Rotating(bindingView.img5);
        AnimationUtils.Rotating(bindingView.img6);

        AnimationUtils.Rotating(bindingView.img11);
        AnimationUtils.Rotating(bindingView.img22);
        AnimationUtils.Rotating(bindingView.img33);

        // A 10 s countdown with 1 s ticks. seconds is the whole seconds left, so 8400 ms gives
        // seconds = 8. Rows resolve in this order: img1 at 8, img11 at 7, img2 at 6, img22 at 5,
        // img3 at 4, img4 at 3, img33 at 2 and img5 at 1. img6 resolves in onFinish. A row
        // resolves only on a tick whose seconds matches its second.
        timer = new CountDownTimer(1000 * 10, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                if (seconds == 8) {
                    bindingView.img1.clearAnimation();
                    setimg(bindingView.tv1, bindingView.img1);
                } else if (seconds == 6) {
                    bindingView.img2.clearAnimation();
                    setimg(bindingView.tv2, bindingView.img2);
                } else if (seconds == 4) {
                    bindingView.img3.clearAnimation();
                    setimg(bindingView.tv3, bindingView.img3);
                } else if (seconds == 3) {
                    bindingView.img4.clearAnimation();
                    setimg(bindingView.tv4, bindingView.img4);
                } else if (seconds == 1) {
                    bindingView.img5.clearAnimation();
                    setimg(bindingView.tv5, bindingView.img5);
                }
                // A separate chain from the one above, because these three rows set no text and
                // use wifi_aqjc_ok_b rather than setimg's success image.
                if (seconds == 7) {
                    bindingView.img11.clearAnimation();
                    if (getTips()) {
                        bindingView.img11.setImageResource(R.mipmap.wifi_aqjc_ok_b);
                    } else {
                        bindingView.img11.setImageResource(R.mipmap.wifi_aqjc_wx);
                    }
                } else if (seconds == 5) {
                    bindingView.img22.clearAnimation();
                    if (getTips()) {
                        bindingView.img22.setImageResource(R.mipmap.wifi_aqjc_ok_b);
                    } else {
                        bindingView.img22.setImageResource(R.mipmap.wifi_aqjc_wx);
                    }
                } else if (seconds == 2) {
                    bindingView.img33.clearAnimation();
                    if (getTips()) {
                        bindingView.img33.setImageResource(R.mipmap.wifi_aqjc_ok_b);
                    } else {
                        bindingView.img33.setImageResource(R.mipmap.wifi_aqjc_wx);
                    }
                }

            }

            @Override
            public void onFinish() {
                // The timer stops with the view (onDestroyView); until then nothing is touched
                // once the host activity is finishing.
                if (!getActivity().isFinishing()) {
                    bindingView.img6.clearAnimation();
                    setimg(bindingView.tv6, bindingView.img6);
                    // img switches from the animated scan image to wifi_aqjc_dh2 once the
                    // countdown is over.
                    bindingView.img.setImageResource(R.mipmap.wifi_aqjc_dh2);

                    // TipsActivity opens at once, while this fragment's own result layout appears
                    // only after the 5 s delay below.
                    gotoTips();

                    handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        bindingView.img.setVisibility(View.GONE);
                                                        bindingView.ll.setVisibility(View.GONE);
                                                        bindingView.rlAd.setVisibility(View.GONE);
                                                        bindingView.scrollView.setVisibility(View.GONE);

                                                        bindingView.rlOk.setVisibility(View.VISIBLE);
                                                        bindingView.rlAdInfo.setVisibility(View.VISIBLE);

                                                        // The finish time is stored under aqjc_time, the key
                                                        // getTips passes to TimeUtils.isMinute, so it
                                                        // affects how later runs decide their outcomes.
                                                        SPUtils.putLong("aqjc_time", System.currentTimeMillis());

                                                        GG_Utils.ShowGG(2, getActivity(), bindingView.flAd, 14);
                                                    }
                                                },
                            1000 * 5);

                }

            }
        }.start();
    }

    private void gotoTips() {
        Bundle bundle = new Bundle();
        bundle.putInt("LOCATION", 13);
        PageJumpUtil.junmp(getActivity(), TipsActivity.class, bundle, false);
        // Passing 0, 0 right after the jump turns off the activity transition animation.
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * Each call makes its own getTips draw, so a row's text and icon always agree while different
     * rows can differ.
     */
    private void setimg(TextView textView, ImageView img) {
        if (getTips()) {
            textView.setText("安全");
            img.setImageResource(R.mipmap.wifi_aqjc_ok);
        } else {
            textView.setText("危险");
            img.setImageResource(R.mipmap.wifi_aqjc_wx);
        }
    }

    /**
     * When TimeUtils.isMinute(600, "aqjc_time") is true, a uniform draw from 0 to 9 counts as safe
     * for 0 through 6, which is 7 chances in 10; a draw of 8 returns false and the row shows the
     * danger state. Otherwise every row is safe.
     */
    private boolean getTips() {
        if (TimeUtils.isMinute(600, "aqjc_time")) {
            int i = ThreadLocalRandom.current().nextInt(0, 10);
            return i <= 6;
        } else {
            return true;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops later ticks and onFinish from touching bindingView after the view is
        // gone; clearing the handler does the same for the pending 5 s runnable.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_safety_inspection;
    }

    @Override
    public void setRefreshView() {

    }
}
