/*
 * Exposes the root FrameLayout of the item_checked_friend layout and the AddressBookBean bound to
 * it. setItem and the view updates are left to the concrete subclass. Every inflate and bind
 * overload resolves to R.layout.item_checked_friend through ViewDataBinding's inflateInternal or
 * bind, and the overloads without a component use DataBindingUtil's default one.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.R;
import com.daltelor.entity.AddressBookBean;

public abstract class ItemCheckedFriendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutBase;

  /**
   * Item returned by getItem; it is null until the subclass stores one through setItem.
   */
  @Bindable
  protected AddressBookBean mItem;

  protected ItemCheckedFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
  }

  public abstract void setItem(@Nullable AddressBookBean item);

  @Nullable
  public AddressBookBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCheckedFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckedFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root right away. A non-null root
    // supplies layout params in both cases.
    return ViewDataBinding.<ItemCheckedFriendBinding>inflateInternal(inflater, R.layout.item_checked_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckedFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckedFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without parent layout params and left detached.
    return ViewDataBinding.<ItemCheckedFriendBinding>inflateInternal(inflater, R.layout.item_checked_friend, null, false, component);
  }

  public static ItemCheckedFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckedFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_checked_friend, otherwise the cast to this type
    // fails.
    return (ItemCheckedFriendBinding)bind(component, view, R.layout.item_checked_friend);
  }
}
