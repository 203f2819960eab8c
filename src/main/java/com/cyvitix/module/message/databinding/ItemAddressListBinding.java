/*
 * Holds typed references to the views of the item_address_list row layout, together with the
 * AddressBookBean shown in it, so list code can reach each view directly. Callers get an instance
 * through the inflate or bind overloads. Each overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.item_address_list. The concrete subclass implements setItem and performs
 * the view updates, while getItem reads back the stored item.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.R;
import com.daltelor.entity.AddressBookBean;

public abstract class ItemAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView ivFansIcon;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final RelativeLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFriendContainer;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final FrameLayout llTopContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vvFansRedDot;

  @NonNull
  public final View vvLine;

  /**
   * The row's current data, readable through getItem. It is protected so the subclass can store it
   * in setItem, and it stays null until setItem is first called or after setItem(null).
   */
  @Bindable
  protected AddressBookBean mItem;

  /**
   * The subclass passes the views it has already located, in exactly this parameter order. Several
   * parameters share a type, such as the five LinearLayouts, so swapping two of them would still
   * compile but would attach a field to the wrong view.
   */
  protected ItemAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, ImageView ivFansIcon, LinearLayout layoutBase, RelativeLayout llFans,
      LinearLayout llFollow, LinearLayout llFriendContainer, LinearLayout llGroup,
      FrameLayout llTopContainer, TextView tvName, TextView tvText, View vvFansRedDot, View vvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.ivFansIcon = ivFansIcon;
    this.layoutBase = layoutBase;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llFriendContainer = llFriendContainer;
    this.llGroup = llGroup;
    this.llTopContainer = llTopContainer;
    this.tvName = tvName;
    this.tvText = tvText;
    this.vvFansRedDot = vvFansRedDot;
    this.vvLine = vvLine;
  }

  public abstract void setItem(@Nullable AddressBookBean item);

  @Nullable
  public AddressBookBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so whatever component was installed app-wide takes
    // part in this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the new row is not
    // added to it. With true, it is added at once.
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root view is inflated without parent layout params and stays
    // detached.
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, null, false, component);
  }

  public static ItemAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_address_list; the cast holds only if the superclass bind
    // returns the binding for that layout id.
    return (ItemAddressListBinding)bind(component, view, R.layout.item_address_list);
  }
}
