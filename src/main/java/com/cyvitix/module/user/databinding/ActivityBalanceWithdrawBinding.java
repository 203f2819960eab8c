/*
 * Exposes the activity_balance_withdraw layout as a typed binding with nine view fields, the mVm
 * slot and static factories. The subclass constructor supplies each view in the parameter order
 * below, and the fields never change after that. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.activity_balance_withdraw; those without a
 * component pass DataBindingUtil.getDefaultComponent(). bind wraps a view that was already
 * inflated.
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
 * The views of activity_balance_withdraw that have an id, and its vm variable.
 */
public abstract class ActivityBalanceWithdrawBinding extends ViewDataBinding {
  /**
   * An input field read by callers directly; nothing here binds its text to mVm.
   */
  @NonNull
  public final android.widget.EditText etBalanceWithdrawMoneyInput;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, so showing or
   * hiding it switches that whole set together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupBalanceWithdrawAliPay;

  /**
   * The same kind as groupBalanceWithdrawAliPay but a separate Group instance, so the two sets can
   * be shown independently.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupBalanceWithdrawNotBind;

  @NonNull
  public final android.widget.TextView tvBalanceWithdrawAll;

  /**
   * The final modifier fixes which view this is, not what the view shows.
   */
  @NonNull
  public final android.widget.TextView tvBalanceWithdrawConfirm;

  @NonNull
  public final android.widget.TextView tvBalanceWithdrawHandlingFee;

  @NonNull
  public final android.widget.TextView tvBalanceWithdrawMaxMoneyTips;

  @NonNull
  public final android.widget.TextView tvBalanceWithdrawMoneyInputTips;

  @NonNull
  public final android.widget.TextView tvBalanceWithdrawNotBind;

  /**
   * Set only through setVm; getVm returns null until then.
   */
  @Bindable
  protected com.cyvitix.module.user.viewModel.BalanceWithdrawViewModel mVm;

  /**
   * The nine view parameters go to the same-named fields, so a subclass must pass them in this
   * order, matching its casts.
   */
  protected ActivityBalanceWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etBalanceWithdrawMoneyInput,
      androidx.constraintlayout.widget.Group groupBalanceWithdrawAliPay,
      androidx.constraintlayout.widget.Group groupBalanceWithdrawNotBind,
      android.widget.TextView tvBalanceWithdrawAll,
      android.widget.TextView tvBalanceWithdrawConfirm,
      android.widget.TextView tvBalanceWithdrawHandlingFee,
      android.widget.TextView tvBalanceWithdrawMaxMoneyTips,
      android.widget.TextView tvBalanceWithdrawMoneyInputTips,
      android.widget.TextView tvBalanceWithdrawNotBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBalanceWithdrawMoneyInput = etBalanceWithdrawMoneyInput;
    this.groupBalanceWithdrawAliPay = groupBalanceWithdrawAliPay;
    this.groupBalanceWithdrawNotBind = groupBalanceWithdrawNotBind;
    this.tvBalanceWithdrawAll = tvBalanceWithdrawAll;
    this.tvBalanceWithdrawConfirm = tvBalanceWithdrawConfirm;
    this.tvBalanceWithdrawHandlingFee = tvBalanceWithdrawHandlingFee;
    this.tvBalanceWithdrawMaxMoneyTips = tvBalanceWithdrawMaxMoneyTips;
    this.tvBalanceWithdrawMoneyInputTips = tvBalanceWithdrawMoneyInputTips;
    this.tvBalanceWithdrawNotBind = tvBalanceWithdrawNotBind;
  }

  public abstract void setVm(@Nullable com.cyvitix.module.user.viewModel.BalanceWithdrawViewModel vm);

  @Nullable
  public com.cyvitix.module.user.viewModel.BalanceWithdrawViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceWithdrawBinding>inflateInternal(inflater, R.layout.activity_balance_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceWithdrawBinding>inflateInternal(inflater, R.layout.activity_balance_withdraw, null, false, component);
  }

  public static ActivityBalanceWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against R.layout.activity_balance_withdraw and casts the
    // result.
    return (ActivityBalanceWithdrawBinding)bind(component, view, R.layout.activity_balance_withdraw);
  }
}
