package com.solnevia.yunduan.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Prize wheel. Sector i has colour mColors[i], name mStrs[i] along its rim and image
 * mImgBitmap[i] (a null image is left out); the pointer is at the top. luckyStart spins it,
 * luckyEnd slows it down until the chosen sector rests under the pointer.
 */
public class LuckyPanView extends View {
    /**
     * Spinning speed in degrees per millisecond (two turns a second).
     */
    private static final float SPEED = 0.72f;
    /**
     * The activity fills the public lists directly, so the wheel redraws on its own at this rate.
     */
    private static final long REFRESH_MS = 500;

    public List<String> mStrs = new ArrayList<>();
    public List<Integer> mColors = new ArrayList<>();
    public List<Bitmap> mImgBitmap = new ArrayList<>();

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRange = new RectF();
    private final RectF mImgRect = new RectF();
    private final Path mPath = new Path();
    /**
     * Where sector 0 begins, in degrees clockwise from three o'clock.
     */
    private float mStartAngle = 0;
    private int mIndex;
    private boolean isStart;
    private boolean isShouldEnd;
    private ValueAnimator mAnimator;

    public LuckyPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        mPointerPaint.setColor(0xFFE53935);
    }

    /**
     * True from luckyStart until the wheel has come to rest.
     */
    public boolean isStart() {
        return isStart;
    }

    /**
     * True from luckyEnd until the wheel has come to rest.
     */
    public boolean isShouldEnd() {
        return isShouldEnd;
    }

    /**
     * Spins at a steady speed; the wheel will stop on sector index.
     */
    public void luckyStart(int index) {
        mIndex = index;
        isStart = true;
        isShouldEnd = false;
        float from = mStartAngle;
        mAnimator = ValueAnimator.ofFloat(0, 360);
        mAnimator.setDuration((long) (360 / SPEED));
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mStartAngle = (from + (float) animation.getAnimatedValue()) % 360;
            invalidate();
        });
        mAnimator.start();
    }

    /**
     * Slows down over two to three more turns (2 to 3 s) and stops with the middle of the chosen
     * sector under the pointer.
     */
    public void luckyEnd() {
        isShouldEnd = true;
        mAnimator.cancel();
        float sweep = 360f / mStrs.size();
        float target = 270 - (mIndex + 0.5f) * sweep;
        float delta = ((target - mStartAngle) % 360 + 360) % 360 + 720;
        float from = mStartAngle;
        mAnimator = ValueAnimator.ofFloat(from, from + delta);
        // A decelerating curve starts at twice its mean speed, so this keeps the spinning speed.
        mAnimator.setDuration((long) (2 * delta / SPEED));
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mStartAngle = (float) animation.getAnimatedValue() % 360;
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isStart = false;
                isShouldEnd = false;
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isStart) {
            postInvalidateDelayed(REFRESH_MS);
        }
        int count = mStrs.size();
        if (count == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        mRange.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / count;
        float textSize = mTextPaint.getTextSize();
        float angle = mStartAngle;
        for (int i = 0; i < count; i++) {
            mArcPaint.setColor(mColors.get(i));
            canvas.drawArc(mRange, angle, sweep, true, mArcPaint);

            // The name runs along the rim, centred in the sector.
            String name = mStrs.get(i);
            mPath.reset();
            mPath.addArc(mRange, angle, sweep);
            float arcLength = (float) (Math.PI * radius * sweep / 180);
            canvas.drawTextOnPath(name, mPath, (arcLength - mTextPaint.measureText(name)) / 2, textSize * 1.5f, mTextPaint);

            // The image sits halfway out along the sector's middle line.
            if (i < mImgBitmap.size() && mImgBitmap.get(i) != null) {
                double middle = Math.toRadians(angle + sweep / 2);
                float x = cx + (float) (radius / 2 * Math.cos(middle));
                float y = cy + (float) (radius / 2 * Math.sin(middle));
                float half = radius / 8;
                mImgRect.set(x - half, y - half, x + half, y + half);
                canvas.drawBitmap(mImgBitmap.get(i), null, mImgRect, null);
            }
            angle += sweep;
        }

        // The pointer: a small triangle at the top pointing into the wheel.
        mPath.reset();
        mPath.moveTo(cx - radius / 12, cy - radius);
        mPath.lineTo(cx + radius / 12, cy - radius);
        mPath.lineTo(cx, cy - radius + radius / 6);
        mPath.close();
        canvas.drawPath(mPath, mPointerPaint);
    }
}
