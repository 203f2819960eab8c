/*
 * Holds typed references to the views of the wallet layout, R.layout.activity_mine_wallet,
 * together with the MineWalletViewModel bound to it, and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. The inflate and bind overloads
 * without a component argument fetch the default binding component and delegate to the deprecated
 * overloads that take one. Those overloads hand off to ViewDataBinding's inflateInternal or bind.
 * A subclass locates the views, passes them to the protected constructor and implements setVm.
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
import com.cyvitix.module.user.viewModel.MineWalletViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityMineWalletBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout ctlLayout;

  @NonNull
  public final ImageView imgWalletBalance;

  @NonNull
  public final ImageView imgWalletBalanceTitleArrow;

  @NonNull
  public final ImageView imgWalletMibi;

  @NonNull
  public final ImageView imgWalletMibiTitleArrow;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletBalanceTitle;

  @NonNull
  public final TextView tvWalletBalanceYuan;

  @NonNull
  public final TextView tvWalletMibi;

  @NonNull
  public final TextView tvWalletMibiTitle;

  @Bindable
  protected MineWalletViewModel mVm;

  /**
   * Receives views that a subclass has already found in the inflated hierarchy and stores them in
   * final fields; _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityMineWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout ctlLayout, ImageView imgWalletBalance,
      ImageView imgWalletBalanceTitleArrow, ImageView imgWalletMibi,
      ImageView imgWalletMibiTitleArrow, TextView tvWalletBalance, TextView tvWalletBalanceTitle,
      TextView tvWalletBalanceYuan, TextView tvWalletMibi, TextView tvWalletMibiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlLayout = ctlLayout;
    this.imgWalletBalance = imgWalletBalance;
    this.imgWalletBalanceTitleArrow = imgWalletBalanceTitleArrow;
    this.imgWalletMibi = imgWalletMibi;
    this.imgWalletMibiTitleArrow = imgWalletMibiTitleArrow;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletBalanceTitle = tvWalletBalanceTitle;
    this.tvWalletBalanceYuan = tvWalletBalanceYuan;
    this.tvWalletMibi = tvWalletMibi;
    this.tvWalletMibiTitle = tvWalletMibiTitle;
  }

  /**
   * The subclass decides whether assigning a view model also schedules a rebind.
   */
  public abstract void setVm(@Nullable MineWalletViewModel vm);

  @Nullable
  public MineWalletViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineWalletBinding>inflateInternal(inflater, R.layout.activity_mine_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineWalletBinding>inflateInternal(inflater, R.layout.activity_mine_wallet, null, false, component);
  }

  public static ActivityMineWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class result to this type; view must be the root of an activity_mine_wallet
   * layout.
   */
  @Deprecated
  public static ActivityMineWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineWalletBinding)bind(component, view, R.layout.activity_mine_wallet);
  }
}
