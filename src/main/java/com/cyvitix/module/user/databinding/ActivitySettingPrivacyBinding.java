/*
 * Typed handle for the activity_setting_privacy layout: it exposes three SettingItemView rows and
 * the root ConstraintLayout as final fields, and holds an optional BaseViewModel under the
 * bindable name vm. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_setting_privacy. The data binding library then
 * returns the concrete subclass for that layout, such as ActivitySettingPrivacyBindingImpl below.
 * Callers inflate or bind first, then call setVm, which the subclass implements.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.widget.SettingItemView;

public abstract class ActivitySettingPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemView itemSettingPrivacyBlacklist;

  @NonNull
  public final SettingItemView itemSettingPrivacyGreet;

  @NonNull
  public final SettingItemView itemSettingPrivacyMap;

  @NonNull
  public final ConstraintLayout layoutBase;

  @Bindable
  protected BaseViewModel mVm;

  /**
   * _localFieldCount tells the superclass how many observable local fields to track. The three
   * SettingItemView arguments are assigned by position, so passing them in another order would
   * compile but silently swap the rows.
   */
  protected ActivitySettingPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemView itemSettingPrivacyBlacklist, SettingItemView itemSettingPrivacyGreet,
      SettingItemView itemSettingPrivacyMap, ConstraintLayout layoutBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSettingPrivacyBlacklist = itemSettingPrivacyBlacklist;
    this.itemSettingPrivacyGreet = itemSettingPrivacyGreet;
    this.itemSettingPrivacyMap = itemSettingPrivacyMap;
    this.layoutBase = layoutBase;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and, through the two-argument overload, inflates with
    // no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to root.
    return ViewDataBinding.<ActivitySettingPrivacyBinding>inflateInternal(inflater, R.layout.activity_setting_privacy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPrivacyBinding>inflateInternal(inflater, R.layout.activity_setting_privacy, null, false, component);
  }

  public static ActivitySettingPrivacyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingPrivacyBinding)bind(component, view, R.layout.activity_setting_privacy);
  }
}
