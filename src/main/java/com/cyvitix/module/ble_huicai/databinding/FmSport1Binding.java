/*
 * Abstract binding for layout fm_sport_1 that exposes three TextViews and a SportProgressView as
 * final fields plus a bindable view-model slot. The concrete subclass hands the views in through
 * the protected constructor. The static inflate and bind overloads resolve fm_sport_1 and delegate
 * to ViewDataBinding.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.SportProgressView;
import com.daltelor.base.BaseViewModel;

/**
 * Typed handles to the views of fm_sport_1.
 */
public abstract class FmSport1Binding extends ViewDataBinding {
  @NonNull
  public final TextView allTime;

  @NonNull
  public final SportProgressView progress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUseDay;

  /**
   * Set through the subclass's setVm and read by getVm; it is null until set.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * Stores the four views as the subclass gives them; _localFieldCount goes to the base class as
   * the number of observed fields.
   */
  protected FmSport1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTime,
      SportProgressView progress,
      TextView tvDesc,
      TextView tvUseDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTime = allTime;
    this.progress = progress;
    this.tvDesc = tvDesc;
    this.tvUseDay = tvUseDay;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FmSport1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Supplies DataBindingUtil's default component; attachToParent decides whether the new root is
    // added to root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmSport1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FmSport1Binding>inflateInternal(inflater, R.layout.fm_sport_1, root, attachToParent, component);
  }

  @NonNull
  public static FmSport1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmSport1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the placement of getRoot() to the caller.
    return ViewDataBinding.<FmSport1Binding>inflateInternal(inflater, R.layout.fm_sport_1, null, false, component);
  }

  @NonNull
  public static FmSport1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmSport1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fm_sport_1; the library's binding is cast to this
    // type.
    return (FmSport1Binding)bind(component, view, R.layout.fm_sport_1);
  }
}
