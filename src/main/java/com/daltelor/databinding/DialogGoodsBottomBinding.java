/*
 * Declares the typed fields of the goods bottom dialog layout, three FrameLayouts, a LinearLayout
 * input container, another FrameLayout, two texts and a plain view, and the static methods that
 * inflate or bind it through the data-binding runtime. Non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to deprecated ones that pass the layout id on.
 * Every returned instance is a concrete subclass, since this class is abstract.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.R;

public abstract class DialogGoodsBottomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final FrameLayout llUid;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View vvEmpty;

  /**
   * Arguments are positional and four share the FrameLayout type, so callers must keep this order;
   * swapping two would compile but store each view in the other's field.
   */
  protected DialogGoodsBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAddress, FrameLayout flName, FrameLayout flPhone,
      LinearLayout llInputContainer, FrameLayout llUid, TextView tvCancel, TextView tvSure,
      View vvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAddress = flAddress;
    this.flName = flName;
    this.flPhone = flPhone;
    this.llInputContainer = llInputContainer;
    this.llUid = llUid;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.vvEmpty = vvEmpty;
  }

  @NonNull
  public static DialogGoodsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and attach flag go straight to the runtime, which both inflates and binds.
    return ViewDataBinding.<DialogGoodsBottomBinding>inflateInternal(inflater, R.layout.dialog_goods_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag leave the new root detached.
    return ViewDataBinding.<DialogGoodsBottomBinding>inflateInternal(inflater, R.layout.dialog_goods_bottom, null, false, component);
  }

  public static DialogGoodsBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a binding for dialog_goods_bottom, so the view must be inflated from that
    // layout.
    return (DialogGoodsBottomBinding)bind(component, view, R.layout.dialog_goods_bottom);
  }
}
