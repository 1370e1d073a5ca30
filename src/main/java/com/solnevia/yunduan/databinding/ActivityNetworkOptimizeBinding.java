/*
 * Holds typed references to the 24 views of the network-optimize layout and the static factories
 * that create them. The inflate overloads all reach inflateInternal with
 * R.layout.activity_network_optimize, either into an optional parent or standalone. The bind
 * overloads wrap a view that is already inflated and cast the result. The non-deprecated overloads
 * only add DataBindingUtil's default component before delegating, so the real work happens in the
 * deprecated ones. Fields are final and set only by the protected constructor, which a concrete
 * subclass calls with views pulled from the tree.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.view.RunTextView;

/**
 * Typed view references for R.layout.activity_network_optimize.
 */
public abstract class ActivityNetworkOptimizeBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnSee;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  /**
   * Declared as a TextView, not an ImageView; the subclass casts slot 1 to TextView to match.
   */
  @NonNull
  public final TextView imgFanhui;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlOk;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAdd;

  /**
   * Typed as the custom RunTextView, so the subclass cast throws ClassCastException if the layout
   * puts a plain TextView at tv_num.
   */
  @NonNull
  public final RunTextView tvNum;

  @NonNull
  public final TextView tvSee;

  /**
   * Parameters are in field-name order, which differs from the slot order in the subclass, so
   * adding a view means updating both lists together.
   */
  protected ActivityNetworkOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn, Button btnSee, FrameLayout flAd, FrameLayout flBanner, ImageView img1, ImageView img2, ImageView img3, ImageView img4, ImageView img5, ImageView img6, TextView imgFanhui, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, LinearLayout ll5, LinearLayout ll6, LinearLayout llNum, ProgressBar progressBar, RelativeLayout rl, RelativeLayout rlOk, ScrollView scrollView, TextView tvAdd, RunTextView tvNum, TextView tvSee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnSee = btnSee;
    this.flAd = flAd;
    this.flBanner = flBanner;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.imgFanhui = imgFanhui;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.llNum = llNum;
    this.progressBar = progressBar;
    this.rl = rl;
    this.rlOk = rlOk;
    this.scrollView = scrollView;
    this.tvAdd = tvAdd;
    this.tvNum = tvNum;
    this.tvSee = tvSee;
  }

  @NonNull
  public static ActivityNetworkOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetworkOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new views are added to root as well as being bound.
    return ViewDataBinding.<ActivityNetworkOptimizeBinding>inflateInternal(inflater, R.layout.activity_network_optimize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetworkOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetworkOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNetworkOptimizeBinding>inflateInternal(inflater, R.layout.activity_network_optimize, null, false, component);
  }

  public static ActivityNetworkOptimizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetworkOptimizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding the library builds, and the cast narrows it to this
    // type.
    return (ActivityNetworkOptimizeBinding)bind(component, view, R.layout.activity_network_optimize);
  }
}
