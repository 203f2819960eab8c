/*
 * Gives typed access to the activity_wallet_balance layout, five TextViews, plus a vm slot typed
 * WalletBalanceViewModel. Instances come from the static inflate and bind factories, which pass
 * R.layout.activity_wallet_balance to the data binding library. The one- and three-argument
 * inflate and the one-argument bind add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. The subclass the library builds assigns the view fields once and
 * implements setVm.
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
 * The views of activity_wallet_balance that have an id, and its vm variable.
 */
public abstract class ActivityWalletBalanceBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, so the field keeps referring to the view passed in at
   * construction.
   */
  @NonNull
  public final android.widget.TextView tvWalletBalance;

  @NonNull
  public final android.widget.TextView tvWalletBalanceDetail;

  @NonNull
  public final android.widget.TextView tvWalletBalanceQuestion;

  @NonNull
  public final android.widget.TextView tvWalletBalanceRecharge;

  @NonNull
  public final android.widget.TextView tvWalletBalanceWithdraw;

  /**
   * Null until setVm stores a value.
   */
  @Bindable
  protected com.cyvitix.module.user.viewModel.WalletBalanceViewModel mVm;

  /**
   * Each view argument is stored unchecked, in parameter order.
   */
  protected ActivityWalletBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvWalletBalance,
      android.widget.TextView tvWalletBalanceDetail,
      android.widget.TextView tvWalletBalanceQuestion,
      android.widget.TextView tvWalletBalanceRecharge,
      android.widget.TextView tvWalletBalanceWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletBalanceDetail = tvWalletBalanceDetail;
    this.tvWalletBalanceQuestion = tvWalletBalanceQuestion;
    this.tvWalletBalanceRecharge = tvWalletBalanceRecharge;
    this.tvWalletBalanceWithdraw = tvWalletBalanceWithdraw;
  }

  public abstract void setVm(@Nullable com.cyvitix.module.user.viewModel.WalletBalanceViewModel vm);

  @Nullable
  public com.cyvitix.module.user.viewModel.WalletBalanceViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the tree to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ActivityWalletBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBalanceBinding>inflateInternal(inflater, R.layout.activity_wallet_balance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ActivityWalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBalanceBinding>inflateInternal(inflater, R.layout.activity_wallet_balance, null, false, component);
  }

  public static ActivityWalletBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the library builds an ActivityWalletBalanceBinding for this layout id.
   */
  @Deprecated
  public static ActivityWalletBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletBalanceBinding)bind(component, view, R.layout.activity_wallet_balance);
  }
}
