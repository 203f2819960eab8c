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

public abstract class ItemGroupCheckFriendListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout llFriendContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vvLine;

  @NonNull
  public final View vvSelectedBg;

  @Bindable
  protected AddressBookBean mItem;

  protected ItemGroupCheckFriendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, LinearLayout layoutBase,
      LinearLayout llFriendContainer, TextView tvName, View vvLine, View vvSelectedBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.layoutBase = layoutBase;
    this.llFriendContainer = llFriendContainer;
    this.tvName = tvName;
    this.vvLine = vvLine;
    this.vvSelectedBg = vvSelectedBg;
  }

  public abstract void setItem(@Nullable AddressBookBean Item);

  @Nullable
  public AddressBookBean getItem() {
    return mItem;
  }

  public static ItemGroupCheckFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupCheckFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupCheckFriendListBinding>inflateInternal(inflater, R.layout.item_group_check_friend_list, root, attachToRoot, component);
  }

  public static ItemGroupCheckFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupCheckFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupCheckFriendListBinding>inflateInternal(inflater, R.layout.item_group_check_friend_list, null, false, component);
  }

  public static ItemGroupCheckFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupCheckFriendListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGroupCheckFriendListBinding)bind(component, view, R.layout.item_group_check_friend_list);
  }
}
