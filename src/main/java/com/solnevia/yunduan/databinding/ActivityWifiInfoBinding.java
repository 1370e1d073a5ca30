/*
 * Exposes the seven id-bearing views of R.layout.activity_wifi_info, one Button and six TextViews,
 * as public final fields, and provides static inflate and bind factories. The overloads without a
 * component call DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those pass R.layout.activity_wifi_info to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass supplies the views through the protected constructor.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevia.yunduan.R;

/**
 * Typed view references for R.layout.activity_wifi_info.
 */
public abstract class ActivityWifiInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView tvIpdz;

  @NonNull
  public final TextView tvJmfs;

  @NonNull
  public final TextView tvLjsd;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvXhqd;

  /**
   * After btn, the six TextViews are taken in alphabetical field order. Since they share one type,
   * a caller that swaps two would compile and silently bind the wrong view.
   */
  protected ActivityWifiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn, TextView tvIpdz, TextView tvJmfs, TextView tvLjsd, TextView tvMac, TextView tvWifi, TextView tvXhqd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.tvIpdz = tvIpdz;
    this.tvJmfs = tvJmfs;
    this.tvLjsd = tvLjsd;
    this.tvMac = tvMac;
    this.tvWifi = tvWifi;
    this.tvXhqd = tvXhqd;
  }

  @NonNull
  public static ActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot true, nothing is attached, and the tree still comes back
    // without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiInfoBinding>inflateInternal(inflater, R.layout.activity_wifi_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root has no parent and no container layout params.
    return ViewDataBinding.<ActivityWifiInfoBinding>inflateInternal(inflater, R.layout.activity_wifi_info, null, false, component);
  }

  public static ActivityWifiInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from activity_wifi_info, because the result is cast to this class.
    return (ActivityWifiInfoBinding)bind(component, view, R.layout.activity_wifi_info);
  }
}
