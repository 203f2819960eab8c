/*
 * Data binding class for the `activity_balance_detail` layout. It exposes the background image,
 * the divider image and ten text views as final fields, plus a bindable `vm` of type
 * `BalanceDetailViewModel`. The text views are the order type, the price, and label/value pairs
 * for transaction type, time, number and tips. The static `inflate` and `bind` methods go through
 * `ViewDataBinding` to build the generated subclass for this layout, which also implements
 * `setVm`. The plain overloads supply `DataBindingUtil.getDefaultComponent()`, and the deprecated
 * ones take the component directly.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.BalanceDetailViewModel;

public abstract class ActivityBalanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgBalanceDetail;

  @NonNull
  public final ImageView lineBalanceDetailOrderType;

  @NonNull
  public final TextView tvBalanceDetailNumber;

  @NonNull
  public final TextView tvBalanceDetailNumberTitle;

  @NonNull
  public final TextView tvBalanceDetailOrderType;

  @NonNull
  public final TextView tvBalanceDetailPrice;

  @NonNull
  public final TextView tvBalanceDetailTime;

  @NonNull
  public final TextView tvBalanceDetailTimeTitle;

  @NonNull
  public final TextView tvBalanceDetailTips;

  @NonNull
  public final TextView tvBalanceDetailTipsTitle;

  @NonNull
  public final TextView tvBalanceDetailTransactionType;

  @NonNull
  public final TextView tvBalanceDetailTransactionTypeTitle;

  /**
   * The detail page's view model, returned by `getVm`. It is assigned only through the subclass's
   * `setVm`.
   */
  @Bindable
  protected BalanceDetailViewModel mVm;

  /**
   * The subclass passes views it has already located. `_localFieldCount` tells the base class how
   * many observable fields to track.
   */
  protected ActivityBalanceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgBalanceDetail, ImageView lineBalanceDetailOrderType,
      TextView tvBalanceDetailNumber, TextView tvBalanceDetailNumberTitle,
      TextView tvBalanceDetailOrderType, TextView tvBalanceDetailPrice,
      TextView tvBalanceDetailTime, TextView tvBalanceDetailTimeTitle,
      TextView tvBalanceDetailTips, TextView tvBalanceDetailTipsTitle,
      TextView tvBalanceDetailTransactionType, TextView tvBalanceDetailTransactionTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBalanceDetail = bgBalanceDetail;
    this.lineBalanceDetailOrderType = lineBalanceDetailOrderType;
    this.tvBalanceDetailNumber = tvBalanceDetailNumber;
    this.tvBalanceDetailNumberTitle = tvBalanceDetailNumberTitle;
    this.tvBalanceDetailOrderType = tvBalanceDetailOrderType;
    this.tvBalanceDetailPrice = tvBalanceDetailPrice;
    this.tvBalanceDetailTime = tvBalanceDetailTime;
    this.tvBalanceDetailTimeTitle = tvBalanceDetailTimeTitle;
    this.tvBalanceDetailTips = tvBalanceDetailTips;
    this.tvBalanceDetailTipsTitle = tvBalanceDetailTipsTitle;
    this.tvBalanceDetailTransactionType = tvBalanceDetailTransactionType;
    this.tvBalanceDetailTransactionTypeTitle = tvBalanceDetailTransactionTypeTitle;
  }

  /**
   * Implemented by the generated subclass, which stores the model.
   */
  public abstract void setVm(@Nullable BalanceDetailViewModel vm);

  @Nullable
  public BalanceDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates this layout id and returns its matching generated binding.
    return ViewDataBinding.<ActivityBalanceDetailBinding>inflateInternal(inflater, R.layout.activity_balance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned root is not attached. The caller must add it.
    return ViewDataBinding.<ActivityBalanceDetailBinding>inflateInternal(inflater, R.layout.activity_balance_detail, null, false, component);
  }

  public static ActivityBalanceDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base `bind` checks the view against this layout id before the result is cast.
    return (ActivityBalanceDetailBinding)bind(component, view, R.layout.activity_balance_detail);
  }
}
