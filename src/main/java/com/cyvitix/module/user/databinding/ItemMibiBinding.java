/*
 * Abstract binding for the item_mibi layout: it keeps the five views that the layout exposes plus
 * the bound MibiBean, and offers static factories that either inflate the layout or attach to a
 * view that already exists. Each factory without a component argument forwards to its overload
 * that takes one, passing the library's default component. Both inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.item_mibi. setItem is abstract, so the subclass
 * decides how the item is stored and which views refresh, while getItem only returns the stored
 * field.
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

public abstract class ItemMibiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cdCard;

  @NonNull
  public final TextView tvMibi;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyPre;

  @NonNull
  public final TextView tvName;

  /**
   * Marked Bindable so that notifyPropertyChanged with the item id reaches observers. Only the
   * subclass's setItem writes it, so it stays null until an item is set.
   */
  @Bindable
  protected MibiBean mItem;

  /**
   * The subclass finds the views and passes them in here. Because the fields are final and
   * assigned once, callers can read them straight after construction.
   */
  protected ItemMibiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cdCard, TextView tvMibi, TextView tvMoney, TextView tvMoneyPre, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdCard = cdCard;
    this.tvMibi = tvMibi;
    this.tvMoney = tvMoney;
    this.tvMoneyPre = tvMoneyPre;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable MibiBean item);

  @Nullable
  public MibiBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMibiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so this matches calling the four-argument overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMibiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_mibi against root, attaching only when attachToRoot is true,
    // and returns the binding made for the inflated root view.
    return ViewDataBinding.<ItemMibiBinding>inflateInternal(inflater, R.layout.item_mibi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMibiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMibiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated row is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemMibiBinding>inflateInternal(inflater, R.layout.item_mibi, null, false, component);
  }

  public static ItemMibiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMibiBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of view under the item_mibi layout id, then casts the
    // result to this type.
    return (ItemMibiBinding)bind(component, view, R.layout.item_mibi);
  }
}
