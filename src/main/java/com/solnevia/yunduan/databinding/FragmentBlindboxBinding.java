/*
 * Exposes the 32 id-bearing views of R.layout.fragment_blindbox as public final fields, and
 * provides static inflate and bind factories. Most fields come in four numbered families, llTask,
 * rlTaskIntegral, tvTaskIntegral and tvTaskName, each running from 1 to 6. The rest are an
 * ImageView, three RecyclerViews, a SwipeRefreshLayout, a RelativeLayout and two TextViews. The
 * component-free factories use DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads, which pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnevia.yunduan.R;

/**
 * Typed view references for R.layout.fragment_blindbox.
 */
public abstract class FragmentBlindboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGif;

  /**
   * The six llTask fields are separate views. Nothing here ties llTaskN to rlTaskIntegralN,
   * tvTaskIntegralN or tvTaskNameN beyond the shared suffix, so callers that treat them as rows
   * must pair them by number themselves.
   */
  @NonNull
  public final LinearLayout llTask1;

  @NonNull
  public final LinearLayout llTask2;

  @NonNull
  public final LinearLayout llTask3;

  @NonNull
  public final LinearLayout llTask4;

  @NonNull
  public final LinearLayout llTask5;

  @NonNull
  public final LinearLayout llTask6;

  @NonNull
  public final RecyclerView recyclerViewSign;

  @NonNull
  public final RecyclerView recyclerViewTask;

  @NonNull
  public final RecyclerView recyclerViewWifi;

  /**
   * The SwipeRefreshLayout is exposed directly, so callers register refresh listeners on it. This
   * class adds no behaviour to it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlActivity;

  /**
   * Like the other numbered fields, rlTaskIntegral1 through rlTaskIntegral6 are non-null, so the
   * layout must define all six ids in every configuration.
   */
  @NonNull
  public final RelativeLayout rlTaskIntegral1;

  @NonNull
  public final RelativeLayout rlTaskIntegral2;

  @NonNull
  public final RelativeLayout rlTaskIntegral3;

  @NonNull
  public final RelativeLayout rlTaskIntegral4;

  @NonNull
  public final RelativeLayout rlTaskIntegral5;

  @NonNull
  public final RelativeLayout rlTaskIntegral6;

  @NonNull
  public final TextView tvActiveNum;

  @NonNull
  public final TextView tvJinbiNum;

  /**
   * tvTaskIntegral1 to 6 and tvTaskName1 to 6 are twelve TextViews of the same type, so code that
   * loops over them has to build its own array from these fields.
   */
  @NonNull
  public final TextView tvTaskIntegral1;

  @NonNull
  public final TextView tvTaskIntegral2;

  @NonNull
  public final TextView tvTaskIntegral3;

  @NonNull
  public final TextView tvTaskIntegral4;

  @NonNull
  public final TextView tvTaskIntegral5;

  @NonNull
  public final TextView tvTaskIntegral6;

  @NonNull
  public final TextView tvTaskName1;

  @NonNull
  public final TextView tvTaskName2;

  @NonNull
  public final TextView tvTaskName3;

  @NonNull
  public final TextView tvTaskName4;

  @NonNull
  public final TextView tvTaskName5;

  @NonNull
  public final TextView tvTaskName6;

  /**
   * There are 32 view parameters in field order. Long runs share a type, for example the six
   * LinearLayouts, six RelativeLayouts and fourteen TextViews, so a mis-ordered argument would
   * compile and silently bind the wrong view.
   */
  protected FragmentBlindboxBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgGif, LinearLayout llTask1, LinearLayout llTask2, LinearLayout llTask3, LinearLayout llTask4, LinearLayout llTask5, LinearLayout llTask6, RecyclerView recyclerViewSign, RecyclerView recyclerViewTask, RecyclerView recyclerViewWifi, SwipeRefreshLayout refreshLayout, RelativeLayout rlActivity, RelativeLayout rlTaskIntegral1, RelativeLayout rlTaskIntegral2, RelativeLayout rlTaskIntegral3, RelativeLayout rlTaskIntegral4, RelativeLayout rlTaskIntegral5, RelativeLayout rlTaskIntegral6, TextView tvActiveNum, TextView tvJinbiNum, TextView tvTaskIntegral1, TextView tvTaskIntegral2, TextView tvTaskIntegral3, TextView tvTaskIntegral4, TextView tvTaskIntegral5, TextView tvTaskIntegral6, TextView tvTaskName1, TextView tvTaskName2, TextView tvTaskName3, TextView tvTaskName4, TextView tvTaskName5, TextView tvTaskName6) {
    // The base constructor runs before any field is assigned, as Java requires, so the base class
    // cannot read these fields during its own setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGif = imgGif;
    this.llTask1 = llTask1;
    this.llTask2 = llTask2;
    this.llTask3 = llTask3;
    this.llTask4 = llTask4;
    this.llTask5 = llTask5;
    this.llTask6 = llTask6;
    this.recyclerViewSign = recyclerViewSign;
    this.recyclerViewTask = recyclerViewTask;
    this.recyclerViewWifi = recyclerViewWifi;
    this.refreshLayout = refreshLayout;
    this.rlActivity = rlActivity;
    this.rlTaskIntegral1 = rlTaskIntegral1;
    this.rlTaskIntegral2 = rlTaskIntegral2;
    this.rlTaskIntegral3 = rlTaskIntegral3;
    this.rlTaskIntegral4 = rlTaskIntegral4;
    this.rlTaskIntegral5 = rlTaskIntegral5;
    this.rlTaskIntegral6 = rlTaskIntegral6;
    this.tvActiveNum = tvActiveNum;
    this.tvJinbiNum = tvJinbiNum;
    this.tvTaskIntegral1 = tvTaskIntegral1;
    this.tvTaskIntegral2 = tvTaskIntegral2;
    this.tvTaskIntegral3 = tvTaskIntegral3;
    this.tvTaskIntegral4 = tvTaskIntegral4;
    this.tvTaskIntegral5 = tvTaskIntegral5;
    this.tvTaskIntegral6 = tvTaskIntegral6;
    this.tvTaskName1 = tvTaskName1;
    this.tvTaskName2 = tvTaskName2;
    this.tvTaskName3 = tvTaskName3;
    this.tvTaskName4 = tvTaskName4;
    this.tvTaskName5 = tvTaskName5;
    this.tvTaskName6 = tvTaskName6;
  }

  @NonNull
  public static FragmentBlindboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated tree to it. A null root with true
    // attaches nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlindboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same path as the three-argument overload, except that the caller picks the component
    // instead of the default one.
    return ViewDataBinding.<FragmentBlindboxBinding>inflateInternal(inflater, R.layout.fragment_blindbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlindboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlindboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller gets a detached root and must add it to a
    // container.
    return ViewDataBinding.<FragmentBlindboxBinding>inflateInternal(inflater, R.layout.fragment_blindbox, null, false, component);
  }

  public static FragmentBlindboxBinding bind(@NonNull View view) {
    // Uses the default component so that binding an existing view matches how inflate builds one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlindboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from fragment_blindbox, matching the layout id
    // passed alongside it.
    return (FragmentBlindboxBinding)bind(component, view, R.layout.fragment_blindbox);
  }
}
