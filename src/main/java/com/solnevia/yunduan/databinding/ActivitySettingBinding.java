/*
 * Gives typed access to eight views of R.layout.activity_setting, three RelativeLayout and five
 * TextView, which are assigned once in the constructor and stay final afterwards. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to those that take one,
 * which call ViewDataBinding.inflateInternal with this layout's id. bind wraps a view already
 * inflated from that layout.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevia.yunduan.R;

/**
 * Typed view references for R.layout.activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersionName;

  /**
   * The view arguments arrive in this fixed order. ActivitySettingBindingImpl passes bindings[4]
   * first, the slot its map gives R.id.rl_agreement, so that view lands in rlAgreement; reordering
   * either side would mix up the fields.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlAgreement, RelativeLayout rlPrivacy, RelativeLayout rlUserName, TextView tvDelete, TextView tvExit, TextView tvUserId, TextView tvUsername, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAgreement = rlAgreement;
    this.rlPrivacy = rlPrivacy;
    this.rlUserName = rlUserName;
    this.tvDelete = tvDelete;
    this.tvExit = tvExit;
    this.tvUserId = tvUserId;
    this.tvUsername = tvUsername;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater give the top view layout params from it, even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the layout id given is this class's own.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
