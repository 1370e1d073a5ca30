/*
 * Declares the typed view references for the main layout and the static factories that inflate or
 * bind it. Every inflate overload ends in inflateInternal with R.layout.activity_main, and the
 * bind path casts the binding built for an existing view. The non-deprecated forms only supply the
 * default component. A concrete subclass fills the six final fields through the protected
 * constructor.
 */
package com.solnevia.yunduan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevia.yunduan.R;

/**
 * Typed view references for R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioButton radioThree;

  /**
   * Fields are assigned once here and never change, so each reference stays tied to the view tree
   * it was built from.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentContainer, RadioGroup radio, RadioButton radioFirst, RadioButton radioFour, RadioButton radioSecond, RadioButton radioThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.radio = radio;
    this.radioFirst = radioFirst;
    this.radioFour = radioFour;
    this.radioSecond = radioSecond;
    this.radioThree = radioThree;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as false with a parent still lets that parent supply layout parameters
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root has no layout parameters from a container
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast narrows the result to this
    // type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
