/*
 * Gives typed access to ac_temperature: a RecyclerView named rvHis, the included title bar's
 * binding and a bindable vm. Each static inflate overload ends in inflateInternal with this layout
 * id. Each bind overload ends in the library's bind with the same id, cast to this type. The
 * default component from DataBindingUtil is used when none is passed. A subclass supplies the
 * views and implements setVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.ble_huicai.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.databinding.LayoutTitlebarViewBinding;

/**
 * Typed handles to the views of ac_temperature.
 */
public abstract class AcTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHis;

  /**
   * This is a binding object for the include, not a view, so the title-bar views sit behind its
   * own fields.
   */
  @NonNull
  public final LayoutTitlebarViewBinding titleView;

  /**
   * getVm returns this, which is null until the subclass's setVm assigns it.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * The views arrive already found. _localFieldCount is the number of observable slots the base
   * class allocates.
   */
  protected AcTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHis,
      LayoutTitlebarViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHis = rvHis;
    this.titleView = titleView;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  /**
   * The optional parent supplies layout parameters, and attachToParent decides whether the
   * inflated root joins it.
   */
  @NonNull
  public static AcTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AcTemperatureBinding>inflateInternal(inflater, R.layout.ac_temperature, root, attachToParent, component);
  }

  @NonNull
  public static AcTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to a view tree.
    return ViewDataBinding.<AcTemperatureBinding>inflateInternal(inflater, R.layout.ac_temperature, null, false, component);
  }

  @NonNull
  public static AcTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id and the view's tag, and the result
    // is cast here.
    return (AcTemperatureBinding)bind(component, view, R.layout.ac_temperature);
  }
}
