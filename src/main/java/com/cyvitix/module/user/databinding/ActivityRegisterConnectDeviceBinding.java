/*
 * Holds final references to the image view and three text views of
 * activity_register_connect_device, plus a bindable BaseViewModel. The static inflate and bind
 * entry points resolve the layout id and return the subclass instance. The subclass supplies the
 * views in constructor order, which differs from their slot order.
 */
package com.cyvitix.module.user.databinding;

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

import com.cyvitix.module.user.R;
import com.daltelor.base.BaseViewModel;

/**
 * Binding for activity_register_connect_device, written like the generated ones beside it. Each
 * field is a view of the layout with an id.
 */
public abstract class ActivityRegisterConnectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgWatchSettingWatch;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvSmWatchAbout;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Null until setVm stores a model; getVm returns the value stored last.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * Arguments are matched by position, so the subclass must pass the tvSwitch view last even
   * though it sits in slot 1.
   */
  protected ActivityRegisterConnectDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgWatchSettingWatch, TextView tvConnect,
      TextView tvSmWatchAbout, TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWatchSettingWatch = imgWatchSettingWatch;
    this.tvConnect = tvConnect;
    this.tvSmWatchAbout = tvSmWatchAbout;
    this.tvSwitch = tvSwitch;
  }

  /**
   * The subclass only stores the model and requests no rebind.
   */
  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRegisterConnectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterConnectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivityRegisterConnectDeviceBinding>inflateInternal(inflater, R.layout.activity_register_connect_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterConnectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view.
    return ViewDataBinding.<ActivityRegisterConnectDeviceBinding>inflateInternal(inflater, R.layout.activity_register_connect_device, null, false, component);
  }

  public static ActivityRegisterConnectDeviceBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterConnectDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and narrows it to this type.
    return (ActivityRegisterConnectDeviceBinding)bind(component, view, R.layout.activity_register_connect_device);
  }
}
