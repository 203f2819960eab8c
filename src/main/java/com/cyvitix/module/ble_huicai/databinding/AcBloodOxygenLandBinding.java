/*
 * Wraps the ac_blood_oxygen_land layout in a ViewDataBinding that exposes its views as final
 * fields and holds one bindable vm variable. A concrete subclass maps the inflated tree and passes
 * each view into the protected constructor. It also decides, through setVm, how a new view model
 * is stored. Callers get instances only from the static inflate and bind factories, which pass
 * this layout's resource id on to ViewDataBinding.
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
import com.cyvitix.module.ble_huicai.widget.chart.bloodox.BloodOxygenBarBigView;
import com.daltelor.base.BaseViewModel;
import com.daltelor.databinding.LayoutTitlebarViewBinding;

/**
 * Typed handles to the views of ac_blood_oxygen_land.
 */
public abstract class AcBloodOxygenLandBinding extends ViewDataBinding {
  @NonNull
  public final BloodOxygenBarBigView chart;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView right;

  @NonNull
  public final LayoutTitlebarViewBinding titleView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  /**
   * Stays null until the subclass's setVm stores a value, and getVm returns it as is.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * Each view is assigned once and never reassigned. _localFieldCount goes to ViewDataBinding so
   * it can size its tracking of observed sources.
   */
  protected AcBloodOxygenLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BloodOxygenBarBigView chart,
      ImageView left,
      ImageView right,
      LayoutTitlebarViewBinding titleView,
      TextView tvCount,
      TextView tvDate,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.left = left;
    this.right = right;
    this.titleView = titleView;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToParent is true the inflated root is added to root. When it is false, root only
   * supplies layout parameters, and it may be null.
   */
  @NonNull
  public static AcBloodOxygenLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBloodOxygenLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AcBloodOxygenLandBinding>inflateInternal(inflater, R.layout.ac_blood_oxygen_land, root, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a view
   * hierarchy itself.
   */
  @NonNull
  public static AcBloodOxygenLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBloodOxygenLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcBloodOxygenLandBinding>inflateInternal(inflater, R.layout.ac_blood_oxygen_land, null, false, component);
  }

  @NonNull
  public static AcBloodOxygenLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated ac_blood_oxygen_land layout, because the binding
   * found for it is cast to this type.
   */
  @Deprecated
  @NonNull
  public static AcBloodOxygenLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcBloodOxygenLandBinding)bind(component, view, R.layout.ac_blood_oxygen_land);
  }
}
