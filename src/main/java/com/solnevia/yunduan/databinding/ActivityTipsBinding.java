/*
 * Gives typed access to three views of R.layout.activity_tips, an ImageView and two TextViews, set
 * once by the constructor. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones taking it, which call
 * ViewDataBinding.inflateInternal with this layout's id. bind wraps a view already inflated from
 * that layout.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevia.yunduan.R;

/**
 * Typed view references for R.layout.activity_tips.
 */
public abstract class ActivityTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * ActivityTipsBindingImpl passes bindings[1], bindings[2] and bindings[3], the slots its map
   * gives R.id.img, R.id.tv1 and R.id.tv2, in this parameter order. Swapping tv1 and tv2 on either
   * side would swap the two TextView fields.
   */
  protected ActivityTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static ActivityTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTipsBinding>inflateInternal(inflater, R.layout.activity_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTipsBinding>inflateInternal(inflater, R.layout.activity_tips, null, false, component);
  }

  public static ActivityTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id being this class's own.
    return (ActivityTipsBinding)bind(component, view, R.layout.activity_tips);
  }
}
