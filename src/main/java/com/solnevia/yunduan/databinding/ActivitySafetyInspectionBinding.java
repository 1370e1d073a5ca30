/*
 * Exposes the 31 views with ids in the activity_safety_inspection layout as typed, non-null
 * fields. The protected constructor stores them from a subclass, in a fixed parameter order. The
 * numbered views (img1 to img6, ll1 to ll6, tv1 to tv6, and img11, img22, img33) are separate
 * fields rather than an array, so code that treats them as a series must name each one. The
 * inflate overloads build a new tree from the layout resource, and the bind overloads wrap an
 * existing tree. Each overload that takes no component delegates with DataBindingUtil's default
 * component.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevia.yunduan.R;

public abstract class ActivitySafetyInspectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  /**
   * img11, img22 and img33 are separate fields with their own ids, distinct from img1, img2 and
   * img3.
   */
  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img33;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView imgFanhui;

  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final LinearLayout ll;

  /**
   * ll1 to ll6 are each a separate field; nothing in this class groups them, so iterating requires
   * listing them by hand.
   */
  @NonNull
  public final LinearLayout ll1;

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
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlOk;

  /**
   * scrollView has the framework ScrollView type, so the view with this id in the layout must be a
   * ScrollView or a subclass.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tv;

  /**
   * tv1 to tv6 follow the same pattern as ll1 to ll6: one field per id, with no collection.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvTips;

  /**
   * Takes the three base arguments and then 31 views, 34 parameters in all. The caller must supply
   * the views in exactly this order, since adjacent parameters of the same type, such as img1 and
   * img11, are not checked against their ids.
   */
  protected ActivitySafetyInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAd, ImageView img, ImageView img1, ImageView img11,
      ImageView img2, ImageView img22, ImageView img3, ImageView img33, ImageView img4,
      ImageView img5, ImageView img6, ImageView imgFanhui, ImageView imgOk, LinearLayout ll,
      LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, LinearLayout ll5,
      LinearLayout ll6, RelativeLayout rl, RelativeLayout rlOk, ScrollView scrollView, TextView tv,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6,
      TextView tvTips) {
    // The parent constructor is called first with the component, the root view and the
    // observed-field count, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.img = img;
    this.img1 = img1;
    this.img11 = img11;
    this.img2 = img2;
    this.img22 = img22;
    this.img3 = img3;
    this.img33 = img33;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.imgFanhui = imgFanhui;
    this.imgOk = imgOk;
    this.ll = ll;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.rl = rl;
    this.rlOk = rlOk;
    this.scrollView = scrollView;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivitySafetyInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this call behaves like the four-argument overload given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySafetyInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated root view and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySafetyInspectionBinding>inflateInternal(inflater, R.layout.activity_safety_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafetyInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySafetyInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and the caller must add getRoot()
    // to a hierarchy.
    return ViewDataBinding.<ActivitySafetyInspectionBinding>inflateInternal(inflater, R.layout.activity_safety_inspection, null, false, component);
  }

  public static ActivitySafetyInspectionBinding bind(@NonNull View view) {
    // Uses the default component, so this call is the same as the two-argument form given that
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafetyInspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view tree inflated from activity_safety_inspection and narrows
    // the result to this type.
    return (ActivitySafetyInspectionBinding)bind(component, view, R.layout.activity_safety_inspection);
  }
}
