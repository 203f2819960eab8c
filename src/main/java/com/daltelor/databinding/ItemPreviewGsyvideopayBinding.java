/*
 * Data-binding base type for the item_preview_gsyvideopay layout, exposing one
 * DetailBigCustomVideo view as bannerVp. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * ItemPreviewGsyvideopayBindingImpl supplies the concrete instance and sets bannerVp from its
 * mapped views.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.R;
import com.daltelor.widget.DetailBigCustomVideo;

public abstract class ItemPreviewGsyvideopayBinding extends ViewDataBinding {
  @NonNull
  public final DetailBigCustomVideo bannerVp;

  /**
   * _localFieldCount counts observed fields; the Impl passes 0.
   */
  protected ItemPreviewGsyvideopayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DetailBigCustomVideo bannerVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerVp = bannerVp;
  }

  @NonNull
  public static ItemPreviewGsyvideopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemPreviewGsyvideopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both happen inside inflateInternal, keyed by
    // R.layout.item_preview_gsyvideopay.
    return ViewDataBinding.<ItemPreviewGsyvideopayBinding>inflateInternal(inflater, R.layout.item_preview_gsyvideopay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewGsyvideopayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemPreviewGsyvideopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach yields a detached view without parent layout params.
    return ViewDataBinding.<ItemPreviewGsyvideopayBinding>inflateInternal(inflater, R.layout.item_preview_gsyvideopay, null, false, component);
  }

  public static ItemPreviewGsyvideopayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemPreviewGsyvideopayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_preview_gsyvideopay.
    return (ItemPreviewGsyvideopayBinding)bind(component, view, R.layout.item_preview_gsyvideopay);
  }
}
