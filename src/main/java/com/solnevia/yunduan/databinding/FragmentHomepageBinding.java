/*
 * Holds final references to 18 views of R.layout.fragment_homepage, typed by view class, plus the
 * static inflate and bind methods that produce them. Inflation and binding both pass through
 * ViewDataBinding with this layout id and cast the result to this type. The fields are filled once
 * by the constructor the concrete binding calls.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevia.yunduan.R;

/**
 * Typed view references for R.layout.fragment_homepage.
 */
public abstract class FragmentHomepageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgDh;

  @NonNull
  public final LinearLayout llDcsd;

  @NonNull
  public final LinearLayout llWlyh;

  @NonNull
  public final LinearLayout llWxql;

  @NonNull
  public final RelativeLayout rlBdsm;

  @NonNull
  public final RelativeLayout rlSjjs;

  @NonNull
  public final RelativeLayout rlSjjw;

  @NonNull
  public final RelativeLayout rlWljs;

  @NonNull
  public final TextView tvBdsm;

  @NonNull
  public final TextView tvBdsmTips;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSjjs;

  @NonNull
  public final TextView tvSjjsTips;

  @NonNull
  public final TextView tvWlTips;

  @NonNull
  public final TextView tvWxTips;

  /**
   * Parameters are in alphabetical order of field name, and the concrete binding must pass its
   * slot entries in exactly this order. FragmentHomepageBindingImpl passes 0 for _localFieldCount.
   */
  protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAd, ImageView imgBg, ImageView imgDh, LinearLayout llDcsd, LinearLayout llWlyh, LinearLayout llWxql, RelativeLayout rlBdsm, RelativeLayout rlSjjs, RelativeLayout rlSjjw, RelativeLayout rlWljs, TextView tvBdsm, TextView tvBdsmTips, TextView tvBtn, TextView tvNum, TextView tvSjjs, TextView tvSjjsTips, TextView tvWlTips, TextView tvWxTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.imgBg = imgBg;
    this.imgDh = imgDh;
    this.llDcsd = llDcsd;
    this.llWlyh = llWlyh;
    this.llWxql = llWxql;
    this.rlBdsm = rlBdsm;
    this.rlSjjs = rlSjjs;
    this.rlSjjw = rlSjjw;
    this.rlWljs = rlWljs;
    this.tvBdsm = tvBdsm;
    this.tvBdsmTips = tvBdsmTips;
    this.tvBtn = tvBtn;
    this.tvNum = tvNum;
    this.tvSjjs = tvSjjs;
    this.tvSjjsTips = tvSjjsTips;
    this.tvWlTips = tvWlTips;
    this.tvWxTips = tvWxTips;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot go to ViewDataBinding unchanged, together with the fixed layout id
    // R.layout.fragment_homepage.
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach give a detached root view.
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, null, false, component);
  }

  public static FragmentHomepageBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result back to this type for the caller.
    return (FragmentHomepageBinding)bind(component, view, R.layout.fragment_homepage);
  }
}
