package com.solnevia.yunduan.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewOverlay;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * View animations for the scan screens. All but animToTagOnWindows run on the view itself and
 * stop with clearAnimation().
 */
public class AnimationUtils {

    /**
     * Endless turn about the centre, one turn per second.
     */
    public static void Rotating(View view) {
        SetRotating(view, 1000, true);
    }

    /**
     * One clockwise turn about the centre in ms milliseconds, repeated without end when repeat is
     * true.
     */
    public static void SetRotating(View view, int ms, boolean repeat) {
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(ms);
        rotate.setInterpolator(new LinearInterpolator());
        if (repeat) {
            rotate.setRepeatCount(Animation.INFINITE);
        }
        view.startAnimation(rotate);
    }

    /**
     * Breathing: scales between from and to and back, ms milliseconds each way, without end.
     */
    public static void animChest(View view, float from, float to, int ms) {
        ScaleAnimation scale = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(ms);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setRepeatMode(Animation.REVERSE);
        view.startAnimation(scale);
    }

    /**
     * Shows the view and sweeps it once over its parent's height in a second: downwards from the
     * top when down is true, else upwards from the bottom.
     */
    public static void animTranslateY(View view, boolean down) {
        view.setVisibility(View.VISIBLE);
        float distance = ((View) view.getParent()).getHeight() - view.getHeight();
        TranslateAnimation translate = down ? new TranslateAnimation(0, 0, 0, distance)
                : new TranslateAnimation(0, 0, distance, 0);
        translate.setDuration(1000);
        translate.setInterpolator(new LinearInterpolator());
        view.startAnimation(translate);
    }

    /**
     * Floats the view up and down by a fifth of its height, without end.
     */
    public static void animFloat(View view) {
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -0.2f);
        translate.setDuration(1000);
        translate.setRepeatCount(Animation.INFINITE);
        translate.setRepeatMode(Animation.REVERSE);
        view.startAnimation(translate);
    }

    /**
     * A picture of from flies over the window onto the centre of to, shrinking and fading, after
     * delay milliseconds. It is drawn on the window's overlay, so no parent clips it; from itself
     * stays where it is.
     */
    public static void animToTagOnWindows(Activity activity, View from, View to, int delay) {
        int width = from.getWidth();
        int height = from.getHeight();
        // A view that was never laid out has nothing to draw.
        if (width == 0 || height == 0) {
            return;
        }
        int[] start = new int[2];
        int[] end = new int[2];
        from.getLocationInWindow(start);
        to.getLocationInWindow(end);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        from.draw(new Canvas(bitmap));
        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
        drawable.setBounds(start[0], start[1], start[0] + width, start[1] + height);
        View decor = activity.getWindow().getDecorView();
        ViewOverlay overlay = decor.getOverlay();
        overlay.add(drawable);

        float startX = start[0] + width / 2f;
        float startY = start[1] + height / 2f;
        float endX = end[0] + to.getWidth() / 2f;
        float endY = end[1] + to.getHeight() / 2f;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800);
        animator.setStartDelay(delay);
        animator.addUpdateListener(animation -> {
            float f = animation.getAnimatedFraction();
            float x = startX + (endX - startX) * f;
            float y = startY + (endY - startY) * f;
            float halfW = width * (1 - 0.7f * f) / 2;
            float halfH = height * (1 - 0.7f * f) / 2;
            drawable.setBounds((int) (x - halfW), (int) (y - halfH), (int) (x + halfW), (int) (y + halfH));
            drawable.setAlpha((int) (255 * (1 - 0.5f * f)));
            decor.invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                overlay.remove(drawable);
            }
        });
        animator.start();
    }
}
