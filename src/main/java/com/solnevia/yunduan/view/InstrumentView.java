/*
 * Draws a round gauge: a pale 270° track and, over it, a blue arc from the same start angle whose
 * sweep scales with the progress. setProgress only stores the value and asks for a redraw, so
 * onDraw works out size, stroke and oval anew from the current bounds each time.
 */
package com.solnevia.yunduan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Speed gauge: a 270° track open at the bottom, filled clockwise from its left end in proportion
 * to the progress (0..100).
 */
public class InstrumentView extends View {
    /**
     * Angles run clockwise from three o'clock, so 135° is the lower left and 135 + 270 ends at the
     * lower right, leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public InstrumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mTrackPaint.setColor(0xFFDDE3F5);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(0xFF4168FA);
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        mTrackPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeWidth(stroke);
        // Insetting by half a stroke keeps the centred stroke inside the square. For a 240×300
        // view: size 240, stroke 20, oval 10..230 across and 40..260 down.
        float left = (getWidth() - size) / 2 + stroke / 2;
        float top = (getHeight() - size) / 2 + stroke / 2;
        mOval.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(mOval, START_ANGLE, SWEEP_ANGLE, false, mTrackPaint);
        // Progress 40 gives 270 * 40 / 100 = 108° of fill.
        canvas.drawArc(mOval, START_ANGLE, SWEEP_ANGLE * mProgress / 100, false, mProgressPaint);
    }
}
