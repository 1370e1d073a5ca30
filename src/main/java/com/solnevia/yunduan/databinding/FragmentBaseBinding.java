/*
 * Exposes the four id-bearing views of R.layout.fragment_base, a FrameLayout container, an
 * ImageView and two LinearLayouts, as public final fields, and provides static inflate and bind
 * factories. The factories without a component call DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those pass R.layout.fragment_base to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass supplies the views through
 * the protected constructor.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevia.yunduan.R;

/**
 * Typed view references for R.layout.fragment_base.
 */
public abstract class FragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final LinearLayout llErrorRefresh;

  @NonNull
  public final LinearLayout llProgressBar;

  /**
   * llErrorRefresh and llProgressBar share a type and sit next to each other, so swapping them
   * would compile yet bind the wrong view.
   */
  protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView imgProgress, LinearLayout llErrorRefresh, LinearLayout llProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgProgress = imgProgress;
    this.llErrorRefresh = llErrorRefresh;
    this.llProgressBar = llProgressBar;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the tree is added to root before the binding
    // is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, because it passes a null parent and false.
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, null, false, component);
  }

  public static FragmentBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_base, since the result is cast to this class.
    return (FragmentBaseBinding)bind(component, view, R.layout.fragment_base);
  }
}
