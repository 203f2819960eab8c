/*
 * Abstract binding for activity_exchange_detail with no bindable variable. It exposes thirteen
 * views by id: a container, a frame, an image and ten text views. With no setVm and no
 * expressions, callers fill the text and images themselves through these public fields after
 * inflating or binding. Every inflate and bind overload uses R.layout.activity_exchange_detail.
 * Those without a component pass DataBindingUtil's default.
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

public abstract class ActivityExchangeDetailBinding extends ViewDataBinding {
  /**
   * Declared as a LinearLayout. Callers that cast it to another container type get a
   * ClassCastException.
   */
  @NonNull
  public final android.widget.LinearLayout clBaseInfo;

  /**
   * A FrameLayout, so callers can add or replace child views inside it at runtime.
   */
  @NonNull
  public final android.widget.FrameLayout flExpress;

  @NonNull
  public final android.widget.ImageView ivGoods;

  /**
   * Each text view field is final and non-null once constructed. Callers set its text directly.
   */
  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvConvertPrice;

  @NonNull
  public final android.widget.TextView tvCopyOrderId;

  @NonNull
  public final android.widget.TextView tvGoodsName;

  @NonNull
  public final android.widget.TextView tvLogisticsOrderId;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOrderId;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Subclasses must pass the views in exactly this parameter order. Most are TextView, so swapping
   * two of them still compiles but binds the wrong view.
   */
  protected ActivityExchangeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clBaseInfo,
      android.widget.FrameLayout flExpress,
      android.widget.ImageView ivGoods,
      android.widget.TextView tvAddress,
      android.widget.TextView tvConvertPrice,
      android.widget.TextView tvCopyOrderId,
      android.widget.TextView tvGoodsName,
      android.widget.TextView tvLogisticsOrderId,
      android.widget.TextView tvName,
      android.widget.TextView tvOrderId,
      android.widget.TextView tvPhone,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    // The base constructor runs first. The fields below are assigned in the same order as the
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBaseInfo = clBaseInfo;
    this.flExpress = flExpress;
    this.ivGoods = ivGoods;
    this.tvAddress = tvAddress;
    this.tvConvertPrice = tvConvertPrice;
    this.tvCopyOrderId = tvCopyOrderId;
    this.tvGoodsName = tvGoodsName;
    this.tvLogisticsOrderId = tvLogisticsOrderId;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal builds the binding for this layout id, and the result is cast to this type.
    return ViewDataBinding.<ActivityExchangeDetailBinding>inflateInternal(inflater, R.layout.activity_exchange_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unapplied until the view is added.
    return ViewDataBinding.<ActivityExchangeDetailBinding>inflateInternal(inflater, R.layout.activity_exchange_detail, null, false, component);
  }

  @NonNull
  public static ActivityExchangeDetailBinding bind(@NonNull View view) {
    // Attaches to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_exchange_detail layout for the cast to succeed.
    return (ActivityExchangeDetailBinding)bind(component, view, R.layout.activity_exchange_detail);
  }
}
