/*
 * Abstract binding for layout fm_sleep_detail_time_chart that exposes its SleepDetailBarChart and
 * a bindable view-model slot. The concrete subclass fills the chart field through the protected
 * constructor. The static inflate and bind overloads pass that layout id to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.chart.sleep.SleepDetailBarChart;
import com.daltelor.base.BaseViewModel;

/**
 * Typed handles to the views of fm_sleep_detail_time_chart.
 */
public abstract class FmSleepDetailTimeChartBinding extends ViewDataBinding {
  @NonNull
  public final SleepDetailBarChart chart;

  /**
   * Written by the subclass's setVm and read back by getVm; it is null until a view model is set.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * Called by the subclass with the view it mapped; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected FmSleepDetailTimeChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SleepDetailBarChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FmSleepDetailTimeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered;
    // with attachToParent true the inflated root is added to root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmSleepDetailTimeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FmSleepDetailTimeChartBinding>inflateInternal(inflater, R.layout.fm_sleep_detail_time_chart, root, attachToParent, component);
  }

  @NonNull
  public static FmSleepDetailTimeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmSleepDetailTimeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root comes back detached for the caller
    // to place.
    return ViewDataBinding.<FmSleepDetailTimeChartBinding>inflateInternal(inflater, R.layout.fm_sleep_detail_time_chart, null, false, component);
  }

  @NonNull
  public static FmSleepDetailTimeChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmSleepDetailTimeChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fm_sleep_detail_time_chart so the library can build
    // this layout's binding; the cast narrows the returned ViewDataBinding.
    return (FmSleepDetailTimeChartBinding)bind(component, view, R.layout.fm_sleep_detail_time_chart);
  }
}
