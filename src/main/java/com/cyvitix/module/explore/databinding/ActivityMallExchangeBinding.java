/*
 * Declares the typed binding for the activity_mall_exchange layout. It exposes nineteen view
 * handles and a bindable BaseViewModel slot. The views range from FrameLayout containers and
 * LinearLayouts to a custom ResizeFrameLayout, a SeparatorPhoneEditView, an EditText, plain
 * TextViews and a bare View. Each static inflate and bind overload ends in the library's
 * inflateInternal or bind with that layout id, while a subclass supplies the looked-up views and
 * setVm.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.widget.ResizeFrameLayout;
import com.daltelor.widget.SeparatorPhoneEditView;

public abstract class ActivityMallExchangeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flPhone;

  /**
   * Typed as the custom ResizeFrameLayout, so its own methods are reachable without a cast.
   */
  @NonNull
  public final ResizeFrameLayout llBase;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llExchangeResult;

  @NonNull
  public final LinearLayout llInputContainer;

  /**
   * A FrameLayout, not a LinearLayout, whatever the ll prefix suggests.
   */
  @NonNull
  public final FrameLayout llUid;

  /**
   * Exposed with its custom type so callers can use its own API directly.
   */
  @NonNull
  public final SeparatorPhoneEditView spePhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConvertStatus;

  @NonNull
  public final TextView tvMibiExchange;

  /**
   * An EditText, so its text is editable although the name starts with tv.
   */
  @NonNull
  public final EditText tvRealName;

  @NonNull
  public final TextView tvResultContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUid;

  /**
   * Held as a plain View with no narrower type.
   */
  @NonNull
  public final View vvEmpty;

  /**
   * Typed as the base model, so callers needing a specific model must cast what getVm returns.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * Nineteen views follow the count in a fixed order; a subclass must pass them in exactly this
   * order, since several share a type and a swap would still compile.
   */
  protected ActivityMallExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAddress, FrameLayout flName, FrameLayout flPhone,
      ResizeFrameLayout llBase, LinearLayout llContent, LinearLayout llExchangeResult,
      LinearLayout llInputContainer, FrameLayout llUid, SeparatorPhoneEditView spePhone,
      TextView tvAddress, TextView tvCancel, TextView tvConvertStatus, TextView tvMibiExchange,
      EditText tvRealName, TextView tvResultContent, TextView tvSure, TextView tvTitle,
      TextView tvUid, View vvEmpty) {
    // _localFieldCount sizes the table of observed fields kept by the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAddress = flAddress;
    this.flName = flName;
    this.flPhone = flPhone;
    this.llBase = llBase;
    this.llContent = llContent;
    this.llExchangeResult = llExchangeResult;
    this.llInputContainer = llInputContainer;
    this.llUid = llUid;
    this.spePhone = spePhone;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvConvertStatus = tvConvertStatus;
    this.tvMibiExchange = tvMibiExchange;
    this.tvRealName = tvRealName;
    this.tvResultContent = tvResultContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvUid = tvUid;
    this.vvEmpty = vvEmpty;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMallExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ActivityMallExchangeBinding>inflateInternal(inflater, R.layout.activity_mall_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<ActivityMallExchangeBinding>inflateInternal(inflater, R.layout.activity_mall_exchange, null, false, component);
  }

  @NonNull
  public static ActivityMallExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast holds because the lookup uses this layout's id.
    return (ActivityMallExchangeBinding)bind(component, view, R.layout.activity_mall_exchange);
  }
}
