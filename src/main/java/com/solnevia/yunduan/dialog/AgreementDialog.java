/*
 * Shows the agreement text with two tappable titles and two buttons. Agreeing dismisses the dialog
 * and hands control to the caller's MyCallBack; declining dismisses it and calls
 * ActivityPageManager's exit. Each title is a Clickable span at fixed character offsets in the
 * hard-coded text, and it opens WebViewActivity through gotoWebAcitivity. Both the launch and the
 * link color use the activity field, which only the two-argument constructor sets.
 */
package com.solnevia.yunduan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.utils.ActivityPageManager;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.webview.WebViewActivity;

/**
 * 协议弹框
 */
public class AgreementDialog extends Dialog {
    private Activity activity;
    private MyCallBack mCallBack;

    public AgreementDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    public AgreementDialog(Activity context, MyCallBack callBack) {
        super(context, R.style.MyDialogStyle);
        this.activity = context;
        this.mCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            dismiss();
            ActivityPageManager.getInstance().exit();
        });

        findViewById(R.id.btn_ok).setOnClickListener(view -> {
            dismiss();
            mCallBack.onMyComplete();
        });

        TextView tv_content = findViewById(R.id.tv_content);
        String string = "尊敬的用户：我们尊重并保护您的个人隐私，为保障您的权益，请在注册登录前完整阅读并充分理解《用户协议》和《隐私政策》以帮助您了解维护自己隐私权的方式，一但您开始使用本软件服务，我们将按照上述内容中约定的权利和义务来处理您的个人信息。点击“同意即表示您已阅读并接受上述内容之约定条款，然后我们将继续为您提供服务。";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links are
        // drawn but never react.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        // Offsets count characters from 0: 《 of 《用户协议》 sits at index 44 and its 》 at 49, so the
        // exclusive end 50 covers the title with its brackets. Any edit to the text before it
        // shifts these numbers.
        spannableStringBuilder.setSpan(new Clickable() {
            @Override
            public void onClick(View widget) {
                gotoWebAcitivity(1, "用户协议");
            }
        }, 44, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Same scheme for 《隐私政策》: indices 51 to 56, exclusive end 57, leaving the 和 at 50 plain.
        spannableStringBuilder.setSpan(new Clickable() {
            @Override
            public void onClick(View widget) {
                gotoWebAcitivity(2, "隐私政策");
            }
        }, 51, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_content.setText(spannableStringBuilder);
    }

    /**
     * The user agreement passes type 1 and the privacy policy passes type 2, each with its title,
     * in the Bundle.
     */
    public void gotoWebAcitivity(int type, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", title);
        PageJumpUtil.junmp(activity, WebViewActivity.class, bundle, false);
    }

    public interface MyCallBack {
        void onMyComplete();
    }

    /**
     * Shared look for both links, colored and not underlined. The empty onClick is overridden by
     * each anonymous subclass.
     */
    private class Clickable extends ClickableSpan {
        @Override
        public void updateDrawState(final TextPaint ds) {
            ds.setColor(activity.getResources().getColor(R.color.text_color_4168fa));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
        }
    }
}
