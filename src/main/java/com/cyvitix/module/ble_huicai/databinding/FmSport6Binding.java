/*
 * Gives typed access to the chart and the constraint container of fm_sport_6, plus a view model
 * that a subclass sets. The inflate and bind overloads differ only in whether the caller supplies
 * a parent or a component. Every path reaches inflateInternal or bind with R.layout.fm_sport_6,
 * and the default component fills in when none is given.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Typed handles to the views of fm_sport_6.
 */
public abstract class FmSport6Binding extends ViewDataBinding {
  @NonNull
  public final SportBarView chart;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * getVm reads this field; the abstract setVm leaves writing it to the subclass.
   */
  @Bindable
  protected BaseViewModel mVm;

  protected FmSport6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SportBarView chart,
      ConstraintLayout clRoot) {
    // The observable slot count goes to the base class unchanged; the views are stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.clRoot = clRoot;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FmSport6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Adds the default component. When attachToParent is true, the inflated view becomes a child
    // of root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmSport6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FmSport6Binding>inflateInternal(inflater, R.layout.fm_sport_6, root, attachToParent, component);
  }

  @NonNull
  public static FmSport6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmSport6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the returned view.
    return ViewDataBinding.<FmSport6Binding>inflateInternal(inflater, R.layout.fm_sport_6, null, false, component);
  }

  @NonNull
  public static FmSport6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmSport6Binding bind(@NonNull View view, @Nullable Object component) {
    // Uses fm_sport_6's layout id to find or create the binding for view, then casts it.
    return (FmSport6Binding)bind(component, view, R.layout.fm_sport_6);
  }
}
