/*
 * Abstract binding for the item_user_gift_choose_user_address_list layout: it holds nine views,
 * among them a check image, several containers, name texts and two plain views, together with the
 * bound AddressBookBean. Static factories inflate the layout or bind an existing view; each one
 * without a component argument forwards to its overload that takes one, using the library's
 * default component. Both inflate paths reach ViewDataBinding.inflateInternal with this layout's
 * id. The subclass implements setItem to store the entry and refresh the views, and getItem
 * returns the stored field.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;
import com.daltelor.entity.AddressBookBean;

public abstract class ItemUserGiftChooseUserAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout llFriendContainer;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final TextView tvTopNameCount;

  @NonNull
  public final View vvDivBg;

  @NonNull
  public final View vvLine;

  /**
   * Bindable so that notifyPropertyChanged with the item id reaches observers. It is null until
   * setItem stores an entry.
   */
  @Bindable
  protected AddressBookBean mItem;

  /**
   * Takes the nine views in a fixed order and assigns each one to its final field, so callers can
   * use them as soon as construction is done.
   */
  protected ItemUserGiftChooseUserAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCheck, LinearLayout layoutBase,
      LinearLayout llFriendContainer, LinearLayout llTopContainer, TextView tvName,
      TextView tvTopName, TextView tvTopNameCount, View vvDivBg, View vvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.layoutBase = layoutBase;
    this.llFriendContainer = llFriendContainer;
    this.llTopContainer = llTopContainer;
    this.tvName = tvName;
    this.tvTopName = tvTopName;
    this.tvTopNameCount = tvTopNameCount;
    this.vvDivBg = vvDivBg;
    this.vvLine = vvLine;
  }

  public abstract void setItem(@Nullable AddressBookBean item);

  @Nullable
  public AddressBookBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUserGiftChooseUserAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so this matches the four-argument overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserGiftChooseUserAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true, and returns the binding
    // made for the inflated root.
    return ViewDataBinding.<ItemUserGiftChooseUserAddressListBinding>inflateInternal(inflater, R.layout.item_user_gift_choose_user_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserGiftChooseUserAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserGiftChooseUserAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view starts detached and gets no parent layout
    // params.
    return ViewDataBinding.<ItemUserGiftChooseUserAddressListBinding>inflateInternal(inflater, R.layout.item_user_gift_choose_user_address_list, null, false, component);
  }

  public static ItemUserGiftChooseUserAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserGiftChooseUserAddressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under this layout's id and casts the result to this type.
    return (ItemUserGiftChooseUserAddressListBinding)bind(component, view, R.layout.item_user_gift_choose_user_address_list);
  }
}
