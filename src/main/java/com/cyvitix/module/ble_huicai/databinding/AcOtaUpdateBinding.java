/*
 * Gives typed access to the views of the ac_ota_update layout: the base and top containers, the
 * old and new version texts, a SimpleRoundProgress, the progress and update texts, an image view
 * and the included title bar. Unlike the hourly and sleep detail bindings, it declares no view
 * model field or setter. Instances come from inflate or bind, where the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that use
 * R.layout.ac_ota_update.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.R;
import com.daltelor.databinding.LayoutTitlebarViewBinding;
import com.daltelor.widget.SimpleRoundProgress;

/**
 * Typed handles to the views of ac_ota_update.
 */
public abstract class AcOtaUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView oldVersionName;

  /**
   * A SimpleRoundProgress from the shared widget package, not a platform view.
   */
  @NonNull
  public final SimpleRoundProgress srpStroke135Inner;

  /**
   * The included title bar as a nested binding.
   */
  @NonNull
  public final LayoutTitlebarViewBinding titleView;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStartUpdate;

  @NonNull
  public final TextView tvUpdateText;

  /**
   * Typed as ImageView even though its name reads like a text field, so no text methods are
   * available on it.
   */
  @NonNull
  public final ImageView tvUpdateTextTop;

  @NonNull
  public final TextView versionName;

  /**
   * The subclass supplies the mapped views in name order and its count of observed fields.
   */
  protected AcOtaUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutBase,
      LinearLayout llTop,
      TextView oldVersionName,
      SimpleRoundProgress srpStroke135Inner,
      LayoutTitlebarViewBinding titleView,
      TextView tvProgress,
      TextView tvStartUpdate,
      TextView tvUpdateText,
      ImageView tvUpdateTextTop,
      TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.llTop = llTop;
    this.oldVersionName = oldVersionName;
    this.srpStroke135Inner = srpStroke135Inner;
    this.titleView = titleView;
    this.tvProgress = tvProgress;
    this.tvStartUpdate = tvStartUpdate;
    this.tvUpdateText = tvUpdateText;
    this.tvUpdateTextTop = tvUpdateTextTop;
    this.versionName = versionName;
  }

  @NonNull
  public static AcOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The inflated root is added to root only when attachToParent is true.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AcOtaUpdateBinding>inflateInternal(inflater, R.layout.ac_ota_update, root, attachToParent, component);
  }

  @NonNull
  public static AcOtaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false gives a detached tree that the caller places.
    return ViewDataBinding.<AcOtaUpdateBinding>inflateInternal(inflater, R.layout.ac_ota_update, null, false, component);
  }

  @NonNull
  public static AcOtaUpdateBinding bind(@NonNull View view) {
    // Uses the default component for an existing ac_ota_update view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcOtaUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from the ac_ota_update layout.
    return (AcOtaUpdateBinding)bind(component, view, R.layout.ac_ota_update);
  }
}
