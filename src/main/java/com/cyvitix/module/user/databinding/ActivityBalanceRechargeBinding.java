/*
 * Base type for the activity_balance_recharge binding: it keeps four views of that layout as final
 * fields, set once in the constructor, and the vm variable behind getVm, with setVm left to a
 * subclass. Its static inflate and bind overloads all resolve R.layout.activity_balance_recharge
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind. They use the default
 * DataBindingUtil component unless one is passed.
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
 * The views of activity_balance_recharge that have an id, and its vm variable.
 */
public abstract class ActivityBalanceRechargeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etBalanceRechargeMoneyInput;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View lineBalanceRechargeMoneyInput;

  @NonNull
  public final android.widget.TextView tvBalanceRechargeConfirm;

  @NonNull
  public final android.widget.TextView tvBalanceRechargeMoneyInputTips;

  @Bindable
  protected com.cyvitix.module.user.viewModel.BalanceRechargeViewModel mVm;

  /**
   * The four views arrive in the order of the fields. Swapping two arguments of the same type,
   * such as the two TextViews, compiles but crosses the fields.
   */
  protected ActivityBalanceRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etBalanceRechargeMoneyInput,
      android.view.View lineBalanceRechargeMoneyInput,
      android.widget.TextView tvBalanceRechargeConfirm,
      android.widget.TextView tvBalanceRechargeMoneyInputTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBalanceRechargeMoneyInput = etBalanceRechargeMoneyInput;
    this.lineBalanceRechargeMoneyInput = lineBalanceRechargeMoneyInput;
    this.tvBalanceRechargeConfirm = tvBalanceRechargeConfirm;
    this.tvBalanceRechargeMoneyInputTips = tvBalanceRechargeMoneyInputTips;
  }

  public abstract void setVm(@Nullable com.cyvitix.module.user.viewModel.BalanceRechargeViewModel vm);

  /**
   * Returns mVm as it stands, which is null until something assigns it.
   */
  @Nullable
  public com.cyvitix.module.user.viewModel.BalanceRechargeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBalanceRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return ViewDataBinding.<ActivityBalanceRechargeBinding>inflateInternal(inflater, R.layout.activity_balance_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<ActivityBalanceRechargeBinding>inflateInternal(inflater, R.layout.activity_balance_recharge, null, false, component);
  }

  public static ActivityBalanceRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id passed decides which binding class the mappers
    // build, and the result is cast to this base type.
    return (ActivityBalanceRechargeBinding)bind(component, view, R.layout.activity_balance_recharge);
  }
}
