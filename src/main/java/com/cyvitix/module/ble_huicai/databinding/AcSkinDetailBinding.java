/*
 * Declares typed fields for the views of the ac_skin_detail layout, plus static ways to obtain
 * them. inflate creates the views from that layout, and bind wraps a view that is already
 * inflated. The concrete subclass fills the final fields through the protected constructor. Each
 * overload without a component argument passes DataBindingUtil's default component.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.HorizontalProgress;
import com.daltelor.databinding.LayoutTitlebarViewBinding;

public abstract class AcSkinDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final HorizontalProgress progress;

  @NonNull
  public final LayoutTitlebarViewBinding titleView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the views that the subclass pulls out of the mapped bindings; _localFieldCount tells
   * the base class how many observed fields it tracks.
   */
  protected AcSkinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, HorizontalProgress progress, LayoutTitlebarViewBinding titleView,
      TextView tvDesc, TextView tvDescTitle, TextView tvInstall, TextView tvProgress,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.titleView = titleView;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvInstall = tvInstall;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
  }

  /**
   * When attachToParent is true, the new root is added to parent. When it is false, parent can
   * still supply layout parameters.
   */
  @NonNull
  public static AcSkinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSkinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_skin_detail and returns the binding that data binding
    // creates for that layout id.
    return ViewDataBinding.<AcSkinDetailBinding>inflateInternal(inflater, R.layout.ac_skin_detail, parent, attachToParent, component);
  }

  @NonNull
  public static AcSkinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSkinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout parameters from a container.
    return ViewDataBinding.<AcSkinDetailBinding>inflateInternal(inflater, R.layout.ac_skin_detail, null, false, component);
  }

  @NonNull
  public static AcSkinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSkinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated ac_skin_detail layout; the cast narrows the base
    // binding to this type.
    return (AcSkinDetailBinding)bind(component, view, R.layout.ac_skin_detail);
  }
}
