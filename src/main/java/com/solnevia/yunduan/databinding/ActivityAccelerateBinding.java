/*
 * Exposes the views of activity_accelerate as typed final fields and offers static entry points
 * that inflate that layout or attach to an already inflated view. Every inflate overload ends in
 * inflateInternal with R.layout.activity_accelerate, and the concrete subclass fills the fields
 * through the protected constructor.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevia.yunduan.R;

/**
 * Typed view references for R.layout.activity_accelerate.
 */
public abstract class ActivityAccelerateBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so the references never change for the
   * life of the binding.
   */
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView imgFanhui;

  @NonNull
  public final RelativeLayout rlDh;

  @NonNull
  public final RelativeLayout rlOk;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvWifi;

  /**
   * Parameters arrive in this fixed order; a subclass must pass each view to its matching slot, as
   * the field types alone do not catch swapping two FrameLayouts or two ImageViews.
   */
  protected ActivityAccelerateBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAd, FrameLayout flBanner, ImageView img, ImageView img1, ImageView img2, ImageView img3, TextView imgFanhui, RelativeLayout rlDh, RelativeLayout rlOk, TextView tv, TextView tvNum, TextView tvWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.flBanner = flBanner;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgFanhui = imgFanhui;
    this.rlDh = rlDh;
    this.rlOk = rlOk;
    this.tv = tv;
    this.tvNum = tvNum;
    this.tvWifi = tvWifi;
  }

  @NonNull
  public static ActivityAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAccelerateBinding>inflateInternal(inflater, R.layout.activity_accelerate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccelerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root element's layout params are not resolved against one.
    return ViewDataBinding.<ActivityAccelerateBinding>inflateInternal(inflater, R.layout.activity_accelerate, null, false, component);
  }

  public static ActivityAccelerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccelerateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_accelerate.
    return (ActivityAccelerateBinding)bind(component, view, R.layout.activity_accelerate);
  }
}
