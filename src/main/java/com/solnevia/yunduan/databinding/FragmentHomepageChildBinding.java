/*
 * Builds or attaches the binding for R.layout.fragment_homepage_child: inflate creates the views
 * and bind wraps views that already exist, each passing that layout id to ViewDataBinding.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to the ones that
 * take one. No view fields are exposed, so callers reach the views only through the binding's
 * root.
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
 * Typed view references for R.layout.fragment_homepage_child.
 */
public abstract class FragmentHomepageChildBinding extends ViewDataBinding {
  protected FragmentHomepageChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomepageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentHomepageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageChildBinding>inflateInternal(inflater, R.layout.fragment_homepage_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomepageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and no attaching leave the views detached, with the root's XML layout parameters
   * not resolved against any parent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomepageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageChildBinding>inflateInternal(inflater, R.layout.fragment_homepage_child, null, false, component);
  }

  public static FragmentHomepageChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomepageChildBinding)bind(component, view, R.layout.fragment_homepage_child);
  }
}
