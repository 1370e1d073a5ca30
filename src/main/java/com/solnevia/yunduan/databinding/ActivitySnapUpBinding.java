/*
 * Creates or attaches the binding for R.layout.activity_snap_up and exposes no view fields, since
 * that layout maps only its root. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the matching overload that takes one, which
 * hands this layout's id to ViewDataBinding.inflateInternal. bind does the same for a view that is
 * already inflated.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevia.yunduan.R;

/**
 * Typed view references for R.layout.activity_snap_up.
 */
public abstract class ActivitySnapUpBinding extends ViewDataBinding {
  protected ActivitySnapUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySnapUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySnapUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySnapUpBinding>inflateInternal(inflater, R.layout.activity_snap_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySnapUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySnapUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view comes back detached, without
    // layout params from any parent.
    return ViewDataBinding.<ActivitySnapUpBinding>inflateInternal(inflater, R.layout.activity_snap_up, null, false, component);
  }

  public static ActivitySnapUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySnapUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed being this class's own.
    return (ActivitySnapUpBinding)bind(component, view, R.layout.activity_snap_up);
  }
}
