/*
 * Typed entry point for the bonus address item layout. It exposes the name TextView as tvName and
 * holds one bindable PoiBean named item. Every inflate and bind overload resolves
 * R.layout.item_bonus_address through ViewDataBinding, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete binding implements setItem and writes the
 * bean's title into tvName; getItem only returns the stored field.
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

public abstract class ItemBonusAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected com.daltelor.entity.PoiBean mItem;

  protected ItemBonusAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view arrives already resolved by the concrete binding.
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable com.daltelor.entity.PoiBean item);

  @Nullable
  public com.daltelor.entity.PoiBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBonusAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBonusAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBonusAddressBinding>inflateInternal(inflater, R.layout.item_bonus_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBonusAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBonusAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent container.
    return ViewDataBinding.<ItemBonusAddressBinding>inflateInternal(inflater, R.layout.item_bonus_address, null, false, component);
  }

  @NonNull
  public static ItemBonusAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBonusAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated.
    return (ItemBonusAddressBinding)bind(component, view, R.layout.item_bonus_address);
  }
}
