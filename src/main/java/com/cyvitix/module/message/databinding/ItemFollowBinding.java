/*
 * Holds typed references to the item_follow layout's views, together with the FollowInfoBean for
 * the row. The views are a name, a follow-time text, two follow-state texts and a divider inside
 * two LinearLayout containers. setItem is abstract and left to a subclass. The static inflate and
 * bind overloads all create or attach the binding for R.layout.item_follow, using
 * DataBindingUtil's default component unless one is passed.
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
import com.lib_base.bean.FollowInfoBean;

public abstract class ItemFollowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout llFriendContainer;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowTime;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vvLine;

  /**
   * Row data returned by getItem; it is null until a subclass stores one.
   */
  @Bindable
  protected FollowInfoBean mItem;

  /**
   * Parameters arrive in the same order as the fields. The four TextViews share a type, so
   * swapping tvFollow and tvFollowed would compile yet bind the wrong view.
   */
  protected ItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBase, LinearLayout llFriendContainer, TextView tvFollow,
      TextView tvFollowTime, TextView tvFollowed, TextView tvName, View vvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.llFriendContainer = llFriendContainer;
    this.tvFollow = tvFollow;
    this.tvFollowTime = tvFollowTime;
    this.tvFollowed = tvFollowed;
    this.tvName = tvName;
    this.vvLine = vvLine;
  }

  public abstract void setItem(@Nullable FollowInfoBean item);

  @Nullable
  public FollowInfoBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only lends layout params and the row is returned
    // detached.
    return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the root.
    return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, null, false, component);
  }

  public static ItemFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_follow.
    return (ItemFollowBinding)bind(component, view, R.layout.item_follow);
  }
}
