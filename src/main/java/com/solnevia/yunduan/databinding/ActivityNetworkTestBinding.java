/*
 * Typed references to the 16 views of the network-test layout, plus static factories that inflate
 * the layout or bind an existing view. Every path ends in inflateInternal or the library's bind
 * with R.layout.activity_network_test. The overloads without a component argument fill in
 * DataBindingUtil's default one. The final fields are set once by the protected constructor, which
 * the concrete subclass calls with views cast from its slot array.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.view.InstrumentView;

/**
 * Typed view references for R.layout.activity_network_test.
 */
public abstract class ActivityNetworkTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final TextView imgFanhui;

  /**
   * Because of the custom InstrumentView type, the layout must hold that class at instrument_view,
   * or the subclass cast throws ClassCastException.
   */
  @NonNull
  public final InstrumentView instrumentView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvDelayUnit;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadUnit;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumUnit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadUnit;

  @NonNull
  public final TextView tvWifi;

  /**
   * Parameter order is alphabetical by field, not the slot order used by the subclass, so both
   * must change together when a view is added.
   */
  protected ActivityNetworkTestBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn, FrameLayout flAd, FrameLayout flBanner, TextView imgFanhui, InstrumentView instrumentView, RelativeLayout rl, TextView tvDelay, TextView tvDelayUnit, TextView tvDownload, TextView tvDownloadUnit, TextView tvNum, TextView tvNumUnit, TextView tvTips, TextView tvUpload, TextView tvUploadUnit, TextView tvWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.flAd = flAd;
    this.flBanner = flBanner;
    this.imgFanhui = imgFanhui;
    this.instrumentView = instrumentView;
    this.rl = rl;
    this.tvDelay = tvDelay;
    this.tvDelayUnit = tvDelayUnit;
    this.tvDownload = tvDownload;
    this.tvDownloadUnit = tvDownloadUnit;
    this.tvNum = tvNum;
    this.tvNumUnit = tvNumUnit;
    this.tvTips = tvTips;
    this.tvUpload = tvUpload;
    this.tvUploadUnit = tvUploadUnit;
    this.tvWifi = tvWifi;
  }

  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload only to supply the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNetworkTestBinding>inflateInternal(inflater, R.layout.activity_network_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ActivityNetworkTestBinding>inflateInternal(inflater, R.layout.activity_network_test, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityNetworkTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetworkTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast narrows the result to this
    // type.
    return (ActivityNetworkTestBinding)bind(component, view, R.layout.activity_network_test);
  }
}
