package com.solnevia.yunduan.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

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
     * Counts in whole numbers from "from" to "to" (either direction), replacing a count still
     * running. Every caller passes false as the third argument, and nothing here reads it.
     */
    public void RunAnimation(int from, int to, boolean isFloat) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(from, to);
        mAnimator.setDuration(mDuration);
        mAnimator.addUpdateListener(animation -> setText(String.valueOf(animation.getAnimatedValue())));
        mAnimator.start();
    }
}
