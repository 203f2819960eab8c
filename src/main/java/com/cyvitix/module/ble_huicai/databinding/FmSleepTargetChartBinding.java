/*
 * Abstract binding for layout fm_sleep_target_chart that holds its SleepTargetChartView and a
 * bindable view-model slot. The protected constructor receives the chart from the subclass. The
 * static inflate and bind helpers pass the layout id to ViewDataBinding so the matching subclass
 * is built.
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
import com.cyvitix.module.ble_huicai.widget.chart.sleep.SleepTargetChartView;
import com.daltelor.base.BaseViewModel;

/**
 * Typed handles to the views of fm_sleep_target_chart.
 */
public abstract class FmSleepTargetChartBinding extends ViewDataBinding {
  @NonNull
  public final SleepTargetChartView chart;

  /**
   * Null until setVm is called on the subclass; getVm returns it unchanged.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1.
   */
  protected FmSleepTargetChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SleepTargetChartView chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FmSleepTargetChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmSleepTargetChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FmSleepTargetChartBinding>inflateInternal(inflater, R.layout.fm_sleep_target_chart, root, attachToParent, component);
  }

  @NonNull
  public static FmSleepTargetChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmSleepTargetChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root comes back detached for the caller to add.
    return ViewDataBinding.<FmSleepTargetChartBinding>inflateInternal(inflater, R.layout.fm_sleep_target_chart, null, false, component);
  }

  @NonNull
  public static FmSleepTargetChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmSleepTargetChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be an inflated fm_sleep_target_chart root for the library to build this
    // binding; the cast narrows the result.
    return (FmSleepTargetChartBinding)bind(component, view, R.layout.fm_sleep_target_chart);
  }
}
