/*
 * Declares the binding for an item_group_index row: public references to its root layout, friend
 * container, name text and divider line, plus the bound GroupBean. A concrete subclass supplies
 * setItem and writes the item's data into the views. The static inflate and bind overloads create
 * an instance either by inflating the layout or by wrapping a view that is already inflated. Each
 * overload without a component forwards to the one that takes DataBindingUtil's default component.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.R;
import com.daltelor.entity.GroupBean;

public abstract class ItemGroupIndexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout llFriendContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vvLine;

  /**
   * Kept here so that getItem works for every subclass; only the subclass's setItem writes it.
   */
  @Bindable
  protected GroupBean mItem;

  /**
   * The subclass passes in views it has already cast from its bindings array. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ItemGroupIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBase, LinearLayout llFriendContainer, TextView tvName, View vvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.llFriendContainer = llFriendContainer;
    this.tvName = tvName;
    this.vvLine = vvLine;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind, so the views update later
   * rather than during this call.
   */
  public abstract void setItem(@Nullable GroupBean item);

  @Nullable
  public GroupBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGroupIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only to build layout params, and the
    // row is not added to it.
    return ViewDataBinding.<ItemGroupIndexBinding>inflateInternal(inflater, R.layout.item_group_index, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemGroupIndexBinding>inflateInternal(inflater, R.layout.item_group_index, null, false, component);
  }

  public static ItemGroupIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_group_index layout, so that the lookup
    // returns a binding of this type.
    return (ItemGroupIndexBinding)bind(component, view, R.layout.item_group_index);
  }
}
