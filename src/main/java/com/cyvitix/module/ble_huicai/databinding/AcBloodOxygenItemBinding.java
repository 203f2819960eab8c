/*
 * Base binding for ac_blood_oxygen_item: it holds the list, the included title bar and the
 * bindable vm, and leaves setVm to the implementation class. All inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or bind with this layout's id, which produce that
 * implementation. The overloads that take no component use DataBindingUtil's default component.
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
 * Typed handles to the views of ac_blood_oxygen_item.
 */
public abstract class AcBloodOxygenItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LayoutTitlebarViewBinding titleView;

  /**
   * Written only by the implementation's setVm; getVm returns it.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * _localFieldCount tells the library how many observed fields the implementation keeps.
   */
  protected AcBloodOxygenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      LayoutTitlebarViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.titleView = titleView;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AcBloodOxygenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent true adds the inflated root to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBloodOxygenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AcBloodOxygenItemBinding>inflateInternal(inflater, R.layout.ac_blood_oxygen_item, root, attachToParent, component);
  }

  @NonNull
  public static AcBloodOxygenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBloodOxygenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, and the root takes no layout params from a container.
    return ViewDataBinding.<AcBloodOxygenItemBinding>inflateInternal(inflater, R.layout.ac_blood_oxygen_item, null, false, component);
  }

  @NonNull
  public static AcBloodOxygenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBloodOxygenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (AcBloodOxygenItemBinding)bind(component, view, R.layout.ac_blood_oxygen_item);
  }
}
