/*
 * Exposes nine typed handles for R.layout.fm_health, plus a bindable view model slot. They cover
 * image and text views, an edit container, a RecyclerView and the SmartRefreshLayout that wraps
 * content. Static factories inflate or bind that layout through ViewDataBinding, which returns the
 * concrete subclass. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones that take one.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.ble_huicai.R;
import com.daltelor.base.BaseViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of fm_health.
 */
public abstract class FmHealthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivWatchIcon;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RecyclerView rvHealth;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWatchQuantity;

  /**
   * Set through the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * Views arrive in parameter order, which is alphabetical by field name; the subclass maps its
   * slots into this order.
   */
  protected FmHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft,
      ImageView ivRight,
      ImageView ivWatchIcon,
      SmartRefreshLayout refresh,
      RelativeLayout rlEdit,
      RecyclerView rvHealth,
      TextView tvEdit,
      TextView tvTime,
      TextView tvWatchQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivWatchIcon = ivWatchIcon;
    this.refresh = refresh;
    this.rlEdit = rlEdit;
    this.rvHealth = rvHealth;
    this.tvEdit = tvEdit;
    this.tvTime = tvTime;
    this.tvWatchQuantity = tvWatchQuantity;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FmHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, root only lends layout params; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<FmHealthBinding>inflateInternal(inflater, R.layout.fm_health, root, attachToParent, component);
  }

  @NonNull
  public static FmHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is not attached and gets no container layout params.
    return ViewDataBinding.<FmHealthBinding>inflateInternal(inflater, R.layout.fm_health, null, false, component);
  }

  @NonNull
  public static FmHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fm_health layout; the result is cast to this type.
    return (FmHealthBinding)bind(component, view, R.layout.fm_health);
  }
}
