/*
 * Declares the binding type for the ac_sleep layout, which exposes a RecyclerView named rvHis, the
 * included title bar and one bindable variable of type BaseViewModel. setVm is left to the
 * concrete subclass, which stores the value into mVm. getVm reads that value back. The static
 * inflate and bind overloads return the concrete binding for R.layout.ac_sleep.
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

public abstract class AcSleepBinding extends ViewDataBinding {
  /**
   * Filled by the subclass's setVm; it stays null until setVm is called.
   */
  @Bindable
  protected BaseViewModel mVm;

  @NonNull
  public final RecyclerView rvHis;

  @NonNull
  public final LayoutTitlebarViewBinding titleView;

  /**
   * The subclass supplies rvHis and titleView in this order.
   */
  protected AcSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHis, LayoutTitlebarViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHis = rvHis;
    this.titleView = titleView;
  }

  /**
   * The subclass decides how the new value is stored and which rebind it triggers.
   */
  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToParent is false, parent only supplies layout parameters.
   */
  @NonNull
  public static AcSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.ac_sleep and returns the binding registered for that layout id.
    return ViewDataBinding.<AcSleepBinding>inflateInternal(inflater, R.layout.ac_sleep, parent, attachToParent, component);
  }

  @NonNull
  public static AcSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, leaving the root detached.
    return ViewDataBinding.<AcSleepBinding>inflateInternal(inflater, R.layout.ac_sleep, null, false, component);
  }

  @NonNull
  public static AcSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSleepBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated ac_sleep layout.
    return (AcSleepBinding)bind(component, view, R.layout.ac_sleep);
  }
}
