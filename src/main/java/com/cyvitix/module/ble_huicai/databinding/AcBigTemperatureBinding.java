/*
 * Typed access to the ac_big_temperature layout: the temperature line chart, an image view and the
 * included title bar binding are final fields, and a TemperatureVm can be attached. The static
 * inflate overloads build the tree from the layout id, and bind wraps a view that is already
 * inflated; both go through ViewDataBinding, which creates the concrete subclass and passes it the
 * mapped views. setVm is abstract, so the subclass writes mVm, and getVm returns it.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.ui.temperature.TemperatureVm;
import com.cyvitix.module.ble_huicai.widget.chart.temp.TempLineChartView;
import com.daltelor.databinding.LayoutTitlebarViewBinding;

public abstract class AcBigTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final TempLineChartView chart;

  @NonNull
  public final ImageView ivEnlarge;

  /**
   * A binding object, not a view; the subclass runs its pending bindings inside its own binding
   * pass.
   */
  @NonNull
  public final LayoutTitlebarViewBinding titleView;

  /**
   * Written by setVm, which setVariable also reaches with BR.vm; null until then.
   */
  @Bindable
  protected TemperatureVm mVm;

  /**
   * _localFieldCount sizes the observable slots that the subclass tracks in onFieldChange.
   */
  protected AcBigTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TempLineChartView chart, ImageView ivEnlarge, LayoutTitlebarViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.ivEnlarge = ivEnlarge;
    this.titleView = titleView;
  }

  public abstract void setVm(@Nullable TemperatureVm vm);

  @Nullable
  public TemperatureVm getVm() {
    return mVm;
  }

  @NonNull
  public static AcBigTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passes the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBigTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AcBigTemperatureBinding>inflateInternal(inflater, R.layout.ac_big_temperature, root, attachToParent, component);
  }

  @NonNull
  public static AcBigTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBigTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<AcBigTemperatureBinding>inflateInternal(inflater, R.layout.ac_big_temperature, null, false, component);
  }

  public static AcBigTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBigTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcBigTemperatureBinding)bind(component, view, R.layout.ac_big_temperature);
  }
}
