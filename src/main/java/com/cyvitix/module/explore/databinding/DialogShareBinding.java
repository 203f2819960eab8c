/*
 * Holds typed references to the six id-bearing views of the dialog_share layout and offers static
 * ways to get an instance, either by inflating that layout or by binding an already-inflated view.
 * Each inflate and bind overload without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(). Those counterparts pass the dialog_share layout to
 * ViewDataBinding's inflateInternal or bind.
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

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flPre;

  @NonNull
  public final android.widget.TextView ivCircle;

  @NonNull
  public final android.widget.TextView ivDownload;

  @NonNull
  public final android.widget.TextView ivWechat;

  @NonNull
  public final com.daltelor.widget.RoundedImageView mlImg;

  @NonNull
  public final android.widget.TextView textFinish;

  /**
   * The views arrive already resolved, ordered by field name rather than by their place in the
   * layout. The local field count goes to ViewDataBinding to size its observer slots.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flPre,
      android.widget.TextView ivCircle,
      android.widget.TextView ivDownload,
      android.widget.TextView ivWechat,
      com.daltelor.widget.RoundedImageView mlImg,
      android.widget.TextView textFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPre = flPre;
    this.ivCircle = ivCircle;
    this.ivDownload = ivDownload;
    this.ivWechat = ivWechat;
    this.mlImg = mlImg;
    this.textFinish = textFinish;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout params from a container are
    // applied to the root.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view is expected to be the root
    // of a dialog_share layout.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
