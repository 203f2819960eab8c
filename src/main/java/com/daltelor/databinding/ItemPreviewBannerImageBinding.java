/*
 * Data-binding base type for the item_preview_banner_image layout, holding a zoomable
 * ImageViewTouch and a loading ProgressBar. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the library
 * creates the concrete binding. ItemPreviewBannerImageBindingImpl fills these fields from its
 * mapped view array.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public abstract class ItemPreviewBannerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewTouch bannerIv;

  @NonNull
  public final ProgressBar loading;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
   */
  protected ItemPreviewBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewTouch bannerIv, ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIv = bannerIv;
    this.loading = loading;
  }

  @NonNull
  public static ItemPreviewBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemPreviewBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_preview_banner_image and builds the binding for it in
    // one step.
    return ViewDataBinding.<ItemPreviewBannerImageBinding>inflateInternal(inflater, R.layout.item_preview_banner_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemPreviewBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the returned view has no parent and no parent-derived
    // layout params.
    return ViewDataBinding.<ItemPreviewBannerImageBinding>inflateInternal(inflater, R.layout.item_preview_banner_image, null, false, component);
  }

  public static ItemPreviewBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemPreviewBannerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_preview_banner_image, the layout
    // id passed in.
    return (ItemPreviewBannerImageBinding)bind(component, view, R.layout.item_preview_banner_image);
  }
}
