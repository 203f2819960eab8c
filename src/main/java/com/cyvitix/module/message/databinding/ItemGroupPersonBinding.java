/*
 * Declares the binding for an item_group_person cell: an avatar, a delete icon, a master icon and
 * the bound GroupPersonBean. A concrete subclass implements setItem and fills in the cell's
 * contents. The static inflate overloads build a new cell from the layout, and bind wraps a view
 * that has already been inflated. Each overload without a component forwards with
 * DataBindingUtil's default component.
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

public abstract class ItemGroupPersonBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivMasterIcon;

  /**
   * Only the subclass's setItem assigns this field; getItem simply returns it.
   */
  @Bindable
  protected GroupPersonBean mItem;

  /**
   * The subclass supplies the views, already cast, from its bindings array. ivDel and ivMasterIcon
   * are exposed here only as references for callers.
   */
  protected ItemGroupPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageView, ImageView ivDel, ImageView ivMasterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivDel = ivDel;
    this.ivMasterIcon = ivMasterIcon;
  }

  /**
   * Implementations store the item and schedule a rebind; the cell changes on the next
   * executeBindings, not during this call.
   */
  public abstract void setItem(@Nullable GroupPersonBean item);

  @Nullable
  public GroupPersonBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the cell is not added to
    // it.
    return ViewDataBinding.<ItemGroupPersonBinding>inflateInternal(inflater, R.layout.item_group_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the cell has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemGroupPersonBinding>inflateInternal(inflater, R.layout.item_group_person, null, false, component);
  }

  public static ItemGroupPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_group_person layout.
    return (ItemGroupPersonBinding)bind(component, view, R.layout.item_group_person);
  }
}
