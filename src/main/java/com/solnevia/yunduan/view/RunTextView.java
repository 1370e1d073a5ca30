package com.solnevia.yunduan.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * A TextView that counts its number from one value to another over a set duration.
 */
public class RunTextView extends TextView {
    private int mDuration = 1500;
    private ValueAnimator mAnimator;

    public RunTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Length in ms of the next RunAnimation; 1500 until set.
     */
    public void setDuration(int duration) {
        mDuration = duration;
    }

    /**
     * Counts from "from" to "to" (either direction), replacing a count still running. With
     * isFloat the text keeps two decimals, else it shows whole numbers.
     */
    public void RunAnimation(int from, int to, boolean isFloat) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(from, to);
        mAnimator.setDuration(mDuration);
        mAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setText(isFloat ? String.format(Locale.US, "%.2f", value) : String.valueOf((int) value));
        });
        mAnimator.start();
    }
}
