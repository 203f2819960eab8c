/*
 * Typed entry point for the bonus receive item layout. It holds one bindable BonusReceiveListBean
 * named item and exposes no views. Every inflate and bind overload resolves
 * R.layout.item_bonus_receive through ViewDataBinding, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete binding implements setItem and renders the
 * bean's getRnikename, getDateShow and getMoneyShow values; getItem only reads the stored field.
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

public abstract class ItemBonusReceiveBinding extends ViewDataBinding {
  @Bindable
  protected com.daltelor.entity.BonusReceiveListBean mItem;

  protected ItemBonusReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The concrete subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.daltelor.entity.BonusReceiveListBean item);

  @Nullable
  public com.daltelor.entity.BonusReceiveListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBonusReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBonusReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBonusReceiveBinding>inflateInternal(inflater, R.layout.item_bonus_receive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBonusReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBonusReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<ItemBonusReceiveBinding>inflateInternal(inflater, R.layout.item_bonus_receive, null, false, component);
  }

  @NonNull
  public static ItemBonusReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBonusReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated.
    return (ItemBonusReceiveBinding)bind(component, view, R.layout.item_bonus_receive);
  }
}
