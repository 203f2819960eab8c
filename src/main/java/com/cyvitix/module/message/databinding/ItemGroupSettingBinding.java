/*
 * Declares the binding for an item_group_setting cell: an avatar, a master icon and the bound
 * GroupPersonBean. A concrete subclass implements setItem and writes the item into the views. The
 * inflate overloads create the cell from the layout, and bind wraps an existing view. Each
 * overload without a component forwards with DataBindingUtil's default component.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.R;
import com.daltelor.entity.GroupPersonBean;
import com.daltelor.widget.CircleImageView;

public abstract class ItemGroupSettingBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final ImageView ivMasterIcon;

  /**
   * Written only by the subclass's setItem and returned by getItem.
   */
  @Bindable
  protected GroupPersonBean mItem;

  /**
   * Unlike the person cell, this layout exposes no delete icon, only the avatar and the master
   * icon.
   */
  protected ItemGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageView, ImageView ivMasterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivMasterIcon = ivMasterIcon;
  }

  /**
   * Implementations store the item and request a rebind; the views change only in the next
   * executeBindings.
   */
  public abstract void setItem(@Nullable GroupPersonBean item);

  @Nullable
  public GroupPersonBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemGroupSettingBinding>inflateInternal(inflater, R.layout.item_group_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemGroupSettingBinding>inflateInternal(inflater, R.layout.item_group_setting, null, false, component);
  }

  public static ItemGroupSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_group_setting layout.
    return (ItemGroupSettingBinding)bind(component, view, R.layout.item_group_setting);
  }
}
