/*
 * Runs the home tab: a simulated junk scan on a big button, plus tiles whose text depends on
 * whether TimeUtils.isMinute(600, key) holds for each feature's key. A 10-second CountDownTimer
 * grows a random byte total, shown as a file size, then saves it to rubbish_num and turns the
 * button into a clean-now link. When the cleaning key does not hold, the scan shows 0 KB and ends
 * in the done state. A MyTimer refreshes four tiles every 10000 ms, and RxBus event 50007
 * refreshes one tile or resets the scan area on demand. The click handler, the scan timer and the
 * animations share btn_type, is_add, pos, total_cache and animatorSet.
 */
package com.solnevia.yunduan.ui.first;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.Formatter;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.base.BaseFragment;
import com.solnevia.yunduan.databinding.FragmentHomepageBinding;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.ui.first.child.AccelerateActivity;
import com.solnevia.yunduan.ui.first.child.BatteryActivity;
import com.solnevia.yunduan.ui.first.child.NetworkOptimizeActivity;
import com.solnevia.yunduan.ui.first.child.NetworkTestActivity;
import com.solnevia.yunduan.ui.first.child.PhoneCoolActivity;
import com.solnevia.yunduan.ui.first.child.RubbishActivity;
import com.solnevia.yunduan.ui.first.child.SafetyInspectionActivity;
import com.solnevia.yunduan.ui.first.child.WeChatCleanActivity;
import com.solnevia.yunduan.utils.AnimationUtils;
import com.solnevia.yunduan.utils.MyTimer;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.TimeUtils;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.AdViewModel;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;

import io.reactivex.functions.Consumer;

import java.util.concurrent.ThreadLocalRandom;

public class HomePageFragment extends BaseFragment<HomePageModel, FragmentHomepageBinding> {
    /**
     * Speed-up percentage; 0 means not chosen yet, so a value is picked once per fragment instance
     * and reused on later ticks.
     */
    private int num=0;
    /**
     * Tick counter for the scan; Ljql_Start does not reset it, so it keeps growing across scans
     * while the fragment lives.
     */
    private int pos=0;
    /**
     * Button mode: 0 while scanning, when taps do nothing; 1 opens RubbishActivity; 2 starts a new
     * scan.
     */
    private int btn_type=0;
    /**
     * When false, the scan only shows 0 KB and ends in Ljql_Again.
     */
    private boolean is_add=true;
    private AnimatorSet animatorSet;//组合动画
    /**
     * Bytes added during the current scan; saved and reset to 0 when a growing scan ends.
     */
    private long total_cache=0;
    private MyTimer timer;
    /**
     * Null until the first scan starts, hence the null check in onDestroyView.
     */
    private CountDownTimer scanTimer;
    @Override
    public int setContent() {
        return R.layout.fragment_homepage;
    }

    @Override
    public void setRefreshView() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * initView may start a scan, StartTime begins the tile refreshes, then the 50007 listener is
     * added and the ad is requested with location 70.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        StartTime();
        initDisposable();
        GG_Utils.ShowGG(6,getActivity(),bindingView.flAd,70);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // timer is created in onActivityCreated, so this relies on that having run; scanTimer and
        // animatorSet can still be null if no scan or pulse has started.
        timer.cancel();
        if (null!=scanTimer){
            scanTimer.cancel();
        }
        if (null!=animatorSet){
            animatorSet.cancel();
        }
    }
    /**
     * 点击事件
     */
    private void initView(){

        //功能模块传参
        Bundle bundle = new Bundle();
        // One bundle with sy_label true is shared by every feature link below.
        bundle.putBoolean("sy_label", true);
        bindingView.rlSjjs.setOnClickListener(view -> {
            new AdViewModel().ClickLog(14,1,0);
            PageJumpUtil.junmp(getActivity(), AccelerateActivity.class,bundle, false);
        });
        bindingView.rlWljs.setOnClickListener(view -> {
            new AdViewModel().ClickLog(23,1,0);
            PageJumpUtil.junmp(getActivity(), NetworkTestActivity.class,bundle, false);
        });
        bindingView.rlBdsm.setOnClickListener(view -> {
            new AdViewModel().ClickLog(20,1,0);
            PageJumpUtil.junmp(getActivity(), SafetyInspectionActivity.class,bundle, false);
        });
        bindingView.rlSjjw.setOnClickListener(view -> {
            new AdViewModel().ClickLog(29,1,0);
            PageJumpUtil.junmp(getActivity(), PhoneCoolActivity.class,bundle, false);

        });
        bindingView.llWxql.setOnClickListener(view -> {
            new AdViewModel().ClickLog(26,1,0);
            PageJumpUtil.junmp(getActivity(), WeChatCleanActivity.class,bundle, false);

        });
        bindingView.llWlyh.setOnClickListener(view -> {
            new AdViewModel().ClickLog(35,1,0);
            PageJumpUtil.junmp(getActivity(), NetworkOptimizeActivity.class,bundle, false);

        });
        bindingView.llDcsd.setOnClickListener(view -> {
            new AdViewModel().ClickLog(39,1,0);
            PageJumpUtil.junmp(getActivity(), BatteryActivity.class,bundle, false);

        });
        //立即清理，重新扫描
        bindingView.tvBtn.setOnClickListener(view -> {
            // There is no case for 0, so taps during a scan do nothing.
            switch (btn_type){
                case 1:
                    new AdViewModel().ClickLog(42,1,0);
                    PageJumpUtil.junmp(getActivity(), RubbishActivity.class,bundle, false);
                    break;
                case 2:
                    // A rescan checks the cleaning key again: if it holds, the scan adds up a new
                    // total; otherwise it stays at 0 KB and comes back to this state.
                    if (TimeUtils.isMinute(10*60,"ljql_time")){
                        is_add=true;
                    }else {
                        is_add=false;
                    }
                    Ljql_Start();
                    break;
            }

        });
        //垃圾清理，首次进入
        if (TimeUtils.isMinute(10*60,"ljql_time")){
            // On first show, the scan runs when the cleaning key holds; otherwise the button
            // starts in the rescan state, with is_add still at its initial true.
            Ljql_Start();
        }else {
            Ljql_Again();
        }

    }

    /**
     * 事件监听
     */
    private void initDisposable() {
        addSubscription(RxBus.getDefault().toObservable(50007, RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage baseMessage) throws Exception {
                        if (null != baseMessage) {
                            int code = baseMessage.getCode();
                            // Codes 1, 2, 3 and 5 refresh one tile at once instead of waiting for
                            // the next tick; code 4 puts the scan area back in its done state.
                            if (code == 1) {
                                //手机加速
                                InitSjjs();
                            } else if (code == 2) {
                                //安全检测
                                InitAqjc();
                            } else if (code == 3) {
                                //微信清理
                                InitWxql();
                            } else if (code == 4) {
                                //垃圾清理
                                Ljql_Again();
                            } else if (code == 5) {
                                //网络优化
                                InitWlyh();

                            }

                        }
                    }
                }));

    }
    /**
    * 每10秒更新一次首页的数据
    */
    private void StartTime(){
        // The first argument is 24*60*60*1000 ms, one day; each tick refreshes four tiles but
        // never touches the scan area.
        timer = new MyTimer(24*60*60*1000, 10000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //设置正方图片中间的文字内容
                InitSjjs();
                InitAqjc();
                InitWxql();
                InitWlyh();
            }
            @Override
            public void onFinish() {
            }
        };
        timer.start();
    }

    /**
     * 手机加速
     */
    private void InitSjjs(){
        // When the key holds, the random percentage is offered; otherwise the stored value is
        // shown as already reached, for example 42 saved earlier shows 42%, and 0% if nothing was
        // saved.
        if (TimeUtils.isMinute(10*60,"yjjs_time")){//超过10分钟，显示可提速
            if (num==0){
                // nextInt(25, 70) excludes 70, so the value is 25 to 69; saving it lets the other
                // branch show the same number later.
                num = ThreadLocalRandom.current().nextInt(25, 70);
                SPUtils.putInt("speed_up_num",num);
            }
            bindingView.tvSjjsTips.setText(num+"%");
            bindingView.tvSjjs.setText("可提速");

        }else {//10分钟内从缓存中取，设置再次使用后的参数
            int speedUpNum= SPUtils.getInt("speed_up_num",0);
            bindingView.tvSjjsTips.setText(speedUpNum+"%");
            bindingView.tvSjjs.setText("已提速");
        }
    }

    private void InitAqjc(){
        // When the key holds, the tip view is shown beside the warning text; otherwise it is
        // hidden.
        if (TimeUtils.isMinute(10*60,"aqjc_time")){
            bindingView.tvBdsm.setText("手机存在");
            bindingView.tvBdsmTips.setVisibility(View.VISIBLE);
        }else {
            bindingView.tvBdsm.setText("手机很安全");
            bindingView.tvBdsmTips.setVisibility(View.GONE);
        }
    }
    /**
     * 微信清理
     */
    private void InitWxql(){
        if (TimeUtils.isMinute(10*60,"wxql_time")){
            bindingView.tvWxTips.setText("内存不足需清理");
        }else {
            bindingView.tvWxTips.setText("已成功清理");
        }
    }
    /**
     * 网络优化
     */
    private void InitWlyh(){
        if (TimeUtils.isMinute(10*60,"wlyh_time")){//超过10分钟，显示再次使用
            bindingView.tvWlTips.setText("当前网速较慢");
        }else {//10分钟内
            bindingView.tvWlTips.setText("当前网速良好");
        }
    }
    /**
     * 垃圾清理开始
     */
    private void Ljql_Start(){
        // btn_type 0 makes taps do nothing until the scan ends; animChest stores the imgDh pulse
        // in animatorSet, which the scan's onFinish cancels ten seconds later.
        btn_type=0;
        bindingView.tvBtn.setText("正在扫描...");
        ScanTime();
        AnimationUtils.SetRotating(bindingView.imgBg,1000,true);
        animChest(bindingView.imgDh,0.98f,1.02f,1000);
    }

    /**
     * 垃圾清理完成，显示重新扫描
     */
    private void Ljql_Again(){
        // Done state: the button rescans, the number is cleared, the static image replaces the
        // scan images, and any pulse held in animatorSet is stopped.
        btn_type=2;
        bindingView.tvBtn.setText("重新扫描");
        bindingView.tvNum.setText("");
        bindingView.imgBg.setImageResource(R.mipmap.sy_blue_ok);
        bindingView.imgDh.setVisibility(View.GONE);
        if (null!=animatorSet){
            animatorSet.cancel();
        }
    }

    /**
     * 垃圾清理开始计时10秒
     * onTick 每走 300毫秒，改变文本垃圾文本，按文件大小格式化
     */
    private void ScanTime(){
        bindingView.imgBg.setImageResource(R.mipmap.sy_blue_dh1);
        bindingView.imgDh.setImageResource(R.mipmap.sy_blue_dh2);
        bindingView.imgDh.setVisibility(View.VISIBLE);
        // 10000 ms in 300 ms steps gives about 33 ticks before onFinish.
        scanTimer = new CountDownTimer(10000, 300) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With is_add true, pos 1 shows the total unchanged; pos 2 to 9 may add 88888 to
                // 666665 bytes, and from pos 10 on 8888888 to 66666665, so the shown size jumps
                // from kilobytes to tens of megabytes.
                if (is_add){
                    pos++;
                    //是否递增
                    if (ThreadLocalRandom.current().nextInt(0,10)<5){
                        // Reached on about half the ticks, since nextInt(0,10) is below 5 only for
                        // 0 to 4; the other ticks leave the text as it was.
                        long cache = 0;
                        //随机两次数字
                        if (pos>=2){
                            if (pos<10){
                                cache= ThreadLocalRandom.current().nextInt(88888, 666666);
                            }else {
                                cache= ThreadLocalRandom.current().nextInt(8888888, 66666666);
                            }
                            // For example, additions of 100000 and then 300000 give a total_cache
                            // of 400000, which formatFileSize shows as a size in kilobytes.
                            total_cache= total_cache+cache;
                        }
                        //设置改变的内容
                        bindingView.tvNum.setText(Formatter.formatFileSize(bindingView.tvNum.getContext(), total_cache));
                    }
                }else {
                    // Set on every tick, so the number stays at 0 KB through the whole scan.
                    bindingView.tvNum.setText("0 KB");
                }

            }
            @Override
            public void onFinish() {
                //取消旋转
                bindingView.imgBg.clearAnimation();
                //完成添加内容
                if (is_add){
                    // animatorSet still holds the imgDh pulse from Ljql_Start here, so this stops
                    // it before the images turn red.
                    animatorSet.cancel();
                    bindingView.imgBg.setImageResource(R.mipmap.sy_red_dh1);
                    bindingView.imgDh.setImageResource(R.mipmap.sy_red_dh2);
                    // Stored before the reset, which makes the next scan start from 0 bytes.
                    SPUtils.putLong("rubbish_num",total_cache);
                    total_cache=0;
                    btn_type=1;
                    bindingView.tvBtn.setText("立即清理");
                    // This replaces animatorSet with a pulse on the button, so Ljql_Again and
                    // onDestroyView then cancel the button's pulse.
                    animChest(bindingView.tvBtn,0.95f,1.05f,1000);
                }else {
                    // A scan that added nothing goes straight to the done state.
                    Ljql_Again();
                }

            }
        }.start();
    }

    /**
     * 执行呼吸动画
     * @param imgChest 控件
     * @param range1 范围1
     * @param range2 范围2
     * @param duration 时长
     */
    private void animChest(View imgChest, float range1, float range2, int duration) {
        // Each call overwrites this field, and every cancel in this fragment acts through it.
        animatorSet = new AnimatorSet();
        //X,Y动画 在两个范围之间往复缩放，达到呼吸效果
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(imgChest, "scaleX", range1, range2, range1);
        // The keyframes range1, range2, range1 start and end each cycle at the same scale, so
        // repeats have no jump; for example, 0.98 to 1.02 and back.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(imgChest, "scaleY", range1, range2, range1);
        // With INFINITE repeats the set never finishes on its own and stops only when cancelled.
        animatorX.setRepeatCount(ObjectAnimator.INFINITE);
        animatorY.setRepeatCount(ObjectAnimator.INFINITE);

        // The set's duration overrides each child's, so duration is the length in ms of one
        // pulse.
        animatorSet.setDuration(duration);
        // An AnimatorSet passes its interpolator to its children, so each cycle slows toward its
        // end.
        animatorSet.setInterpolator(new DecelerateInterpolator());//减速插值
        animatorSet.play(animatorX).with(animatorY);//两个动画同时开始
        animatorSet.start();

    }
}
