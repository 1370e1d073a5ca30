/*
 * Holds typed references to eleven views of R.layout.fragment_my: one FrameLayout, one ImageView,
 * one SwipeRefreshLayout, six RelativeLayouts and two TextViews. A subclass finds the views and
 * passes them to the protected constructor, which stores each in a final field. The static inflate
 * and bind overloads create or attach a binding for that layout id, substituting
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnevia.yunduan.R;

/**
 * Typed view references for R.layout.fragment_my.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes, so it always points
   * into the view tree this binding was made for.
   */
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView imgTx;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlGxsj;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlYhxy;

  @NonNull
  public final RelativeLayout rlYjfk;

  @NonNull
  public final RelativeLayout rlYszc;

  @NonNull
  public final RelativeLayout rlZhgl;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout; since six share RelativeLayout and two share TextView, passing two of them swapped
   * would still compile and mix them up.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAd, ImageView imgTx, SwipeRefreshLayout refreshLayout, RelativeLayout rlGxsj, RelativeLayout rlShare, RelativeLayout rlYhxy, RelativeLayout rlYjfk, RelativeLayout rlYszc, RelativeLayout rlZhgl, TextView tvId, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.imgTx = imgTx;
    this.refreshLayout = refreshLayout;
    this.rlGxsj = rlGxsj;
    this.rlShare = rlShare;
    this.rlYhxy = rlYhxy;
    this.rlYjfk = rlYjfk;
    this.rlYszc = rlYszc;
    this.rlZhgl = rlZhgl;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot true the views are added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent and false inflates the views detached.
   */
  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks up the binding by R.layout.fragment_my on the given view, and the cast
   * narrows its result to this type.
   */
  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
