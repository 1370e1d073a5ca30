/*
 * Typed references to the 11 views of the phone-cool layout, with static factories to inflate it
 * or bind an existing view. All inflate overloads reach inflateInternal with
 * R.layout.activity_phone_cool. The overloads lacking a component argument add DataBindingUtil's
 * default one before delegating. The protected constructor sets each final field once; the
 * concrete subclass calls it with views cast from its slot array.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.view.RunTextView;

/**
 * Typed view references for R.layout.activity_phone_cool.
 */
public abstract class ActivityPhoneCoolBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSee;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView imgFanhui;

  @NonNull
  public final RelativeLayout rlDh;

  @NonNull
  public final RelativeLayout rlOk;

  /**
   * Both tv and tvDecimal are the custom RunTextView, so the layout must use that class at those
   * ids.
   */
  @NonNull
  public final RunTextView tv;

  @NonNull
  public final RunTextView tvDecimal;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSee;

  /**
   * Parameters follow field-name order, and the subclass passes slot 9 first for btnSee, so the
   * two orders must be kept in step.
   */
  protected ActivityPhoneCoolBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSee, FrameLayout flAd, FrameLayout flBanner, ImageView img2, TextView imgFanhui, RelativeLayout rlDh, RelativeLayout rlOk, RunTextView tv, RunTextView tvDecimal, TextView tvNum, TextView tvSee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSee = btnSee;
    this.flAd = flAd;
    this.flBanner = flBanner;
    this.img2 = img2;
    this.imgFanhui = imgFanhui;
    this.rlDh = rlDh;
    this.rlOk = rlOk;
    this.tv = tv;
    this.tvDecimal = tvDecimal;
    this.tvNum = tvNum;
    this.tvSee = tvSee;
  }

  @NonNull
  public static ActivityPhoneCoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneCoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are also added to root.
    return ViewDataBinding.<ActivityPhoneCoolBinding>inflateInternal(inflater, R.layout.activity_phone_cool, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneCoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneCoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityPhoneCoolBinding>inflateInternal(inflater, R.layout.activity_phone_cool, null, false, component);
  }

  public static ActivityPhoneCoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneCoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding the library builds; the cast narrows it to this type.
    return (ActivityPhoneCoolBinding)bind(component, view, R.layout.activity_phone_cool);
  }
}
