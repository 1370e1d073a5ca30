/*
 * A task and reward screen. It loads a TaskBean through the view model and fills a seven-column
 * sign-in grid, a horizontal WiFi privilege list, a daily task list and six floating task bubbles.
 * Taps on the WiFi list, the daily list and highlighted bubbles all go through SetItemClick, which
 * opens a page, logs a click or requests an award depending on status and type; grey bubbles
 * instead play a sound and an animation before claiming. Results return through LiveData observers
 * and RxBus events: event 50004 reloads the data, 50000 can request a video award, and 50005
 * reports a reward callback. The fields from_source and is_floa_task carry where a claim began,
 * from the tap to the later callback or award observer.
 */
package com.solnevia.yunduan.ui.second;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.adapter.SignAdapter;
import com.solnevia.yunduan.adapter.TaskDayAdapter;
import com.solnevia.yunduan.adapter.TaskWifiAdapter;
import com.solnevia.yunduan.base.BaseFragment;
import com.solnevia.yunduan.bean.AwardBean;
import com.solnevia.yunduan.bean.TaskBean;
import com.solnevia.yunduan.databinding.FragmentBlindboxBinding;
import com.solnevia.yunduan.dialog.Dialog_Reward;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.ui.first.child.AccelerateActivity;
import com.solnevia.yunduan.ui.first.child.DeepCleanActivity;
import com.solnevia.yunduan.ui.first.child.NetworkOptimizeActivity;
import com.solnevia.yunduan.ui.first.child.PhoneCoolActivity;
import com.solnevia.yunduan.ui.first.child.SafetyInspectionActivity;
import com.solnevia.yunduan.ui.first.child.WeChatCleanActivity;
import com.solnevia.yunduan.ui.second.child.GuessActivity;
import com.solnevia.yunduan.ui.second.child.LuckyDrawActivity;
import com.solnevia.yunduan.utils.AnimationUtils;
import com.solnevia.yunduan.utils.GlideUtil;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.SoundPoolUtils;
import com.solnevia.yunduan.utils.ToastUtil;
import com.solnevia.yunduan.utils.UmengUtils;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.utils.special.OnMultiClickListener;
import com.solnevia.yunduan.viewmodel.AdViewModel;
import com.solnevia.yunduan.viewmodel.second.BlindBoxModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshListener so a pull-down on refreshLayout calls onRefresh, which refetches
 * the same task data.
 */
public class BlindBoxFragment extends BaseFragment<BlindBoxModel, FragmentBlindboxBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private SignAdapter signAdapter;
    private TaskWifiAdapter wifiAdapter;                                //WiFi特权福利
    private TaskDayAdapter taskAdapter;                                 //每日任务
    /**
     * Replaced by each TaskBean's list, even an empty one, while the adapter only gets new data
     * when the list is non-empty; the click handlers bound-check against this list for that
     * reason.
     */
    private List<TaskBean.PointTaskListBean> mBean_wifi = new ArrayList<>();
    private List<TaskBean.DayTaskListBean> mBean_day = new ArrayList<>();
    /**
     * Set to true when the float chain starts and never cleared here, so later refreshes with six
     * bubbles do not start the chain again.
     */
    private boolean is_play=false;                                       //浮标任务动画是否启动
    /**
     * Set just before a bubble award request. The award observer reads it to reload the data
     * instead of showing a dialog, then clears it.
     */
    private boolean is_floa_task=false;                                 //浮标任务是否领取奖励
    /**
     * Passed to getTaskCallBack so the reward callback knows the WiFi list started it. It goes
     * back to 0 after a successful callback or a tap on a daily or floating task.
     */
    private int from_source=0;                                          //0 原始  1从WiFi任务过来

    /**
     * Delay in milliseconds between the start of one bubble's float animation and the next; with
     * 200, bubble six starts 1000 ms after bubble one.
     */
    private int play_time = 200;                                       //两个动画连续播放间隔时间

    @Override
    public int setContent() {
        return R.layout.fragment_blindbox;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // Adapters must exist before the observers run, because onChanged calls their setData;
        // initRecyclerView therefore comes before initDisposable.
        initRefresh();
        initRecyclerView();
        initDisposable();
        getData();
    }

    /**
     * The single reload path, used by onRefresh, every 50004 event and the bubble award result;
     * its data arrives in the getTaskList observer.
     */
    private void getData(){
        viewModel.getTaskData();
    }

    private void initRefresh() {
        AdViewModel model = new AdViewModel();
        // Sends a click log with fixed arguments each time the fragment's activity is created.
        model.ClickLog(38,2,0);

        GlideUtil.GlideFun(getActivity(),bindingView.imgGif,R.mipmap.fuli_gif);
        bindingView.refreshLayout.setDistanceToTriggerSync(300);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        bindingView.refreshLayout.setProgressBackgroundColor(R.color.divider_line); // 设定下拉圆圈的背景
        bindingView.refreshLayout.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.RED); // 设置进度条颜色
        bindingView.refreshLayout.setSize(SwipeRefreshLayout.LARGE); // 设置圆圈的大小
        bindingView.refreshLayout.setOnRefreshListener(this);
    }

    /**
     * 绑定adapter 设置布局样式
     */
    private void initRecyclerView() {
        // Seven columns, to match the seven sign entries the observer requires before binding the
        // grid.
        bindingView.recyclerViewSign.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        signAdapter = new SignAdapter();
        bindingView.recyclerViewSign.setAdapter(signAdapter);
        signAdapter.setOnItemClickListener(new SignAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped position is ignored; every sign cell makes the same ShowGG call.
                GG_Utils.ShowGG(3,getActivity(),null,2);
            }
        });

        bindingView.recyclerViewWifi.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        wifiAdapter = new TaskWifiAdapter();
        bindingView.recyclerViewWifi.setAdapter(wifiAdapter);
        wifiAdapter.setOnItemClickListener(new TaskWifiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter may still show rows from an earlier load after mBean_wifi was
                // replaced by a shorter list, so a stale position is skipped.
                if(mBean_wifi.size()>position){
                    // Marks the WiFi origin before SetItemClick, so a reward callback caused by
                    // this tap reports source 1.
                    from_source = 1;
                    SetItemClick(mBean_wifi.get(position).getStatus(),mBean_wifi.get(position).getType(),mBean_wifi.get(position).getTask_id());
                }
            }
        });

        // Vertical scrolling is turned off for this list, so drags on its rows do not scroll it by
        // itself.
        bindingView.recyclerViewTask.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        taskAdapter = new TaskDayAdapter();
        bindingView.recyclerViewTask.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new TaskDayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if(mBean_day.size()>position){
                    // Resets the origin, so a later callback is not reported as coming from the
                    // WiFi list.
                    from_source = 0;
                    SetItemClick(mBean_day.get(position).getStatus(),mBean_day.get(position).getType(),mBean_day.get(position).getTask_id());
                }
            }
        });
    }

    /**
     * 注册
     */
    private void initDisposable() {
        // Observers are tied to the fragment's view, so a new view replaces them.
        viewModel.getTaskList().observe(getViewLifecycleOwner(), new Observer<TaskBean>() {
            @Override
            public void onChanged(TaskBean datas) {
                if (datas != null) {
                    // The spinner is only stopped when data arrives; a null result leaves the
                    // screen unchanged.
                    bindingView.refreshLayout.setRefreshing(false);
                    bindingView.tvJinbiNum.setText(datas.getPoints()+"");
                    bindingView.tvActiveNum.setText(datas.getActive()+"");

                    List<TaskBean.ActiveTaskListBean> tasks = datas.getActive_task_list();           //单次任务
                    // Bubbles are filled only when at least six entries arrive; entries 0 to 5 map
                    // to slots 1 to 6 in order, and with fewer entries the bubbles keep their
                    // previous state.
                    if(tasks.size()>=6){
                        SetFloaTask(bindingView.llTask1, bindingView.rlTaskIntegral1, bindingView.tvTaskIntegral1, bindingView.tvTaskName1, tasks.get(0));
                        SetFloaTask(bindingView.llTask2, bindingView.rlTaskIntegral2, bindingView.tvTaskIntegral2, bindingView.tvTaskName2, tasks.get(1));
                        SetFloaTask(bindingView.llTask3, bindingView.rlTaskIntegral3, bindingView.tvTaskIntegral3, bindingView.tvTaskName3, tasks.get(2));
                        SetFloaTask(bindingView.llTask4, bindingView.rlTaskIntegral4, bindingView.tvTaskIntegral4, bindingView.tvTaskName4, tasks.get(3));
                        SetFloaTask(bindingView.llTask5, bindingView.rlTaskIntegral5, bindingView.tvTaskIntegral5, bindingView.tvTaskName5, tasks.get(4));
                        SetFloaTask(bindingView.llTask6, bindingView.rlTaskIntegral6, bindingView.tvTaskIntegral6, bindingView.tvTaskName6, tasks.get(5));

                        if(!is_play){
                            setAnimation();
                        }
                    }

                    List<TaskBean.SignListBean> signs = datas.getSign_list();       //签到
                    // The grid is rebound only with at least seven entries, together with the
                    // can_sign flag from the same response.
                    if(signs.size()>=7){
                        int can_sign = datas.getCan_sign();
                        signAdapter.setData(signs,can_sign);
                    }

                    mBean_wifi = datas.getPoint_task_list();              //WiFi特权福利
                    if(mBean_wifi.size()>0){
                        wifiAdapter.setData(mBean_wifi);
                    }

                    mBean_day = datas.getDay_task_list();               //每日任务
                    if(mBean_day.size()>0){
                        taskAdapter.setData(mBean_day);
                    }
                }
            }
        });

        viewModel.getTaskAwardData().observe(getViewLifecycleOwner(), new Observer<AwardBean>() {       //每日任务奖励
            @Override
            public void onChanged(AwardBean bean) {
                if(bean != null){
                    // A bubble claim ends by reloading, which redraws the bubble in its new
                    // status. Any other award, such as a status 2 list claim, shows Dialog_Reward
                    // with its prize type and number.
                    if(is_floa_task){
                        is_floa_task = false;
                        getData();
                    }else {
                        new Dialog_Reward(getActivity(), bean.getPrize_type(), bean.getPrize_num(), "").show();
                    }
                }
            }
        });
        viewModel.getVideoAwardData().observe(getViewLifecycleOwner(), new Observer<AwardBean>() {   //视频奖励
            @Override
            public void onChanged(AwardBean bean) {
                if(bean != null){
                    // Video awards always show the reward dialog and never consult is_floa_task.
                    new Dialog_Reward(getActivity(), bean.getPrize_type(), bean.getPrize_num(), "").show();
                }
            }
        });

        addSubscription(RxBus.getDefault().toObservable(50004, RxBusBaseMessage.class).subscribe(new Consumer<RxBusBaseMessage>() {
            @Override
            public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                // Code 1, posted after a share or a type 201 tap, waits 5000 ms on rlActivity
                // before reloading; any other code, such as the 0 from a successful reward
                // callback, reloads at once.
                if(rxBusBaseMessage.getCode()==1){
                    bindingView.rlActivity.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getData();
                        }
                    },5000);
                }else {
                    getData();
                }
            }
        }));

        addSubscription(RxBus.getDefault().toObservable(50000, RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                        if(rxBusBaseMessage!=null){
                            // Only code 40 on event 50000 requests the video award; all other
                            // codes are ignored.
                            if(rxBusBaseMessage.getCode()==40){
                                viewModel.GetVideoAward();
                            }
                        }
                    }
                }));

        addSubscription(RxBus.getDefault().toObservable(50005, RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                        if(rxBusBaseMessage!=null){
                            // The message code is passed on as the task type for the reward
                            // callback request.
                            getTaskCallBack(rxBusBaseMessage.getCode());
                        }
                    }
                }));
    }

    @Override
    public void setRefreshView() {

    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * 设置单次任务
     * @param ll
     */
    private void SetFloaTask(LinearLayout ll, RelativeLayout rl, TextView tv_num, TextView tv_name, TaskBean.ActiveTaskListBean data){
        // The prize is shown with a leading plus; for example, a prize_num of 10 shows as "+10".
        tv_num.setText("+"+data.getPrize_num());
        tv_name.setText(data.getCondition_name());

        // Status 0 shows the highlighted background, and a tap goes through SetItemClick with
        // status 0, so the task type decides the action.
        if(data.getStatus()==0){                        //背景高亮未点击
            rl.setBackgroundResource(R.mipmap.fuli_h);
            ll.setVisibility(View.VISIBLE);
            ll.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    from_source = 0;
                    SetItemClick(data.getStatus(),data.getType(),data.getTask_id());
                }
            });
        }else if(data.getStatus()==1){                  //已完成
            // Status 1 hides the bubble; any status other than 0, 1 or 2 leaves the view as the
            // previous bind left it.
            ll.setVisibility(View.GONE);
        }else if(data.getStatus()==2){                  //背景灰色可点击
            // Status 2 shows the grey background, and a tap claims through CompleteFloaTask rather
            // than SetItemClick, so the claim comes with the sound and fly animation.
            rl.setBackgroundResource(R.mipmap.fuli_l);
            ll.setVisibility(View.VISIBLE);
            ll.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    CompleteFloaTask(rl, tv_name, data.getTask_id());
                }
            });
        }
    }

    /**
     * 操作浮标任务:播放音效和动画，延时后领取奖励
     */
    private void CompleteFloaTask(RelativeLayout rl, TextView tv_name, String task_id){
        SoundPoolUtils.playPaopaoMusic();
        tv_name.setVisibility(View.GONE);
        // The bubble's background view is animated toward rlActivity while its name is hidden.
        AnimationUtils.animToTagOnWindows(getActivity(),rl,bindingView.rlActivity,0);

        // The award request waits 1000 ms so the animation plays first. is_floa_task is set inside
        // the runnable, right before the request, so the award observer reloads instead of showing
        // a dialog.
        bindingView.rlActivity.postDelayed(new Runnable() {
            @Override
            public void run() {
                is_floa_task = true;
                viewModel.GetTaskAward(task_id);
            }
        }, 1000);
    }

    /**
     * 列表选择操作
     * @param status
     * @param type
     */
    public void SetItemClick(int status, int type, String task_id){
        // Only statuses 0 and 2 act; any other status, such as 1 for done, does nothing on tap.
        if (status == 0) {                  //未操作
            // The bundle carries the type only to the pages for types 202 to 207; other branches
            // do not pass it.
            Bundle bundle = new Bundle();
            bundle.putInt("type",type);

            if (type==5) {                      //加速
                GG_Utils.ShowGG(3,getActivity(),null,2);
            }else if (type==8) {                      //幸运抽奖
                AdViewModel model = new AdViewModel();
                model.ClickLog(4,1,0);
                PageJumpUtil.junmp(getActivity(), LuckyDrawActivity.class,false);
            }else if (type==12) {                      //猜成语
                AdViewModel model = new AdViewModel();
                model.ClickLog(3,1,0);
                PageJumpUtil.junmp(getActivity(), GuessActivity.class,false);
            } else if (type==13) {                      //分享赚钱
                AdViewModel model = new AdViewModel();
                model.ClickLog(2,1,0);
                UmengUtils.GetImgUrl(getActivity());
                // Observes the share result on the activity's lifecycle; a true result posts 50004
                // with code 1, so the data reloads 5 seconds later.
                viewModel.getShareCallBack().observe(getActivity(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if(aBoolean){
                            RxBus.getDefault().post(50004, new RxBusBaseMessage(1,""));
                        }
                    }
                });
            } else if (type==14) {                      //视频领奖励
                AdViewModel model = new AdViewModel();
                model.ClickLog(13, 1, 0);

                // The daily adapter's isShow flag gates this task: the first tap calls ShowGG with
                // 40 and sets the flag, and while it is set every further tap shows a toast.
                if (!taskAdapter.getIsShow()) {
                    GG_Utils.ShowGG(3,getActivity(),null,40);
                    taskAdapter.setIsShow(true);
                } else {
                    ToastUtil.showToast("时间还没到，请稍后再试！");
                }
            }else if (type == 201) { //wifi特权福利
                // Calls ShowGG and posts 50004 code 1 in the same tap, so the data reloads 5
                // seconds later whatever ShowGG leads to.
                GG_Utils.ShowGG(3,getActivity(),null,39);
                RxBus.getDefault().post(50004,new RxBusBaseMessage(1,""));
            }else if (type == 203 ) {            //检测
                AdViewModel model = new AdViewModel();
                model.ClickLog(5,1,0);
                PageJumpUtil.junmp(getActivity(), SafetyInspectionActivity.class, bundle,false);
            }else if (type == 202 ) {            //加速
                AdViewModel model = new AdViewModel();
                model.ClickLog(6,1,0);
                PageJumpUtil.junmp(getActivity(), AccelerateActivity.class, bundle,false);
            }else if (type == 204 ) {            //微信清理
                AdViewModel model = new AdViewModel();
                model.ClickLog(7,1,0);
                PageJumpUtil.junmp(getActivity(), WeChatCleanActivity.class, bundle,false);
            }else if (type == 205 ) {            //手机降温
                AdViewModel model = new AdViewModel();
                model.ClickLog(8,1,0);
                PageJumpUtil.junmp(getActivity(), PhoneCoolActivity.class, bundle,false);
            }else if (type == 206 ) {            //深度清理
                AdViewModel model = new AdViewModel();
                model.ClickLog(9,1,0);
                PageJumpUtil.junmp(getActivity(), DeepCleanActivity.class, bundle,false);
            }else if (type == 207 ) {            //网络优化
                AdViewModel model = new AdViewModel();
                model.ClickLog(10,1,0);
                PageJumpUtil.junmp(getActivity(), NetworkOptimizeActivity.class, bundle,false);
            }
        }else if(status == 2){               //去领奖
            // Claims directly. Unless a bubble claim has set is_floa_task, the award observer
            // shows the reward dialog for this result.
            viewModel.GetTaskAward(task_id);
        }
    }

    /**
     * 激励广告领奖回调
     */
    private void getTaskCallBack(int task_type){
        // On success, from_source returns to 0 and a code 0 refresh reloads at once. A failure
        // keeps from_source, so the next callback still reports the WiFi origin unless another
        // list was tapped.
        viewModel.getTaskCallBack(task_type,from_source).observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if(isSuccess){
                    from_source=0;
                    // Code 0 makes the 50004 subscriber reload immediately, with no 5 second
                    // delay.
                    RxBus.getDefault().post(50004, new RxBusBaseMessage(0,""));
                }
            }
        });
    }

    /**
     * 设置浮标动画
     */
    private void setAnimation() {
        // Set before any delay, so a data update arriving during the chain cannot start a second
        // one.
        is_play = true;
        AnimationUtils.animFloat(bindingView.llTask1);
        // Each step is posted on the previous bubble's view and starts the next bubble play_time
        // later, so the six bubbles begin floating one after another.
        bindingView.llTask1.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.animFloat(bindingView.llTask2);
                bindingView.llTask2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AnimationUtils.animFloat(bindingView.llTask3);
                        bindingView.llTask3.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationUtils.animFloat(bindingView.llTask4);
                                bindingView.llTask4.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        AnimationUtils.animFloat(bindingView.llTask5);
                                        bindingView.llTask5.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                AnimationUtils.animFloat(bindingView.llTask6);
                                            }
                                        }, play_time);
                                    }
                                }, play_time);
                            }
                        }, play_time);
                    }
                }, play_time);
            }
        }, play_time);
    }
}
