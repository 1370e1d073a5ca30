/*
 * Holds typed references to 25 views of R.layout.fragment_safety_inspection: one Button, two
 * FrameLayouts, ten ImageViews, one LinearLayout, three RelativeLayouts, one ScrollView and seven
 * TextViews. A subclass locates the views and passes them to the protected constructor, which
 * stores each in a final field. The static inflate and bind overloads create or attach a binding
 * for that layout id; the overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevia.yunduan.R;

/**
 * Typed view references for R.layout.fragment_safety_inspection.
 */
public abstract class FragmentSafetyInspectionBinding extends ViewDataBinding {
  /**
   * Every view field is assigned exactly once, in the constructor, and keeps pointing into the
   * tree this binding was created over.
   */
  @NonNull
  public final Button btn;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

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
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlAdInfo;

  @NonNull
  public final RelativeLayout rlOk;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tv;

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

  /**
   * Parameter order is the alphabetical string order of field names, so the ImageViews run img,
   * img1, img11, img2, img22, img3, img33, img4, img5, img6; a subclass must pass views in exactly
   * this order, since ten share ImageView and seven share TextView and a swap would still compile.
   */
  protected FragmentSafetyInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn, FrameLayout flAd, FrameLayout flBanner, ImageView img, ImageView img1, ImageView img11, ImageView img2, ImageView img22, ImageView img3, ImageView img33, ImageView img4, ImageView img5, ImageView img6, LinearLayout ll, RelativeLayout rlAd, RelativeLayout rlAdInfo, RelativeLayout rlOk, ScrollView scrollView, TextView tv, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.flAd = flAd;
    this.flBanner = flBanner;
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
    this.ll = ll;
    this.rlAd = rlAd;
    this.rlAdInfo = rlAdInfo;
    this.rlOk = rlOk;
    this.scrollView = scrollView;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentSafetyInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSafetyInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSafetyInspectionBinding>inflateInternal(inflater, R.layout.fragment_safety_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSafetyInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and no attaching return the views detached.
   */
  @Deprecated
  @NonNull
  public static FragmentSafetyInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSafetyInspectionBinding>inflateInternal(inflater, R.layout.fragment_safety_inspection, null, false, component);
  }

  /**
   * Uses the default component, the same one the inflate overloads without a component use.
   */
  public static FragmentSafetyInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves the binding for R.layout.fragment_safety_inspection on the view, and
   * the cast narrows it to this type.
   */
  @Deprecated
  public static FragmentSafetyInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSafetyInspectionBinding)bind(component, view, R.layout.fragment_safety_inspection);
  }
}
