/*
 * Holds typed references to three views of R.layout.invite_top: the Button btnShare and the
 * TextViews tvJinbi and tvNum. A subclass passes them to the protected constructor, which stores
 * each in a final field; the static inflate and bind overloads create or attach a binding for that
 * layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevia.yunduan.R;

/**
 * Typed view references for R.layout.invite_top.
 */
public abstract class InviteTopBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView tvJinbi;

  @NonNull
  public final TextView tvNum;

  /**
   * The two TextViews arrive in alphabetical field order, tvJinbi before tvNum; both share a type,
   * so a swap would still compile.
   */
  protected InviteTopBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnShare, TextView tvJinbi, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.tvJinbi = tvJinbi;
    this.tvNum = tvNum;
  }

  /**
   * With attachToRoot true the views are added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static InviteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InviteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InviteTopBinding>inflateInternal(inflater, R.layout.invite_top, root, attachToRoot, component);
  }

  @NonNull
  public static InviteTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and no attaching return the views detached.
   */
  @Deprecated
  @NonNull
  public static InviteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InviteTopBinding>inflateInternal(inflater, R.layout.invite_top, null, false, component);
  }

  public static InviteTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (InviteTopBinding)bind(component, view, R.layout.invite_top);
  }
}
