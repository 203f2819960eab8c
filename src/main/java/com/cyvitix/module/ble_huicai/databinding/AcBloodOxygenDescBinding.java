/*
 * Typed access to the ac_blood_oxygen_desc layout, whose only exposed member is the included title
 * bar binding, plus a BaseViewModel variable. inflate and bind resolve the layout through
 * ViewDataBinding, which creates the subclass and passes it the title bar binding. setVm is
 * implemented in that subclass, and getVm returns the stored mVm.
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
import com.daltelor.base.BaseViewModel;
import com.daltelor.databinding.LayoutTitlebarViewBinding;

public abstract class AcBloodOxygenDescBinding extends ViewDataBinding {
  /**
   * A binding for the title bar include, not a view; it is the only constructor argument besides
   * the base values.
   */
  @NonNull
  public final LayoutTitlebarViewBinding titleView;

  /**
   * Null until setVm is called.
   */
  @Bindable
  protected BaseViewModel mVm;

  protected AcBloodOxygenDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitlebarViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AcBloodOxygenDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBloodOxygenDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AcBloodOxygenDescBinding>inflateInternal(inflater, R.layout.ac_blood_oxygen_desc, root, attachToParent, component);
  }

  @NonNull
  public static AcBloodOxygenDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBloodOxygenDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view tree without a parent and without attaching it.
    return ViewDataBinding.<AcBloodOxygenDescBinding>inflateInternal(inflater, R.layout.ac_blood_oxygen_desc, null, false, component);
  }

  public static AcBloodOxygenDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBloodOxygenDescBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from ac_blood_oxygen_desc; the result is cast to this type.
    return (AcBloodOxygenDescBinding)bind(component, view, R.layout.ac_blood_oxygen_desc);
  }
}
