/*
 * Gives typed access to the chart, target and desc views and the included title bar of the
 * ac_hourly_detail layout, plus a bindable view model slot. Instances come from inflate or bind; a
 * concrete subclass supplies setVm and the rebinding logic. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind with R.layout.ac_hourly_detail.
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
import com.cyvitix.module.ble_huicai.widget.DescTextView;
import com.cyvitix.module.ble_huicai.widget.hourly.HourlyDetailView;
import com.daltelor.base.BaseViewModel;
import com.daltelor.databinding.LayoutTitlebarViewBinding;

/**
 * Typed handles to the views of ac_hourly_detail.
 */
public abstract class AcHourlyDetailBinding extends ViewDataBinding {
  @NonNull
  public final HourlyDetailView chart;

  @NonNull
  public final DescTextView desc;

  @NonNull
  public final DescTextView target;

  /**
   * A nested binding for the included title bar layout rather than a plain view, so its views are
   * reached through this object.
   */
  @NonNull
  public final LayoutTitlebarViewBinding titleView;

  @Bindable
  protected BaseViewModel mVm;

  /**
   * Called by the subclass with views already mapped from the layout and with the number of fields
   * it observes.
   */
  protected AcHourlyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HourlyDetailView chart,
      DescTextView desc,
      DescTextView target,
      LayoutTitlebarViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.desc = desc;
    this.target = target;
    this.titleView = titleView;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AcHourlyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The inflated root joins root only when attachToParent is true; otherwise root, if any,
    // serves only as a parent reference.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcHourlyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AcHourlyDetailBinding>inflateInternal(inflater, R.layout.ac_hourly_detail, root, attachToParent, component);
  }

  @NonNull
  public static AcHourlyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcHourlyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached tree that the caller must add to
    // a hierarchy.
    return ViewDataBinding.<AcHourlyDetailBinding>inflateInternal(inflater, R.layout.ac_hourly_detail, null, false, component);
  }

  @NonNull
  public static AcHourlyDetailBinding bind(@NonNull View view) {
    // For a view already inflated from ac_hourly_detail; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcHourlyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the view is cast to this type, so the view must come from the
    // ac_hourly_detail layout.
    return (AcHourlyDetailBinding)bind(component, view, R.layout.ac_hourly_detail);
  }
}
