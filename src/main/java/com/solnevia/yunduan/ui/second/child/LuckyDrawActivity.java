/*
 * Runs a prize wheel screen. On creation it starts a day-long one-second ticker, asks the view
 * model for wheel data, and observes both the wheel data and award results. The wheel data fills
 * the scrolling carousel list, gives the wheel the first eight goods' names, alternating colours
 * and images, and records which of those slots are named "金币". Pressing the button while draws
 * remain and no spin is running calls GG_Utils.ShowGG with 61. A bus message with code 61 then
 * spins the wheel, stops it after two seconds and requests the award three seconds later; the
 * award observer lowers the count and shows the reward dialog.
 */
package com.solnevia.yunduan.ui.second.child;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.adapter.LuckyDrawAdapter;
import com.solnevia.yunduan.base.BaseActivity;
import com.solnevia.yunduan.bean.AwardBean;
import com.solnevia.yunduan.bean.LuckyBean;
import com.solnevia.yunduan.databinding.ActivityLuckyDrawBinding;
import com.solnevia.yunduan.dialog.Dialog_Reward;
import com.solnevia.yunduan.dialog.RuleDialog;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.utils.CameraUtils;
import com.solnevia.yunduan.utils.ToastUtil;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.second.BlindBoxModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class LuckyDrawActivity extends BaseActivity<BlindBoxModel, ActivityLuckyDrawBinding> {

    private LuckyDrawAdapter myAdapter;
    private boolean is_start = false;
    private int can_open = 0;    //剩余抽奖次数
    private String rule = "";
    /**
     * Index of the next goods image to load; getBitmap's chain advances it until eight bitmaps are
     * held.
     */
    private int pos = 0;
    /**
     * Next carousel row the ticker scrolls to; it only increases, so scrolling stops at the end of
     * str_list.
     */
    private int list_pos = 0;
    private List<String> str_list = new ArrayList<>();
    /**
     * Wheel slots (0 to 7) whose prize name is "金币"; these are the only slots a spin may land on.
     */
    private List<Integer> index_list = new ArrayList<>();
    private List<LuckyBean.GoodsListBean> goods_list = new ArrayList<>();
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_draw);
        setStatusBar(2);
        setTitle("幸运大转盘");
        showContentView();
        initView();
        initDisposable();
        getData();
    }

    private void getData() {
        viewModel.GetLuckyData();
    }


    private void initView() {
        // 86400 seconds gives 86,400,000 ms of one-second ticks; ticks only use myAdapter once
        // str_list is non-empty.
        StartTime(86400);
        myAdapter = new LuckyDrawAdapter(this);
        bindingView.listview.setAdapter(myAdapter);
        bindingView.tvGuize.setOnClickListener(v -> {
            new RuleDialog(this, rule).show();
        });
        bindingView.btn.setOnClickListener(v -> {
            if (can_open > 0) {
                // isStart() true means a spin is in progress, so a second press only shows a
                // toast.
                if (!bindingView.imgLuckypan.isStart()) {
                    GG_Utils.ShowGG(3, this, null, 61);
                } else {
                    ToastUtil.showToast("您正在抽奖！");
                }
            } else {
                ToastUtil.showToast("今日抽奖次数已用完，明日中奖概率更高呦！");
            }
        });
    }


    private void initDisposable() {
        viewModel.getLuckyData().observe(this, new Observer<LuckyBean>() {
            @Override
            public void onChanged(LuckyBean luckyBean) {
                if (luckyBean != null) {
                    rule = luckyBean.getRule();
                    can_open = luckyBean.getCan_open();
                    bindingView.tvNum.setText("" + can_open);
                    str_list = luckyBean.getCarousel();
                    if (str_list != null && str_list.size() > 0) {
                        // Each addAll appends the list's current contents to itself, so five
                        // passes repeat the carousel 32 times, e.g. 3 entries become 96 rows to
                        // scroll through.
                        str_list.addAll(str_list);
                        str_list.addAll(str_list);
                        str_list.addAll(str_list);
                        str_list.addAll(str_list);
                        str_list.addAll(str_list);
                        myAdapter.setData(str_list);
                    }
                    goods_list = luckyBean.getGoods_list();
                    // With fewer than eight goods the wheel and index_list stay empty, so code 61
                    // messages then do nothing.
                    if (goods_list.size() >= 8) {
                        // Only the first image is requested here; getBitmap chains the remaining
                        // seven one at a time.
                        getBitmap(goods_list.get(pos).getPrize_img());
                        for (int i = 0; i < 8; i++) {
                            bindingView.imgLuckypan.mStrs.add(goods_list.get(i).getPrize_name());
                            // Even slots get one colour and odd slots the other, so neighbouring
                            // segments differ.
                            if (i % 2 == 0) {
                                bindingView.imgLuckypan.mColors.add(0xFFFFC300);
                            } else {
                                bindingView.imgLuckypan.mColors.add(0xFFF17E01);
                            }
                            if ("金币".equals(goods_list.get(i).getPrize_name())) {
                                index_list.add(i);
                            }
                        }
                    }
                }
            }
        });

        viewModel.getLuckyAwardData().observe(this, new Observer<AwardBean>() {
            @Override
            public void onChanged(AwardBean awardBean) {
                if (awardBean != null) {
                    // The count is lowered locally rather than refetched, and the button check
                    // uses this value until new wheel data arrives.
                    can_open--;
                    bindingView.tvNum.setText("" + can_open);
                    new Dialog_Reward(LuckyDrawActivity.this, awardBean.getPrize_type(), awardBean.getPrize_num()
                            , "").show();
                }
            }
        });

        addSubscription(RxBus.getDefault().toObservable(50000, RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                        if (rxBusBaseMessage != null) {
                            final int code = rxBusBaseMessage.getCode();
                            if (code == 61 && index_list.size() > 0) {
                                // The stop slot is picked at random from the recorded "金币" slots
                                // only; a wheel without one is not spun.
                                int rand = ThreadLocalRandom.current().nextInt(0, index_list.size());
                                bindingView.imgLuckypan.luckyStart(index_list.get(rand));
                                // After 2000 ms the wheel is stopped unless isShouldEnd() already
                                // reports it; the award request follows 3000 ms after luckyEnd,
                                // about five seconds after the message, and none is made when the
                                // stop is skipped.
                                bindingView.imgLuckypan.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!bindingView.imgLuckypan.isShouldEnd()) {
                                            bindingView.imgLuckypan.luckyEnd();
                                            bindingView.imgLuckypan.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    viewModel.GetLuckyAward();
                                                }
                                            }, 3000);
                                        }
                                    }
                                }, 2000);
                            }
                        }
                    }
                }));
    }


    /**
     * Fetches one image on a new thread, then on the UI thread adds it to the wheel and, while
     * fewer than eight bitmaps are held, advances pos and starts the next fetch, so images arrive
     * in slot order 0 to 7.
     */
    private void getBitmap(String img_url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = CameraUtils.getBitmap(img_url);
                runOnUiThread(new Runnable() {
                    public void run() {
                        bindingView.imgLuckypan.mImgBitmap.add(bitmap);
                        if (bindingView.imgLuckypan.mImgBitmap.size() < 8) {
                            pos++;
                            getBitmap(goods_list.get(pos).getPrize_img());
                        }
                    }
                });
            }
        }).start();
    }


    private void StartTime(int time) {
        timer = new CountDownTimer((time * 1000), 1000) {//每一秒回调一次
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                // Parity of whole seconds left alternates the two images each tick, e.g. 86399
                // shows lucky_l2 and 86398 shows lucky_l1.
                int num = seconds % 2;
                if (num == 0) {
                    bindingView.imgDh.setImageResource(R.mipmap.lucky_l1);
                } else {
                    bindingView.imgDh.setImageResource(R.mipmap.lucky_l2);
                }


                if (str_list.size() > 0) {
                    if (list_pos < str_list.size()) {
                        // The carousel advances only on even seconds, one row every two seconds.
                        if (num == 0) {
                            bindingView.listview.setSelected(true);
                            // smoothScrollToPosition is used from API level 8 on; older releases
                            // jump with setSelection.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                                bindingView.listview.smoothScrollToPosition(list_pos);
                            } else {
                                bindingView.listview.setSelection(list_pos);
                            }
                            myAdapter.setPos(list_pos);
                            list_pos++;
                        }
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // initView always creates the timer, so it can be cancelled without a null check, stopping
        // ticks on a destroyed screen.
        timer.cancel();
    }
}
