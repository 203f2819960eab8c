/*
 * Abstract binding for the item_bonus_record layout. It carries one bindable BonusRecordListBean
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The factories without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads that take one. The concrete subclass supplies setItem and the view
 * updates.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;

public abstract class ItemBonusRecordBinding extends ViewDataBinding {
  /**
   * Row data returned by getItem. Only the subclass's setItem assigns it, so it stays null until
   * then.
   */
  @Bindable
  protected com.daltelor.entity.BonusRecordListBean mItem;

  /**
   * Passes the component, root view and observable-field count straight to ViewDataBinding.
   * Subclasses call this after mapping the layout's views.
   */
  protected ItemBonusRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.daltelor.entity.BonusRecordListBean item);

  @Nullable
  public com.daltelor.entity.BonusRecordListBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false the new row is returned without being added to root.
   */
  @NonNull
  public static ItemBonusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBonusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBonusRecordBinding>inflateInternal(inflater, R.layout.item_bonus_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBonusRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBonusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBonusRecordBinding>inflateInternal(inflater, R.layout.item_bonus_record, null, false, component);
  }

  @NonNull
  public static ItemBonusRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBonusRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_bonus_record.
    return (ItemBonusRecordBinding)bind(component, view, R.layout.item_bonus_record);
  }
}
