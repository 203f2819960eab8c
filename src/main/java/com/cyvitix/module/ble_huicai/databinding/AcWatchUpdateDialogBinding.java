/*
 * Exposes six typed view handles and a bindable view model slot for
 * R.layout.ac_watch_update_dialog. The static factories inflate or bind that layout through
 * ViewDataBinding, which returns the concrete subclass. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take one.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.widget.SimpleRoundProgress;

/**
 * Typed handles to the views of ac_watch_update_dialog.
 */
public abstract class AcWatchUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivWatchIcon;

  @NonNull
  public final SimpleRoundProgress srpStroke135Inner;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStartUpdate;

  @NonNull
  public final TextView tvUnbindAnyDevice;

  /**
   * Set through the subclass's setVm; it stays null until then.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * Views arrive in parameter order, which is alphabetical by field name; the subclass maps its
   * own slots into this order.
   */
  protected AcWatchUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProgress,
      ImageView ivWatchIcon,
      SimpleRoundProgress srpStroke135Inner,
      TextView tvProgress,
      TextView tvStartUpdate,
      TextView tvUnbindAnyDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgress = flProgress;
    this.ivWatchIcon = ivWatchIcon;
    this.srpStroke135Inner = srpStroke135Inner;
    this.tvProgress = tvProgress;
    this.tvStartUpdate = tvStartUpdate;
    this.tvUnbindAnyDevice = tvUnbindAnyDevice;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AcWatchUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcWatchUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, root only lends layout params; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<AcWatchUpdateDialogBinding>inflateInternal(inflater, R.layout.ac_watch_update_dialog, root, attachToParent, component);
  }

  @NonNull
  public static AcWatchUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcWatchUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given a container's layout params.
    return ViewDataBinding.<AcWatchUpdateDialogBinding>inflateInternal(inflater, R.layout.ac_watch_update_dialog, null, false, component);
  }

  @NonNull
  public static AcWatchUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcWatchUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated ac_watch_update_dialog layout; the result is cast to
    // this type.
    return (AcWatchUpdateDialogBinding)bind(component, view, R.layout.ac_watch_update_dialog);
  }
}
