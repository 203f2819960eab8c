/*
 * Declares typed fields for the device_loading layout on top of ViewDataBinding, the data-binding
 * base class, rather than ViewBinding. The class is abstract, so every inflate and bind overload
 * gets its instance from the data-binding library, keyed by the layout resource, and returns it
 * under this type. The overloads without a component argument pass DataBindingUtil's default
 * component into the deprecated overloads that take one.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.R;

public abstract class DeviceLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout rlLoadingParent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vBg;

  /**
   * Protected because the class is abstract. The first three arguments go straight to the
   * ViewDataBinding constructor, and the rest fill the final view fields.
   */
  protected DeviceLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, RelativeLayout rlLoadingParent, TextView tvTips, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.rlLoadingParent = rlLoadingParent;
    this.tvTips = tvTips;
    this.vBg = vBg;
  }

  @NonNull
  public static DeviceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives attachToRoot unchanged, unlike the ViewBinding holders in this
    // package, which always pass false to the inflater and attach with addView.
    return ViewDataBinding.<DeviceLoadingBinding>inflateInternal(inflater, R.layout.device_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceLoadingBinding>inflateInternal(inflater, R.layout.device_loading, null, false, component);
  }

  public static DeviceLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the given
    // layout ID.
    return (DeviceLoadingBinding)bind(component, view, R.layout.device_loading);
  }
}
