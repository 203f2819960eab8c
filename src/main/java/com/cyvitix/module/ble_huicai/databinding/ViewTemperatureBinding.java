/*
 * Exposes the TempLineChartView and its constraint container from view_temperature. Unlike the
 * sport bindings, it has no view-model field or setter, so it only hands out view references. The
 * inflate and bind overloads supply the default component when none is given and resolve
 * R.layout.view_temperature through ViewDataBinding.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.chart.temp.TempLineChartView;

/**
 * Typed handles to the views of view_temperature.
 */
public abstract class ViewTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final TempLineChartView chart;

  @NonNull
  public final ConstraintLayout clRoot;

  protected ViewTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TempLineChartView chart,
      ConstraintLayout clRoot) {
    // Passes the observable slot count on and stores both views unchecked; the subclass passes 0
    // because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.clRoot = clRoot;
  }

  @NonNull
  public static ViewTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root provides layout parameters, and attachToParent decides whether the inflated view is
    // added to it.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewTemperatureBinding>inflateInternal(inflater, R.layout.view_temperature, root, attachToParent, component);
  }

  @NonNull
  public static ViewTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached with default layout parameters.
    return ViewDataBinding.<ViewTemperatureBinding>inflateInternal(inflater, R.layout.view_temperature, null, false, component);
  }

  @NonNull
  public static ViewTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by view_temperature's layout id, then casts it.
    return (ViewTemperatureBinding)bind(component, view, R.layout.view_temperature);
  }
}
