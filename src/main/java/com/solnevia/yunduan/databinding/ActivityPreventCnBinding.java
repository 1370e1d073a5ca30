/*
 * Gives typed access to the views with ids in the activity_prevent_cn layout. Each public final
 * field holds one view and is set once by the protected constructor, which the concrete subclass
 * calls. The static inflate overloads build a new view tree from that layout resource. The bind
 * overloads attach a binding to a tree that was already inflated. Every route ends in
 * ViewDataBinding, and the overloads that take no component fall back to DataBindingUtil's default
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevia.yunduan.R;

public abstract class ActivityPreventCnBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so a binding returns the same view
   * instance for its whole life.
   */
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgFanhui;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout llOk;

  /**
   * rcview has the AndroidX RecyclerView type, so the view with this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final RecyclerView rcview;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBj;

  @NonNull
  public final RelativeLayout rlDh;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserIp;

  @NonNull
  public final TextView tvX;

  protected ActivityPreventCnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, ImageView img, ImageView img1, ImageView img2, ImageView imgFanhui,
      ImageView imgUser, LinearLayout llOk, RecyclerView rcview, RelativeLayout rl,
      RelativeLayout rlBj, RelativeLayout rlDh, RelativeLayout rlTop, TextView tv, TextView tvNum,
      TextView tvTutorial, TextView tvUser, TextView tvUserIp, TextView tvX) {
    // The base class gets the component, the root view and the count of observed fields before any
    // view is stored; the subclass in this package passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.imgFanhui = imgFanhui;
    this.imgUser = imgUser;
    this.llOk = llOk;
    this.rcview = rcview;
    this.rl = rl;
    this.rlBj = rlBj;
    this.rlDh = rlDh;
    this.rlTop = rlTop;
    this.tv = tv;
    this.tvNum = tvNum;
    this.tvTutorial = tvTutorial;
    this.tvUser = tvUser;
    this.tvUserIp = tvUserIp;
    this.tvX = tvX;
  }

  @NonNull
  public static ActivityPreventCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this call behaves the same as the four-argument form given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreventCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater: root provides layout parameters for the inflated root view and, when
    // attachToRoot is true, also becomes its parent.
    return ViewDataBinding.<ActivityPreventCnBinding>inflateInternal(inflater, R.layout.activity_prevent_cn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreventCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreventCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and the caller must place
    // binding.getRoot() into a hierarchy itself.
    return ViewDataBinding.<ActivityPreventCnBinding>inflateInternal(inflater, R.layout.activity_prevent_cn, null, false, component);
  }

  public static ActivityPreventCnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreventCnBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already-inflated view against this layout id, then narrows the
    // result to this type.
    return (ActivityPreventCnBinding)bind(component, view, R.layout.activity_prevent_cn);
  }
}
