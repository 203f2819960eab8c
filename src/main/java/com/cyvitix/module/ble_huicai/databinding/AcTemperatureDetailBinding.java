/*
 * Gives typed access to ac_temperature_detail: two included layouts, a temperature view and a
 * title bar, each exposed as its own binding, plus a text view and a bindable vm. The static
 * inflate overloads all reach inflateInternal with this layout id. The bind overloads reach the
 * library's bind with the same id and cast the result here. Overloads that omit a component use
 * DataBindingUtil's default one. A subclass passes the views in and implements setVm.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.databinding.LayoutTitlebarViewBinding;

/**
 * Typed handles to the views of ac_temperature_detail.
 */
public abstract class AcTemperatureDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewTemperatureBinding temp;

  /**
   * This is the title bar's binding object, with its views behind its own fields.
   */
  @NonNull
  public final LayoutTitlebarViewBinding titleView;

  @NonNull
  public final TextView tvTemp;

  /**
   * Returned by getVm. It is null until the subclass's setVm stores a model.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * Both include bindings and the text view arrive already resolved. _localFieldCount is the
   * number of observable slots to allocate.
   */
  protected AcTemperatureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTemperatureBinding temp,
      LayoutTitlebarViewBinding titleView,
      TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.temp = temp;
    this.titleView = titleView;
    this.tvTemp = tvTemp;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  /**
   * A given parent supplies layout parameters, and attachToParent decides whether the new root is
   * added to it.
   */
  @NonNull
  public static AcTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AcTemperatureDetailBinding>inflateInternal(inflater, R.layout.ac_temperature_detail, root, attachToParent, component);
  }

  @NonNull
  public static AcTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the root.
    return ViewDataBinding.<AcTemperatureDetailBinding>inflateInternal(inflater, R.layout.ac_temperature_detail, null, false, component);
  }

  @NonNull
  public static AcTemperatureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcTemperatureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id and the view's tag, and the result
    // is cast to this type.
    return (AcTemperatureDetailBinding)bind(component, view, R.layout.ac_temperature_detail);
  }
}
