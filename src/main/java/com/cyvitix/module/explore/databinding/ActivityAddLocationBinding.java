/*
 * Abstract data-binding class for activity_add_location, whose layout exposes no view fields, so
 * callers reach only the root and the vm. Every static inflate and bind overload ends in the
 * library's inflateInternal or bind with this layout id. Overloads without a component use
 * DataBindingUtil's default component. The concrete subclass supplies setVm.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;

public abstract class ActivityAddLocationBinding extends ViewDataBinding {
  @Bindable
  protected com.cyvitix.module.explore.vm.AddLocationViewModel mVm;

  /**
   * Takes no view arguments because no view in this layout is reached by field; the subclass
   * passes 1 local field.
   */
  protected ActivityAddLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the vm and marks it dirty, so the next pass hands it to the included
   * refresh layout as its model.
   */
  public abstract void setVm(@Nullable com.cyvitix.module.explore.vm.AddLocationViewModel vm);

  @Nullable
  public com.cyvitix.module.explore.vm.AddLocationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is the DataBindingComponent passed on to binding adapters; null is allowed.
   */
  @Deprecated
  @NonNull
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddLocationBinding>inflateInternal(inflater, R.layout.activity_add_location, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach the view anywhere.
   */
  @NonNull
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddLocationBinding>inflateInternal(inflater, R.layout.activity_add_location, null, false, component);
  }

  @NonNull
  public static ActivityAddLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning the binding class made for activity_add_location.
   */
  @Deprecated
  @NonNull
  public static ActivityAddLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddLocationBinding)bind(component, view, R.layout.activity_add_location);
  }
}
