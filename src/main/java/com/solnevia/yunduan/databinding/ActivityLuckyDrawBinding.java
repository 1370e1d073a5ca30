/*
 * Exposes six views of activity_lucky_draw as typed public fields, together with inflate and bind
 * entry points. Views resolved by id are handed to the protected constructor in a fixed order and
 * kept for the binding's life. The inflate overloads build the tree and binding, and the bind
 * overloads wrap an existing root. Calls without a component pass DataBindingUtil's default one,
 * and every path passes R.layout.activity_lucky_draw to ViewDataBinding.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.view.LuckyPanView;

/**
 * Typed view references for R.layout.activity_lucky_draw.
 */
public abstract class ActivityLuckyDrawBinding extends ViewDataBinding {
  /**
   * Each field holds the view found under its id at construction; the NonNull marks depend on
   * every id existing in the layout.
   */
  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView imgDh;

  /**
   * Typed as LuckyPanView, not ImageView, so the layout must hold that class at this id.
   */
  @NonNull
  public final LuckyPanView imgLuckypan;

  /**
   * A ListView, so the rows come from the adapter set on this field.
   */
  @NonNull
  public final ListView listview;

  /**
   * This field and tvNum are TextViews whose text is set directly, since the binding assigns no
   * values.
   */
  @NonNull
  public final TextView tvGuize;

  @NonNull
  public final TextView tvNum;

  /**
   * Arguments are assigned by position to the same-named fields, so callers must keep this order.
   */
  protected ActivityLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn, ImageView imgDh, LuckyPanView imgLuckypan, ListView listview, TextView tvGuize, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.imgDh = imgDh;
    this.imgLuckypan = imgLuckypan;
    this.listview = listview;
    this.tvGuize = tvGuize;
    this.tvNum = tvNum;
  }

  /**
   * With attachToRoot true the tree is added to root. With false, root may be null and only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as an Object and forward it unchanged.
    return ViewDataBinding.<ActivityLuckyDrawBinding>inflateInternal(inflater, R.layout.activity_lucky_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree comes back detached.
    return ViewDataBinding.<ActivityLuckyDrawBinding>inflateInternal(inflater, R.layout.activity_lucky_draw, null, false, component);
  }

  /**
   * Expects the root of an activity_lucky_draw tree, since the result is cast to this type.
   */
  public static ActivityLuckyDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLuckyDrawBinding)bind(component, view, R.layout.activity_lucky_draw);
  }
}
