/*
 * Declares the binding for an item_like row, holding the bound LifeLikeBean and eight public view
 * references: an avatar, a flow layout, a rounded image, name and content texts, two containers
 * and a divider. setItem is left abstract, so the way the bean's data reaches these views is
 * decided by a subclass. The static inflate overloads create the row from R.layout.item_like, and
 * bind wraps a row that has already been inflated. Each overload without a component forwards with
 * DataBindingUtil's default component.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.R;
import com.daltelor.entity.LifeLikeBean;
import com.daltelor.widget.CircleImageView;
import com.daltelor.widget.RoundedImageView;
import com.daltelor.widget.flowlayout.FlowLayout;

public abstract class ItemLikeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final FlowLayout flowLayoutOne;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final RelativeLayout llFriendContainer;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vvLine;

  /**
   * Assigned only through the subclass's setItem; getItem returns it, or null before any item is
   * set.
   */
  @Bindable
  protected LifeLikeBean mItem;

  /**
   * The views arrive already cast. Their order is fixed by this signature, so a subclass must pass
   * them in exactly this order.
   */
  protected ItemLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHead, FlowLayout flowLayoutOne, LinearLayout layoutBase,
      RelativeLayout llFriendContainer, RoundedImageView rivImg, TextView tvContent, TextView tvName,
      View vvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.flowLayoutOne = flowLayoutOne;
    this.layoutBase = layoutBase;
    this.llFriendContainer = llFriendContainer;
    this.rivImg = rivImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.vvLine = vvLine;
  }

  /**
   * Implementations are expected to store the item and schedule a rebind rather than update the
   * views right away.
   */
  public abstract void setItem(@Nullable LifeLikeBean item);

  @Nullable
  public LifeLikeBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the row is not attached.
    return ViewDataBinding.<ItemLikeBinding>inflateInternal(inflater, R.layout.item_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent, so it has no parent layout params until it is attached.
    return ViewDataBinding.<ItemLikeBinding>inflateInternal(inflater, R.layout.item_like, null, false, component);
  }

  public static ItemLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_like layout.
    return (ItemLikeBinding)bind(component, view, R.layout.item_like);
  }
}
