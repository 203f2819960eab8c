/*
 * Abstract binding for the item_mibi_recharge layout: it keeps four views and the bound MibiBean,
 * and builds or attaches the binding through static factories. Every factory without a component
 * argument forwards to its overload that takes one, using the library's default component. The
 * inflate paths reach ViewDataBinding.inflateInternal with R.layout.item_mibi_recharge, and bind
 * casts the library's result. Filling the views from the item is left to the subclass through the
 * abstract setItem, while getItem only returns the field that setItem wrote.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;
import com.daltelor.entity.MibiBean;

public abstract class ItemMibiRechargeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cdCard;

  @NonNull
  public final TextView tvMibi;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyPre;

  /**
   * Bindable so that notifyPropertyChanged with the item id reaches observers. It stays null until
   * the subclass's setItem writes it.
   */
  @Bindable
  protected MibiBean mItem;

  /**
   * Receives views that the subclass has already found, and keeps them final for direct access
   * once construction is done.
   */
  protected ItemMibiRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cdCard, TextView tvMibi, TextView tvMoney, TextView tvMoneyPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdCard = cdCard;
    this.tvMibi = tvMibi;
    this.tvMoney = tvMoney;
    this.tvMoneyPre = tvMoneyPre;
  }

  public abstract void setItem(@Nullable MibiBean item);

  @Nullable
  public MibiBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMibiRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMibiRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and returns the binding made for the
    // inflated item_mibi_recharge root.
    return ViewDataBinding.<ItemMibiRechargeBinding>inflateInternal(inflater, R.layout.item_mibi_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMibiRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMibiRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view detached, so it gets no layout params from
    // a parent.
    return ViewDataBinding.<ItemMibiRechargeBinding>inflateInternal(inflater, R.layout.item_mibi_recharge, null, false, component);
  }

  public static ItemMibiRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMibiRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the item_mibi_recharge layout id and casts the result to
    // this type.
    return (ItemMibiRechargeBinding)bind(component, view, R.layout.item_mibi_recharge);
  }
}
