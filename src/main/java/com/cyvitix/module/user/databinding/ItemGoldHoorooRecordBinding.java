/*
 * Public face of the item_gold_hooroo_record binding. It holds the root frame, the amount and
 * notes texts, a plain View and the WalletBalanceListBean shown in the row. Instances come from
 * the inflate and bind overloads, which all resolve R.layout.item_gold_hooroo_record through
 * ViewDataBinding. Callers then hand a bean to setItem, which the subclass implements, and read it
 * back with getItem.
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
 * The views of item_gold_hooroo_record that have an id, and its item variable.
 */
public abstract class ItemGoldHoorooRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flBase;

  @NonNull
  public final android.widget.TextView tvItemGoldHoorooRecordAmount;

  @NonNull
  public final android.widget.TextView tvItemGoldHoorooRecordNotes;

  /**
   * No binding expression touches this view; callers may change it directly.
   */
  @NonNull
  public final android.view.View vvLine;

  /**
   * Null until setItem runs; getItem returns it as is.
   */
  @Bindable
  protected com.daltelor.entity.WalletBalanceListBean mItem;

  /**
   * The fields are final and set once here from the slots the subclass casts.
   */
  protected ItemGoldHoorooRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flBase,
      android.widget.TextView tvItemGoldHoorooRecordAmount,
      android.widget.TextView tvItemGoldHoorooRecordNotes,
      android.view.View vvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBase = flBase;
    this.tvItemGoldHoorooRecordAmount = tvItemGoldHoorooRecordAmount;
    this.tvItemGoldHoorooRecordNotes = tvItemGoldHoorooRecordNotes;
    this.vvLine = vvLine;
  }

  public abstract void setItem(@Nullable com.daltelor.entity.WalletBalanceListBean item);

  @Nullable
  public com.daltelor.entity.WalletBalanceListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGoldHoorooRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldHoorooRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoldHoorooRecordBinding>inflateInternal(inflater, R.layout.item_gold_hooroo_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoldHoorooRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldHoorooRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied to the root.
    return ViewDataBinding.<ItemGoldHoorooRecordBinding>inflateInternal(inflater, R.layout.item_gold_hooroo_record, null, false, component);
  }

  public static ItemGoldHoorooRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldHoorooRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, which must belong to item_gold_hooroo_record.
    return (ItemGoldHoorooRecordBinding)bind(component, view, R.layout.item_gold_hooroo_record);
  }
}
