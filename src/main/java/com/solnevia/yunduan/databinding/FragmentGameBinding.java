/*
 * Holds final references to the views of R.layout.fragment_game, typed by view class, including an
 * XTabLayout and a ViewPager, and offers static inflate and bind entry points. Each entry point
 * ends in ViewDataBinding with this layout id and returns the result cast to this type. The forms
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

import com.solnevia.yunduan.R;

/**
 * Typed view references for R.layout.fragment_game.
 */
public abstract class FragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView snapupBg;

  @NonNull
  public final XTabLayout tablayout;

  @NonNull
  public final LinearLayout topview;

  @NonNull
  public final View tv;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvSessionTime;

  @NonNull
  public final ViewPager vp;

  /**
   * Stores each view once, in parameter order. FragmentGameBindingImpl supplies the views from its
   * slot array and passes 0 observed fields.
   */
  protected FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSearch, ImageView snapupBg, XTabLayout tablayout, LinearLayout topview, View tv, TextView tvSession, TextView tvSessionTime, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.snapupBg = snapupBg;
    this.tablayout = tablayout;
    this.topview = topview;
    this.tv = tv;
    this.tvSession = tvSession;
    this.tvSessionTime = tvSessionTime;
    this.vp = vp;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the returned root view is not added to
    // root, though root still supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, null, false, component);
  }

  public static FragmentGameBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_game instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameBinding)bind(component, view, R.layout.fragment_game);
  }
}
