/*
 * Typed access to the ac_blood_oxygen_detail layout: three text views (tvStart, tvSpo, tvEnd) and
 * the included title bar binding are final fields, with a BaseViewModel variable. inflate and bind
 * pass R.layout.ac_blood_oxygen_detail to ViewDataBinding, which builds the concrete binding and
 * supplies the views in the constructor's parameter order. setVm is abstract; the subclass writes
 * mVm, which getVm returns.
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

public abstract class AcBloodOxygenDetailBinding extends ViewDataBinding {
  /**
   * The title bar include, held as a binding object rather than a view.
   */
  @NonNull
  public final LayoutTitlebarViewBinding titleView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvSpo;

  @NonNull
  public final TextView tvStart;

  /**
   * Null until set through setVm.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * Parameters follow alphabetical name order (titleView, tvEnd, tvSpo, tvStart), which the
   * subclass must match when passing its views.
   */
  protected AcBloodOxygenDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitlebarViewBinding titleView, TextView tvEnd, TextView tvSpo, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvEnd = tvEnd;
    this.tvSpo = tvSpo;
    this.tvStart = tvStart;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AcBloodOxygenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBloodOxygenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AcBloodOxygenDetailBinding>inflateInternal(inflater, R.layout.ac_blood_oxygen_detail, root, attachToParent, component);
  }

  @NonNull
  public static AcBloodOxygenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBloodOxygenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcBloodOxygenDetailBinding>inflateInternal(inflater, R.layout.ac_blood_oxygen_detail, null, false, component);
  }

  public static AcBloodOxygenDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBloodOxygenDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ac_blood_oxygen_detail; the result is cast to this type.
    return (AcBloodOxygenDetailBinding)bind(component, view, R.layout.ac_blood_oxygen_detail);
  }
}
