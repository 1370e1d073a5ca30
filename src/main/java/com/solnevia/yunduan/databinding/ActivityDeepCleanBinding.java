/*
 * Exposes the seventeen id-bearing views of activity_deep_clean as public typed fields, alongside
 * the inflate and bind entry points. The subclass resolves each view by id and passes it, already
 * cast, to the protected constructor, which fixes the fields for the life of the binding. The
 * inflate overloads create a new tree, and the bind overloads wrap an existing one. Calls without
 * a component use DataBindingUtil's default, and all of them pass R.layout.activity_deep_clean to
 * ViewDataBinding.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevia.yunduan.R;

/**
 * Typed view references for R.layout.activity_deep_clean.
 */
public abstract class ActivityDeepCleanBinding extends ViewDataBinding {
  /**
   * Each field is filled once at construction with the view found under the matching id; the
   * NonNull marks rely on every id being present in the inflated layout.
   */
  @NonNull
  public final Button btn;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView imgDh;

  /**
   * Declared as a TextView despite its prefix, so only TextView calls apply to it.
   */
  @NonNull
  public final TextView imgFanhui;

  /**
   * This field is also a TextView rather than an ImageView.
   */
  @NonNull
  public final TextView imgOk;

  @NonNull
  public final LinearLayout ll;

  /**
   * Held as a ProgressBar, so progress is set on this field directly.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameter order must match the subclass call exactly, because each argument is assigned by
   * position to the field of the same name.
   */
  protected ActivityDeepCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn, FrameLayout flAd, FrameLayout flBanner, ImageView img1, ImageView img2, ImageView img3, ImageView img4, ImageView img5, ImageView imgDh, TextView imgFanhui, TextView imgOk, LinearLayout ll, ProgressBar progressBar, RelativeLayout rl, RelativeLayout rlAd, TextView tvNum, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.flAd = flAd;
    this.flBanner = flBanner;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imgDh = imgDh;
    this.imgFanhui = imgFanhui;
    this.imgOk = imgOk;
    this.ll = ll;
    this.progressBar = progressBar;
    this.rl = rl;
    this.rlAd = rlAd;
    this.tvNum = tvNum;
    this.tvTips = tvTips;
  }

  /**
   * With attachToRoot true the tree joins root. With false, root may be null and only shapes the
   * layout parameters.
   */
  @NonNull
  public static ActivityDeepCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeepCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept the component as an Object and forward it unchanged.
    return ViewDataBinding.<ActivityDeepCleanBinding>inflateInternal(inflater, R.layout.activity_deep_clean, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeepCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeepCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new tree stays detached.
    return ViewDataBinding.<ActivityDeepCleanBinding>inflateInternal(inflater, R.layout.activity_deep_clean, null, false, component);
  }

  /**
   * The view must be the root of an activity_deep_clean tree, because the result is cast to this
   * type.
   */
  public static ActivityDeepCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeepCleanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeepCleanBinding)bind(component, view, R.layout.activity_deep_clean);
  }
}
