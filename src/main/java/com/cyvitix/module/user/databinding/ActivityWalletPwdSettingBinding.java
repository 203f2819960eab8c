/*
 * Gives typed access to the two setting-item views of the activity_wallet_pwd_setting layout and
 * holds its vm variable. Callers get an instance from an inflate overload when the view tree must
 * be created, or from bind when it already exists. Each path hands this layout id to the data
 * binding base class, which returns the binding for that layout. The constructor only stores the
 * views that the concrete subclass pulled out of the tree, and that subclass implements setVm.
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
 * The views of activity_wallet_pwd_setting that have an id, and its vm variable.
 */
public abstract class ActivityWalletPwdSettingBinding extends ViewDataBinding {
  @NonNull
  public final com.daltelor.widget.SettingItemView viewPaySettingPwdRetrieve;

  @NonNull
  public final com.daltelor.widget.SettingItemView viewPwdSettingChange;

  @Bindable
  protected com.daltelor.base.BaseViewModel mVm;

  protected ActivityWalletPwdSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltelor.widget.SettingItemView viewPaySettingPwdRetrieve,
      com.daltelor.widget.SettingItemView viewPwdSettingChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPaySettingPwdRetrieve = viewPaySettingPwdRetrieve;
    this.viewPwdSettingChange = viewPwdSettingChange;
  }

  public abstract void setVm(@Nullable com.daltelor.base.BaseViewModel vm);

  @Nullable
  public com.daltelor.base.BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWalletPwdSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app installs one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletPwdSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityWalletPwdSettingBinding>inflateInternal(inflater, R.layout.activity_wallet_pwd_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletPwdSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletPwdSettingBinding>inflateInternal(inflater, R.layout.activity_wallet_pwd_setting, null, false, component);
  }

  public static ActivityWalletPwdSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletPwdSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_wallet_pwd_setting, since the
    // layout id decides which binding is built for it.
    return (ActivityWalletPwdSettingBinding)bind(component, view, R.layout.activity_wallet_pwd_setting);
  }
}
