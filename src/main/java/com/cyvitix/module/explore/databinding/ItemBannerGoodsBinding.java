/*
 * Typed handle for the banner goods layout. It exposes a single ImageView as bannerIv and declares
 * no variables. Every inflate and bind overload resolves to R.layout.item_banner_goods through
 * ViewDataBinding, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The image view is fixed at construction and never
 * reassigned.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;

public abstract class ItemBannerGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bannerIv;

  protected ItemBannerGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bannerIv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view arrives already looked up; this class only stores it.
    this.bannerIv = bannerIv;
  }

  @NonNull
  public static ItemBannerGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerGoodsBinding>inflateInternal(inflater, R.layout.item_banner_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent container.
    return ViewDataBinding.<ItemBannerGoodsBinding>inflateInternal(inflater, R.layout.item_banner_goods, null, false, component);
  }

  @NonNull
  public static ItemBannerGoodsBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerGoodsBinding)bind(component, view, R.layout.item_banner_goods);
  }
}
