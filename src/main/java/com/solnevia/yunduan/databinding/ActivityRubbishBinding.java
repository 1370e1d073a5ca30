/*
 * Holds typed references to the 13 views with ids in the activity_rubbish layout, including two
 * FrameLayouts and a counter view typed as the app's RunTextView. The protected constructor stores
 * the views that a concrete subclass passes in. The static inflate overloads build a new tree from
 * the layout, and the bind overloads wrap a tree already inflated from it. Each overload without a
 * component argument delegates with DataBindingUtil's default component.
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
import com.solnevia.yunduan.view.RunTextView;

public abstract class ActivityRubbishBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  /**
   * flAd and flBanner are separate FrameLayout fields, each tied to its own id, so code can fill
   * one without affecting the other.
   */
  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgFanhui;

  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlOk;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAdd;

  /**
   * tvNum has the RunTextView type rather than TextView, so callers can use that class's own
   * methods without casting, and the view with this id in the layout must be a RunTextView.
   */
  @NonNull
  public final RunTextView tvNum;

  @NonNull
  public final TextView tvNumUnit;

  @NonNull
  public final TextView tvv;

  protected ActivityRubbishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, FrameLayout flBanner, ImageView img, ImageView imgFanhui, ImageView imgOk,
      LinearLayout ll, RelativeLayout rl, RelativeLayout rlOk, RelativeLayout rlTop, TextView tvAdd,
      RunTextView tvNum, TextView tvNumUnit, TextView tvv) {
    // The parent constructor runs first with the component, the root view and the observed-field
    // count; only then are the 13 views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.flBanner = flBanner;
    this.img = img;
    this.imgFanhui = imgFanhui;
    this.imgOk = imgOk;
    this.ll = ll;
    this.rl = rl;
    this.rlOk = rlOk;
    this.rlTop = rlTop;
    this.tvAdd = tvAdd;
    this.tvNum = tvNum;
    this.tvNumUnit = tvNumUnit;
    this.tvv = tvv;
  }

  @NonNull
  public static ActivityRubbishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this call is the same as the four-argument form given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRubbishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root view and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityRubbishBinding>inflateInternal(inflater, R.layout.activity_rubbish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRubbishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRubbishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityRubbishBinding>inflateInternal(inflater, R.layout.activity_rubbish, null, false, component);
  }

  public static ActivityRubbishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRubbishBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already-inflated view under activity_rubbish and narrows it to this
    // type.
    return (ActivityRubbishBinding)bind(component, view, R.layout.activity_rubbish);
  }
}
