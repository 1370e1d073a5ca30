/*
 * Counts down to a stop time fixed in start(), reposting one Runnable on the main looper. Each
 * pass recomputes the time left from elapsedRealtime, so late ticks don't pile up drift.
 */
package com.solnevia.yunduan.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Countdown on the main thread like CountDownTimer, but the first onTick runs inside start().
 */
public abstract class MyTimer {
    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mStopTime;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // elapsedRealtime keeps running through deep sleep and ignores wall-clock changes.
            long left = mStopTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                onFinish();
            } else {
                onTick(left);
                // Waits the shorter of the interval and the time left. For example, with an
                // interval of 1000 and 300 left it waits 300, so onFinish lands on time.
                mHandler.postDelayed(this, Math.min(mCountdownInterval, left));
            }
        }
    };

    public MyTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public void start() {
        mStopTime = SystemClock.elapsedRealtime() + mMillisInFuture;
        // The first pass runs on the caller's thread, not posted.
        mTick.run();
    }

    public void cancel() {
        // Only the pending tick is dropped, so onFinish is not called after cancel.
        mHandler.removeCallbacks(mTick);
    }
}
