/*
 * Declares the pay screen's binding type, whose concrete subclass fixes the eleven non-null views
 * as public final fields through the constructor. The vm variable sits in a protected field for
 * setVm to fill and getVm to read. The static inflate and bind methods all end in
 * ViewDataBinding's inflateInternal or bind with the activity_pay layout id. The shorter overloads
 * fill in DataBindingUtil's default component, so callers receive the concrete subclass without
 * naming it.
 */
package com.daltelor.databinding;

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

import com.daltelor.R;
import com.daltelor.pay.PayViewModel;

/**
 * Binding for activity_pay: the amount, the two ways to pay and the confirm button, with a bindable vm variable.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgPayAli;

  @NonNull
  public final ImageView bgPayWallet;

  @NonNull
  public final ImageView imgPayAliIcon;

  @NonNull
  public final ImageView imgPayAliSelect;

  @NonNull
  public final ImageView imgPayWalletSelect;

  @NonNull
  public final TextView tvPayConfirm;

  @NonNull
  public final TextView tvPayDeadline;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayMoneyTips;

  @NonNull
  public final TextView tvPayWallet;

  @NonNull
  public final TextView tvPayWalletBalance;

  /**
   * Stays null until setVm is called; getVm returns whatever was last stored.
   */
  @Bindable
  protected PayViewModel mVm;

  /**
   * The views arrive in parameter order, and the subclass must pick them from its slot array in
   * this order. Swapping two views of the same type would still compile but bind the wrong
   * widgets.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgPayAli, ImageView bgPayWallet, ImageView imgPayAliIcon, ImageView imgPayAliSelect,
      ImageView imgPayWalletSelect, TextView tvPayConfirm, TextView tvPayDeadline, TextView tvPayMoney,
      TextView tvPayMoneyTips, TextView tvPayWallet, TextView tvPayWalletBalance) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPayAli = bgPayAli;
    this.bgPayWallet = bgPayWallet;
    this.imgPayAliIcon = imgPayAliIcon;
    this.imgPayAliSelect = imgPayAliSelect;
    this.imgPayWalletSelect = imgPayWalletSelect;
    this.tvPayConfirm = tvPayConfirm;
    this.tvPayDeadline = tvPayDeadline;
    this.tvPayMoney = tvPayMoney;
    this.tvPayMoneyTips = tvPayMoneyTips;
    this.tvPayWallet = tvPayWallet;
    this.tvPayWalletBalance = tvPayWalletBalance;
  }

  @Nullable
  public PayViewModel getVm() {
    return mVm;
  }

  /**
   * Each concrete layout decides whether storing the vm also triggers a rebind.
   */
  public abstract void setVm(@Nullable PayViewModel vm);

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true, the inflated tree is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_pay and binds the result in one step.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated on its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_pay, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete class, which is what makes the cast hold.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
