/*
 * Wraps the ac_hourly layout with three typed final references: a SmartRefreshLayout, a
 * RecyclerView and the included title-bar binding. A bindable vm variable sits alongside them. The
 * concrete subclass sets the references once through the protected constructor and implements
 * setVm. The static factories inflate ac_hourly or bind an existing root, each passing the layout
 * id to ViewDataBinding.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of ac_hourly.
 */
public abstract class AcHourlyBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHis;

  @NonNull
  public final LayoutTitlebarViewBinding titleView;

  /**
   * Null until the subclass's setVm stores a value, and getVm returns it unchanged.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * References are fixed here. titleView is a binding, so the title bar's own views are reached
   * through it.
   */
  protected AcHourlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh,
      RecyclerView rvHis,
      LayoutTitlebarViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvHis = rvHis;
    this.titleView = titleView;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AcHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AcHourlyBinding>inflateInternal(inflater, R.layout.ac_hourly, root, attachToParent, component);
  }

  @NonNull
  public static AcHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<AcHourlyBinding>inflateInternal(inflater, R.layout.ac_hourly, null, false, component);
  }

  @NonNull
  public static AcHourlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcHourlyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an ac_hourly layout, since the binding found for it is cast to this
    // type.
    return (AcHourlyBinding)bind(component, view, R.layout.ac_hourly);
  }
}
