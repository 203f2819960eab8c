/*
 * Gives typed access to the activity_user_qrcode layout: two ImageViews and a TextView, plus a vm
 * slot typed BaseViewModel. The factories pass R.layout.activity_user_qrcode to the data binding
 * library, and the short ones add DataBindingUtil.getDefaultComponent(). The subclass the library
 * builds assigns the view fields once and implements setVm.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;

/**
 * The views of activity_user_qrcode that have an id, and its vm variable.
 */
public abstract class ActivityUserQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgUserQrcode;

  @NonNull
  public final android.widget.ImageView imgUserQrcodeAvatar;

  @NonNull
  public final android.widget.TextView tvUserQrcodeName;

  /**
   * Typed BaseViewModel, so any instance assignable to it can be stored; it is null until setVm
   * runs.
   */
  @Bindable
  protected com.daltelor.base.BaseViewModel mVm;

  /**
   * Views are stored in parameter order, unchecked.
   */
  protected ActivityUserQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgUserQrcode,
      android.widget.ImageView imgUserQrcodeAvatar,
      android.widget.TextView tvUserQrcodeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserQrcode = imgUserQrcode;
    this.imgUserQrcodeAvatar = imgUserQrcodeAvatar;
    this.tvUserQrcodeName = tvUserQrcodeName;
  }

  public abstract void setVm(@Nullable com.daltelor.base.BaseViewModel vm);

  /**
   * Returns the last value given to setVm, which may be null.
   */
  @Nullable
  public com.daltelor.base.BaseViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is not added to it.
   */
  @NonNull
  public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserQrcodeBinding>inflateInternal(inflater, R.layout.activity_user_qrcode, root, attachToRoot, component);
  }

  /**
   * No parent and no attach: the caller must place the returned root.
   */
  @NonNull
  public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserQrcodeBinding>inflateInternal(inflater, R.layout.activity_user_qrcode, null, false, component);
  }

  /**
   * Wraps an already inflated activity_user_qrcode tree instead of inflating a new one.
   */
  public static ActivityUserQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library builds an ActivityUserQrcodeBinding for this layout id.
    return (ActivityUserQrcodeBinding)bind(component, view, R.layout.activity_user_qrcode);
  }
}
