package com.cyvitix.module.message.databinding;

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

import com.cyvitix.module.message.R;
import com.daltelor.entity.AddressBookBean;

public abstract class ItemGiftChooseUserAddressListBinding extends ViewDataBinding {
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

  @Bindable
  protected AddressBookBean mItem;

  protected ItemGiftChooseUserAddressListBinding(Object _bindingComponent, View _root,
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

  public abstract void setItem(@Nullable AddressBookBean Item);

  @Nullable
  public AddressBookBean getItem() {
    return mItem;
  }

  public static ItemGiftChooseUserAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftChooseUserAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftChooseUserAddressListBinding>inflateInternal(inflater, R.layout.item_gift_choose_user_address_list, root, attachToRoot, component);
  }

  public static ItemGiftChooseUserAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftChooseUserAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftChooseUserAddressListBinding>inflateInternal(inflater, R.layout.item_gift_choose_user_address_list, null, false, component);
  }

  public static ItemGiftChooseUserAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftChooseUserAddressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGiftChooseUserAddressListBinding)bind(component, view, R.layout.item_gift_choose_user_address_list);
  }
}
