/*
 * Typed access to the ac_blood_oxygen layout: a DslTabLayout, four text views, a ViewPager2 and
 * the included title bar binding are held as final fields, with a BaseViewModel as the bindable
 * variable. Inflation and bind go through ViewDataBinding with R.layout.ac_blood_oxygen, which
 * creates the concrete subclass and hands it the views in constructor order. The subclass
 * implements setVm and stores into mVm, which getVm reads back.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.cyvitix.module.ble_huicai.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.databinding.LayoutTitlebarViewBinding;

public abstract class AcBloodOxygenBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final TextView month;

  /**
   * The title bar include is held as its own binding object; the subclass forwards the lifecycle
   * owner and rebinding to it.
   */
  @NonNull
  public final LayoutTitlebarViewBinding titleView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView week;

  @NonNull
  public final TextView year;

  /**
   * Typed as BaseViewModel, so any subclass of it can be attached; null until setVm runs.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * Parameters are in alphabetical name order, not view order. The subclass supplies each one from
   * its slot array, for example day from slot 3 and dslTab from slot 2.
   */
  protected AcBloodOxygenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day, DslTabLayout dslTab, TextView month, LayoutTitlebarViewBinding titleView,
      ViewPager2 viewPager, TextView week, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.dslTab = dslTab;
    this.month = month;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.week = week;
    this.year = year;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AcBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AcBloodOxygenBinding>inflateInternal(inflater, R.layout.ac_blood_oxygen, root, attachToParent, component);
  }

  @NonNull
  public static AcBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no container is used when the root is built.
    return ViewDataBinding.<AcBloodOxygenBinding>inflateInternal(inflater, R.layout.ac_blood_oxygen, null, false, component);
  }

  public static AcBloodOxygenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBloodOxygenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; the view must be the root of an ac_blood_oxygen inflation.
    return (AcBloodOxygenBinding)bind(component, view, R.layout.ac_blood_oxygen);
  }
}
