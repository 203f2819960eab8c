/*
 * Binds one meet list row, holding references to its CircleImageView head and LinearLayout base
 * and the MeetBean shown. Static factories inflate the item_meet_list layout or attach to an
 * existing view of it. Every path ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, which returns a concrete subclass that implements setItem. After setItem, the views change
 * only when the following rebind runs.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;
import com.daltelor.entity.MeetBean;
import com.daltelor.widget.CircleImageView;

public abstract class ItemMeetListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout layoutBase;

  @Bindable
  protected MeetBean mItem;

  /**
   * Stores the two views in the order the subclass reads them from its bindings array.
   */
  protected ItemMeetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHead, LinearLayout layoutBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.layoutBase = layoutBase;
  }

  /**
   * Left to the subclass, which stores the bean and schedules the rebind.
   */
  public abstract void setItem(@Nullable MeetBean item);

  @Nullable
  public MeetBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMeetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only lends layout parameters, and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeetListBinding>inflateInternal(inflater, R.layout.item_meet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row gets no container layout parameters at this point.
    return ViewDataBinding.<ItemMeetListBinding>inflateInternal(inflater, R.layout.item_meet_list, null, false, component);
  }

  public static ItemMeetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeetListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_meet_list layout for the cast to succeed.
    return (ItemMeetListBinding)bind(component, view, R.layout.item_meet_list);
  }
}
