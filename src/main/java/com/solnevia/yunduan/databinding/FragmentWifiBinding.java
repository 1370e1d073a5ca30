/*
 * Holds typed references to six views of R.layout.fragment_wifi: a FrameLayout, a ListView, a
 * SwipeRefreshLayout and three TextViews. A subclass passes them to the protected constructor,
 * which stores each in a final field, and the static inflate and bind overloads create or attach a
 * binding for that layout id, forwarding DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnevia.yunduan.R;

/**
 * Typed view references for R.layout.fragment_wifi.
 */
public abstract class FragmentWifiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvWifi;

  /**
   * Parameters run in alphabetical field order; the three TextViews tvJs, tvState and tvWifi share
   * a type, so passing them swapped would still compile.
   */
  protected FragmentWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAd, ListView listView, SwipeRefreshLayout refreshLayout, TextView tvJs, TextView tvState, TextView tvWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.tvJs = tvJs;
    this.tvState = tvState;
    this.tvWifi = tvWifi;
  }

  /**
   * With attachToRoot true the views are added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiBinding>inflateInternal(inflater, R.layout.fragment_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and no attaching return the views detached.
   */
  @Deprecated
  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiBinding>inflateInternal(inflater, R.layout.fragment_wifi, null, false, component);
  }

  public static FragmentWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves the binding for R.layout.fragment_wifi on the view, and the cast
   * narrows it to this type.
   */
  @Deprecated
  public static FragmentWifiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWifiBinding)bind(component, view, R.layout.fragment_wifi);
  }
}
