/*
 * Shows a seven-slot sign-in panel. onCreate binds seven image, name, tip and background views,
 * asks BlindBoxModel for task data and observes its task list on the activity's lifecycle; each
 * non-null result with at least seven sign entries stores can_sign, sets the button and fills
 * slots one to seven through SetUI. SetUI and the observer share can_sign and is_tips, so where
 * the tip marker appears depends on can_sign being stored first. A tap on the sign button, offered
 * only when can_sign is 1, closes the dialog and then calls MyCallBack.onMyComplete.
 */
package com.solnevia.yunduan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.bean.TaskBean;
import com.solnevia.yunduan.utils.GlideUtil;
import com.solnevia.yunduan.viewmodel.second.BlindBoxModel;

import java.util.List;

/**
 * 签到弹窗
 */

public class Dialog_Sign extends Dialog {

    private Activity activity;
    private MyCallBack mCallBack;//点击回调
    private boolean is_tips = false;//是否已显示提示（默认否）
    private int can_sign = 0;//是否可签到（默认否）

    /**
     * Only this constructor sets mCallBack, which the sign button calls after closing.
     */
    public Dialog_Sign(Activity activity, MyCallBack callBack) {
        super(activity, R.style.MyDialogStyle);
        this.activity = activity;
        this.mCallBack = callBack;
    }

    /**
     * Uses the Context as the Activity that onCreate needs for the Application, the lifecycle
     * owner and image loading; mCallBack stays null.
     */
    public Dialog_Sign(Context context) {
        super(context, R.style.MyDialogStyle);
        this.activity = (Activity) context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign);

        findViewById(R.id.img_no).setOnClickListener(view -> {
            dismiss();
        });

        /**弹窗任务*/
        TextView tv_btn = findViewById(R.id.tv_btn);
        RelativeLayout rl_sign1 = findViewById(R.id.rl_sign1);
        RelativeLayout rl_sign2 = findViewById(R.id.rl_sign2);
        RelativeLayout rl_sign3 = findViewById(R.id.rl_sign3);
        RelativeLayout rl_sign4 = findViewById(R.id.rl_sign4);
        RelativeLayout rl_sign5 = findViewById(R.id.rl_sign5);
        RelativeLayout rl_sign6 = findViewById(R.id.rl_sign6);
        RelativeLayout rl_sign7 = findViewById(R.id.rl_sign7);

        TextView tv_sign1 = findViewById(R.id.tv_sign1);
        TextView tv_sign2 = findViewById(R.id.tv_sign2);
        TextView tv_sign3 = findViewById(R.id.tv_sign3);
        TextView tv_sign4 = findViewById(R.id.tv_sign4);
        TextView tv_sign5 = findViewById(R.id.tv_sign5);
        TextView tv_sign6 = findViewById(R.id.tv_sign6);
        TextView tv_sign7 = findViewById(R.id.tv_sign7);

        ImageView img_sign1 = findViewById(R.id.img_sign1);
        ImageView img_sign2 = findViewById(R.id.img_sign2);
        ImageView img_sign3 = findViewById(R.id.img_sign3);
        ImageView img_sign4 = findViewById(R.id.img_sign4);
        ImageView img_sign5 = findViewById(R.id.img_sign5);
        ImageView img_sign6 = findViewById(R.id.img_sign6);
        ImageView img_sign7 = findViewById(R.id.img_sign7);

        ImageView img_tips1 = findViewById(R.id.img_tips1);
        ImageView img_tips2 = findViewById(R.id.img_tips2);
        ImageView img_tips3 = findViewById(R.id.img_tips3);
        ImageView img_tips4 = findViewById(R.id.img_tips4);
        ImageView img_tips5 = findViewById(R.id.img_tips5);
        ImageView img_tips6 = findViewById(R.id.img_tips6);
        ImageView img_tips7 = findViewById(R.id.img_tips7);

        // activity supplies the Application and, cast to LifecycleOwner, scopes the observer to
        // that Activity's lifecycle.
        BlindBoxModel access_model = new BlindBoxModel(activity.getApplication());
        access_model.getTaskData();
        // Each delivered TaskBean resets the button and all seven slots; a null bean is ignored.
        access_model.getTaskList().observe((LifecycleOwner) activity, new Observer<TaskBean>() {
            @Override
            public void onChanged(TaskBean bean) {
                if (bean!=null) {
                    List<TaskBean.SignListBean> sign_list = bean.getSign_list();
                    // With fewer than seven entries the panel, button text and listener stay as
                    // laid out; entries past the seventh are never shown.
                    if(sign_list.size() >= 7){
                        // can_sign is stored before the SetUI calls below, since SetUI reads it to
                        // decide the tip marker.
                        can_sign = bean.getCan_sign();

                        if (can_sign == 1) {//可签到
                            tv_btn.setText("立即签到");
                            // The listener is only attached when signing is allowed, so the
                            // "already signed" button has no click action from this code.
                            // dismiss() runs before the callback, which the Context constructor
                            // leaves unset.
                            tv_btn.setOnClickListener(view -> {
                                dismiss();
                                if (mCallBack != null) {
                                    mCallBack.onMyComplete();
                                }
                            });
                        } else {
                            tv_btn.setText("今日已签到");
                        }

                        // Slot n takes entry n-1, so the list order fixes the on-screen slot
                        // order.
                        SetUI(img_sign1,tv_sign1,img_tips1,rl_sign1,sign_list.get(0));
                        SetUI(img_sign2,tv_sign2,img_tips2,rl_sign2,sign_list.get(1));
                        SetUI(img_sign3,tv_sign3,img_tips3,rl_sign3,sign_list.get(2));
                        SetUI(img_sign4,tv_sign4,img_tips4,rl_sign4,sign_list.get(3));
                        SetUI(img_sign5,tv_sign5,img_tips5,rl_sign5,sign_list.get(4));
                        SetUI(img_sign6,tv_sign6,img_tips6,rl_sign6,sign_list.get(5));
                        SetUI(img_sign7,tv_sign7,img_tips7,rl_sign7,sign_list.get(6));
                    }
                }
            }
        });
    }


    /**
     * Loads one slot's prize image and name and picks its background by status: 1 gets
     * dialog_sign_l with no tip, and any other status gets dialog_sign_h. The tip marker goes only
     * to the first non-1 slot handled while can_sign is 1; e.g. statuses 1,1,0,0,0,0,0 with
     * can_sign 1 show it on slot 3 only, and with can_sign 0 on no slot.
     */
    private void SetUI(ImageView img, TextView tv, ImageView img_tips, RelativeLayout rl, TaskBean.SignListBean bean){
        //奖品图片加载
        GlideUtil.glide(activity, img, bean.getPrize_img());

        //名字设置
        tv.setText(bean.getPrize_name());

        //背景设置和选择显示
        if (bean.getStatus()==1){//已领取
            rl.setBackgroundResource(R.mipmap.dialog_sign_l);

            img_tips.setVisibility(View.GONE);
        }else {//没有领取
            // is_tips is set once and never reset, so every later unclaimed slot, including those
            // from later emissions, stays without a marker.
            if(is_tips || can_sign != 1){
                img_tips.setVisibility(View.GONE);
            }else {
                is_tips = true;
                img_tips.setVisibility(View.VISIBLE);
            }

            rl.setBackgroundResource(R.mipmap.dialog_sign_h);


        }
    }

    //接口回调
    public interface MyCallBack {
        void onMyComplete();
    }

}
