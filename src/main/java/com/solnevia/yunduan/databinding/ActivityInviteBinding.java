/*
 * Typed access to the activity_invite layout: a TextView, a RecyclerView and a BGARefreshLayout,
 * each held as a public field. The subclass finds these views by id and hands them to the
 * protected constructor in a fixed order. The inflate overloads create the tree with its binding,
 * and the bind overloads wrap an existing root. Calls without a component use DataBindingUtil's
 * default one and pass R.layout.activity_invite to ViewDataBinding.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.solnevia.yunduan.R;

/**
 * Typed view references for R.layout.activity_invite.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {
  /**
   * Held as a TextView despite its prefix, so only TextView calls apply.
   */
  @NonNull
  public final TextView ivBack;

  /**
   * The list view inside the refresh layout's slot of the tree. An adapter and layout manager must
   * be set on this field before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the library's BGARefreshLayout, so the layout must contain that class at this id or
   * the cast in the subclass fails.
   */
  @NonNull
  public final BGARefreshLayout refreshView;

  /**
   * Arguments are assigned by position, so the subclass must pass the views in exactly this order.
   */
  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, RecyclerView recyclerView, BGARefreshLayout refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  /**
   * True for attachToRoot adds the tree to root. False leaves it unattached, with root, which may
   * be null, used only for layout parameters.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as an Object and forward it untouched.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the returned tree is not attached.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
  }

  /**
   * Requires the root of an activity_invite tree, since the result is cast to this type.
   */
  public static ActivityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
  }
}
