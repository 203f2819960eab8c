/*
 * Exposes ten typed handles for the image and text views around a BloodOxygenBarView chart in
 * R.layout.fm_blood_oxygen, plus a bindable view model slot. Static factories inflate or bind that
 * layout through ViewDataBinding, which returns the concrete subclass. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones that take one.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.chart.bloodox.BloodOxygenBarView;
import com.daltelor.base.BaseViewModel;

/**
 * Typed handles to the views of fm_blood_oxygen.
 */
public abstract class FmBloodOxygenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigView;

  @NonNull
  public final BloodOxygenBarView chart;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView newest;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * Set through the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * Views arrive in parameter order, which is alphabetical by field name; the subclass reorders
   * its slots to fit.
   */
  protected FmBloodOxygenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigView,
      BloodOxygenBarView chart,
      ImageView left,
      TextView max,
      TextView newest,
      ImageView right,
      TextView tvCount,
      TextView tvDate,
      TextView tvDesc,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigView = bigView;
    this.chart = chart;
    this.left = left;
    this.max = max;
    this.newest = newest;
    this.right = right;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FmBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, root only lends layout params; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<FmBloodOxygenBinding>inflateInternal(inflater, R.layout.fm_blood_oxygen, root, attachToParent, component);
  }

  @NonNull
  public static FmBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is not attached and gets no container layout params.
    return ViewDataBinding.<FmBloodOxygenBinding>inflateInternal(inflater, R.layout.fm_blood_oxygen, null, false, component);
  }

  @NonNull
  public static FmBloodOxygenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmBloodOxygenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fm_blood_oxygen layout; the result is cast to this
    // type.
    return (FmBloodOxygenBinding)bind(component, view, R.layout.fm_blood_oxygen);
  }
}
