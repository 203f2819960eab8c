/*
 * Declares the public view fields and the bound NearbyBean for the item_black_list row, plus
 * static factories that create the binding. A subclass implements setItem and the actual binding.
 * The inflate overloads go through ViewDataBinding.inflateInternal with R.layout.item_black_list,
 * and bind attaches to a view that was already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;
import com.daltelor.entity.NearbyBean;
import com.daltelor.widget.CircleImageView;

public abstract class ItemBlackListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final TextView tvRemoveBlack;

  /**
   * Written only through the subclass's setItem. getItem returns whatever was set last, which can
   * be null.
   */
  @Bindable
  protected NearbyBean mItem;

  protected ItemBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHead, TextView tvRemoveBlack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.tvRemoveBlack = tvRemoveBlack;
  }

  public abstract void setItem(@Nullable NearbyBean item);

  @Nullable
  public NearbyBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlackListBinding>inflateInternal(inflater, R.layout.item_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the row is neither attached nor given
    // layout params from a parent.
    return ViewDataBinding.<ItemBlackListBinding>inflateInternal(inflater, R.layout.item_black_list, null, false, component);
  }

  public static ItemBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_black_list layout.
    return (ItemBlackListBinding)bind(component, view, R.layout.item_black_list);
  }
}
