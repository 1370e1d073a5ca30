/*
 * Typed holder for the four views with ids in the activity_record layout, among them a
 * BGARefreshLayout and a RecyclerView. Static factories either inflate that layout or bind to a
 * tree already inflated from it. Every path ends in ViewDataBinding with the activity_record
 * resource, and the overloads without a component use DataBindingUtil's default one.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.solnevia.yunduan.R;

public abstract class ActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * refreshView has the BGARefreshLayout type, so callers get that library's methods without
   * casting, and the view with this id must be of that class.
   */
  @NonNull
  public final BGARefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlError;

  /**
   * Views arrive in this parameter order and are stored once, so whoever constructs the binding
   * must supply them in exactly this order.
   */
  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, RecyclerView recyclerView, BGARefreshLayout refreshView,
      RelativeLayout rlError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.rlError = rlError;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which matches the four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use the same layout resource; only the parent and the attach flag differ.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller attaches the returned root to a hierarchy.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
  }

  public static ActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view tree under activity_record and narrows it to this
    // type.
    return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
  }
}
