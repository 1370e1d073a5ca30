/*
 * Builds or attaches the binding for R.layout.snapup_fragment_item: inflate creates the views and
 * bind wraps views that already exist, each passing that layout id to ViewDataBinding. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent(). No view fields are exposed,
 * so callers reach the views only through the binding's root.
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
 * Typed view references for R.layout.snapup_fragment_item.
 */
public abstract class SnapupFragmentItemBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, as the layout maps no views by id.
   */
  protected SnapupFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SnapupFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the views are added to root; with false, root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static SnapupFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnapupFragmentItemBinding>inflateInternal(inflater, R.layout.snapup_fragment_item, root, attachToRoot, component);
  }

  @NonNull
  public static SnapupFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and no attaching return the views detached.
   */
  @Deprecated
  @NonNull
  public static SnapupFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnapupFragmentItemBinding>inflateInternal(inflater, R.layout.snapup_fragment_item, null, false, component);
  }

  public static SnapupFragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base result for R.layout.snapup_fragment_item to this type.
   */
  @Deprecated
  public static SnapupFragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnapupFragmentItemBinding)bind(component, view, R.layout.snapup_fragment_item);
  }
}
