/*
 * Shows one of three guessing prompts chosen by type: 1 is a plain background, 2 also shows the
 * strength bonus, and 3 shows a four-box answer area. tv_down just closes the dialog, while tv_ok
 * calls MyCallBack.onCallBack and then closes it. Any type other than 1 to 3 leaves the layout's
 * own background and answer area untouched.
 */
package com.solnevia.yunduan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnevia.yunduan.R;

public class Guess_Tips_Dialog extends Dialog {

    private int type = 0;
    private int strength = 0;
    private String answer = "";
    private MyCallBack mCallBack;

    public Guess_Tips_Dialog(Context context,int type,int strength,String answer, MyCallBack mCallBack) {
        super(context, R.style.MyDialogStyle);
        this.type = type;
        this.strength = strength;
        this.answer = answer;
        this.mCallBack = mCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guess_tips);

        /**控件初始化*/
        RelativeLayout rl_bg = findViewById(R.id.rl_bg);
        TextView tv_tili = findViewById(R.id.tv_tili);
        TextView tv_answer1 = findViewById(R.id.tv_answer1);
        TextView tv_answer2 = findViewById(R.id.tv_answer2);
        TextView tv_answer3 = findViewById(R.id.tv_answer3);
        TextView tv_answer4 = findViewById(R.id.tv_answer4);
        View ll_daan = findViewById(R.id.ll_daan);


        /**点击事件*/
        findViewById(R.id.tv_down).setOnClickListener(view -> dismiss());//暂不参与
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {//确认并参与
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss(), so the caller acts while the dialog is still
                // up.
                mCallBack.onCallBack();
                dismiss();
            }
        });


        /**UI搭建*/
        if(type == 1){
            rl_bg.setBackgroundResource(R.mipmap.dialog_guess_tips1);
            ll_daan.setVisibility(View.GONE);
        }else if(type == 2){
            rl_bg.setBackgroundResource(R.mipmap.dialog_guess_tips2);
            ll_daan.setVisibility(View.GONE);

            // e.g. strength 5 shows "+5".
            tv_tili.setText("+" + strength);

        }else if(type == 3){
            rl_bg.setBackgroundResource(R.mipmap.dialog_guess_tips3);
            ll_daan.setVisibility(View.VISIBLE);

            // Each box takes one char of answer: "ABCDE" fills A, B, C, D and drops E, and
            // anything shorter than four chars leaves all four boxes as laid out.
            if(answer.length() >= 4){
                tv_answer1.setText("" + answer.charAt(0));
                tv_answer2.setText("" + answer.charAt(1));
                tv_answer3.setText("" + answer.charAt(2));
                tv_answer4.setText("" + answer.charAt(3));
            }

        }

    }

    //接口回调
    public interface MyCallBack {
        void onCallBack();
    }

}
