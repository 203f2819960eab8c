/*
 * Binds one explore-record list row. It holds typed references to the row's seven views and the
 * ExploreRecordNewBean shown in it. Static factories either inflate the item_explore_record layout
 * or bind an existing view of it, always going through ViewDataBinding.inflateInternal or bind
 * with that layout id. The concrete subclass returned there fills in the view fields and turns the
 * bean into visibility and text. Callers hand over the bean through setItem, and the views change
 * on the next rebind rather than at once.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;
import com.daltelor.entity.ExploreRecordNewBean;
import com.daltelor.widget.CircleImageView;

public abstract class ItemExploreRecordBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final CircleImageView civMassHead;

  @NonNull
  public final ImageView ivHeadRedOrBaoxiang;

  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vvMassHeadBg;

  @Bindable
  protected ExploreRecordNewBean mItem;

  /**
   * Only stores views that were already located. The subclass picks each one from a fixed slot of
   * its bindings array, so reordering these parameters would put views into the wrong fields.
   */
  protected ItemExploreRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHead, CircleImageView civMassHead, ImageView ivHeadRedOrBaoxiang,
      ConstraintLayout layoutBase, TextView tvName, TextView tvTime, View vvMassHeadBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.civMassHead = civMassHead;
    this.ivHeadRedOrBaoxiang = ivHeadRedOrBaoxiang;
    this.layoutBase = layoutBase;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vvMassHeadBg = vvMassHeadBg;
  }

  /**
   * Implemented by the subclass, which stores the bean, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable ExploreRecordNewBean item);

  @Nullable
  public ExploreRecordNewBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExploreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExploreRecordBinding>inflateInternal(inflater, R.layout.item_explore_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExploreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied until the row is
    // added somewhere.
    return ViewDataBinding.<ItemExploreRecordBinding>inflateInternal(inflater, R.layout.item_explore_record, null, false, component);
  }

  public static ItemExploreRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExploreRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_explore_record layout.
    return (ItemExploreRecordBinding)bind(component, view, R.layout.item_explore_record);
  }
}
