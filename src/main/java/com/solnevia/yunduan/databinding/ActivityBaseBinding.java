/*
 * Exposes the views of activity_base (title bar, back and title texts, content container, and
 * progress and error panels) as typed final fields, and offers static ways to inflate that layout
 * or bind an existing view. All inflate paths reach inflateInternal with R.layout.activity_base.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevia.yunduan.R;

/**
 * Typed view references for R.layout.activity_base.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  /**
   * container, imgProgress, llErrorRefresh and llProgressBar carry the same names BaseFragment
   * reads from FragmentBaseBinding.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final LinearLayout llErrorRefresh;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order is fixed; two LinearLayouts and two TextViews sit side by side, so swapping
   * either pair still compiles.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView imgProgress, LinearLayout llErrorRefresh, LinearLayout llProgressBar, RelativeLayout rlTitleBar, TextView tvBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgProgress = imgProgress;
    this.llErrorRefresh = llErrorRefresh;
    this.llProgressBar = llProgressBar;
    this.rlTitleBar = rlTitleBar;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which the deprecated overloads otherwise take
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root element's layout params are not resolved; the caller must attach the
    // result itself.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so the view must come from activity_base.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
