/*
 * Exposes each id-bearing view of R.layout.activity_we_chat_clean as a public final field typed as
 * its concrete widget, and provides static inflate and bind factories. The overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those pass the layout id, parent and attach flag to ViewDataBinding.inflateInternal,
 * or the component, view and layout id to ViewDataBinding.bind. A subclass supplies the actual
 * views through the protected constructor.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.solnevia.yunduan.view.RunTextView;

/**
 * Typed view references for R.layout.activity_we_chat_clean.
 */
public abstract class ActivityWeChatCleanBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView imgFanhui;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout lll;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlOk;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAdd;

  /**
   * tvNum is the only field typed as the app's own RunTextView. The view at this id in the layout
   * must be that class, or the cast in the subclass constructor fails.
   */
  @NonNull
  public final RunTextView tvNum;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvv;

  /**
   * Parameters come in the same order as the fields, not in layout order. Several neighbours share
   * a type (tv1, tv2, tv3, or flAd and flBanner), so swapping two of them would still compile but
   * bind the wrong view.
   */
  protected ActivityWeChatCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn, FrameLayout flAd, FrameLayout flBanner, ImageView img, TextView imgFanhui, LinearLayout llNum, LinearLayout lll, RelativeLayout rl, RelativeLayout rlOk, TextView tv1, TextView tv2, TextView tv3, TextView tvAdd, RunTextView tvNum, TextView tvNum2, TextView tvv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.flAd = flAd;
    this.flBanner = flBanner;
    this.img = img;
    this.imgFanhui = imgFanhui;
    this.llNum = llNum;
    this.lll = lll;
    this.rl = rl;
    this.rlOk = rlOk;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAdd = tvAdd;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
    this.tvv = tvv;
  }

  @NonNull
  public static ActivityWeChatCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null root is allowed. When attachToRoot is true, the inflated tree is added to root and the
    // binding still refers to the layout's own top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeChatCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeChatCleanBinding>inflateInternal(inflater, R.layout.activity_we_chat_clean, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeChatCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeChatCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached, without layout params from
    // any container, and the caller must add it somewhere itself.
    return ViewDataBinding.<ActivityWeChatCleanBinding>inflateInternal(inflater, R.layout.activity_we_chat_clean, null, false, component);
  }

  public static ActivityWeChatCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeChatCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that was already inflated from activity_we_chat_clean, and casts the result
    // to this type.
    return (ActivityWeChatCleanBinding)bind(component, view, R.layout.activity_we_chat_clean);
  }
}
