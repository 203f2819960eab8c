/*
 * Public face of the item_gift_draw_coins binding. It holds an image, two text views and the
 * GiftDrawBean item that the implementation renders. Callers obtain an instance through an inflate
 * or bind overload, all of which resolve R.layout.item_gift_draw_coins through ViewDataBinding,
 * and then pass a bean to setItem. getItem returns whatever was last stored, or null before any
 * call.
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
 * The views of item_gift_draw_coins that have an id, and its item variable.
 */
public abstract class ItemGiftDrawCoinsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgItemGiftDrawCoinsSelected;

  @NonNull
  public final android.widget.TextView tvItemGiftDrawCoinsName;

  @NonNull
  public final android.widget.TextView tvItemGiftDrawCoinsNum;

  /**
   * Written by the subclass's setItem, and read back unchanged by getItem.
   */
  @Bindable
  protected com.daltelor.entity.GiftDrawBean mItem;

  /**
   * The three views arrive already cast from the binding slots; they are stored once and stay
   * final afterward.
   */
  protected ItemGiftDrawCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgItemGiftDrawCoinsSelected,
      android.widget.TextView tvItemGiftDrawCoinsName,
      android.widget.TextView tvItemGiftDrawCoinsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemGiftDrawCoinsSelected = imgItemGiftDrawCoinsSelected;
    this.tvItemGiftDrawCoinsName = tvItemGiftDrawCoinsName;
    this.tvItemGiftDrawCoinsNum = tvItemGiftDrawCoinsNum;
  }

  /**
   * The implementation stores the bean, sets its dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable com.daltelor.entity.GiftDrawBean item);

  @Nullable
  public com.daltelor.entity.GiftDrawBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGiftDrawCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftDrawCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; attachToRoot decides whether the new root is added to root.
    return ViewDataBinding.<ItemGiftDrawCoinsBinding>inflateInternal(inflater, R.layout.item_gift_draw_coins, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftDrawCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftDrawCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftDrawCoinsBinding>inflateInternal(inflater, R.layout.item_gift_draw_coins, null, false, component);
  }

  /**
   * For a view already inflated from item_gift_draw_coins, using the default component.
   */
  public static ItemGiftDrawCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftDrawCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftDrawCoinsBinding)bind(component, view, R.layout.item_gift_draw_coins);
  }
}
