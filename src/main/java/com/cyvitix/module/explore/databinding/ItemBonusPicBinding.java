/*
 * Typed entry point for the bonus picture item layout. It exposes a check ImageView and a
 * RoundedImageView for the picture, and holds one bindable BonusPicBean named item. Every inflate
 * and bind overload resolves R.layout.item_bonus_pic through ViewDataBinding, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The concrete binding implements
 * setItem and loads the bean's image into ivPic and its text into a label, while ivCheck is only
 * located and never bound.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;

public abstract class ItemBonusPicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final com.daltelor.widget.RoundedImageView ivPic;

  @Bindable
  protected com.daltelor.entity.BonusPicBean mItem;

  protected ItemBonusPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCheck,
      com.daltelor.widget.RoundedImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    // Both views arrive already resolved by the concrete binding.
    this.ivPic = ivPic;
  }

  public abstract void setItem(@Nullable com.daltelor.entity.BonusPicBean item);

  @Nullable
  public com.daltelor.entity.BonusPicBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBonusPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBonusPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBonusPicBinding>inflateInternal(inflater, R.layout.item_bonus_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBonusPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBonusPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemBonusPicBinding>inflateInternal(inflater, R.layout.item_bonus_pic, null, false, component);
  }

  @NonNull
  public static ItemBonusPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBonusPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated.
    return (ItemBonusPicBinding)bind(component, view, R.layout.item_bonus_pic);
  }
}
