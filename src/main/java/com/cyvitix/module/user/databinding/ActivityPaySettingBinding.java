/*
 * Declares the typed binding for the pay-settings layout. It exposes the background and arrow
 * images, the two bind-status text views and the password SettingItemView as final fields, and
 * holds a bindable PaySettingViewModel slot that a subclass fills through setVm. The inflate
 * overloads route through inflateInternal with R.layout.activity_pay_setting, attached to a parent
 * or standalone. The bind overloads wrap a view that is already inflated, and overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.cyvitix.module.user.viewModel.PaySettingViewModel;
import com.daltelor.widget.SettingItemView;

public abstract class ActivityPaySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgPaySettingBind;

  @NonNull
  public final ImageView imgPaySettingBindAliArrow;

  @NonNull
  public final TextView tvPaySettingBindAli;

  @NonNull
  public final TextView tvPaySettingBindAliStatus;

  @NonNull
  public final SettingItemView viewPaySettingPwd;

  @Bindable
  protected PaySettingViewModel mVm;

  protected ActivityPaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgPaySettingBind, ImageView imgPaySettingBindAliArrow,
      TextView tvPaySettingBindAli, TextView tvPaySettingBindAliStatus,
      SettingItemView viewPaySettingPwd) {
    // The local field count tells the base class how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPaySettingBind = bgPaySettingBind;
    this.imgPaySettingBindAliArrow = imgPaySettingBindAliArrow;
    this.tvPaySettingBindAli = tvPaySettingBindAli;
    this.tvPaySettingBindAliStatus = tvPaySettingBindAliStatus;
    this.viewPaySettingPwd = viewPaySettingPwd;
  }

  public abstract void setVm(@Nullable PaySettingViewModel vm);

  @Nullable
  public PaySettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation of this layout goes through inflateInternal with the same layout id, so one
    // subclass is created however the caller inflates.
    return ViewDataBinding.<ActivityPaySettingBinding>inflateInternal(inflater, R.layout.activity_pay_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false produces a detached tree that the caller must add to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityPaySettingBinding>inflateInternal(inflater, R.layout.activity_pay_setting, null, false, component);
  }

  public static ActivityPaySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can match the existing view to this layout's binding
    // before the cast.
    return (ActivityPaySettingBinding)bind(component, view, R.layout.activity_pay_setting);
  }
}
