/*
 * Exposes the chart, the constraint container and the enlarge image of fm_sport_4 as public final
 * fields, and keeps a view model for the concrete subclass to set. The two short inflate overloads
 * and bind(View) each add the default component and delegate to a deprecated overload. Those
 * overloads resolve R.layout.fm_sport_4 through ViewDataBinding's static helpers.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.chart.sport.SportBarView;
import com.daltelor.base.BaseViewModel;

/**
 * Typed handles to the views of fm_sport_4.
 */
public abstract class FmSport4Binding extends ViewDataBinding {
  @NonNull
  public final SportBarView chart;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivEnlarge;

  /**
   * Protected, so setVm in the subclass writes it and getVm returns it; nothing here watches it
   * for changes.
   */
  @Bindable
  protected BaseViewModel mVm;

  protected FmSport4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SportBarView chart,
      ConstraintLayout clRoot,
      ImageView ivEnlarge) {
    // The subclass passes 1 here, reserving one observable slot for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.clRoot = clRoot;
    this.ivEnlarge = ivEnlarge;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FmSport4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root may be null. When attachToParent is true, the inflated view is added to root before it
    // is returned.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmSport4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FmSport4Binding>inflateInternal(inflater, R.layout.fm_sport_4, root, attachToParent, component);
  }

  @NonNull
  public static FmSport4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmSport4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither parent nor attachment: the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FmSport4Binding>inflateInternal(inflater, R.layout.fm_sport_4, null, false, component);
  }

  @NonNull
  public static FmSport4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmSport4Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view using fm_sport_4's layout id, then casts it to this type.
    return (FmSport4Binding)bind(component, view, R.layout.fm_sport_4);
  }
}
