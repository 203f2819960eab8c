/*
 * Typed handle for the activity_user_guide layout, exposing two SettingItemView rows as final
 * fields and an optional BaseViewModel under the bindable name vm. The factories resolve
 * R.layout.activity_user_guide through ViewDataBinding, which returns the concrete subclass for
 * the layout, such as ActivityUserGuideBindingImpl below.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.widget.SettingItemView;

public abstract class ActivityUserGuideBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemView viewSettingUserGuideEvent;

  @NonNull
  public final SettingItemView viewSettingUserGuideRadar;

  /**
   * Stays null until setVm runs; getVm returns it unchanged.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * Both parameters are SettingItemView, so only their order tells event from radar. Swapping the
   * arguments would compile and bind each field to the other row.
   */
  protected ActivityUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemView viewSettingUserGuideEvent, SettingItemView viewSettingUserGuideRadar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSettingUserGuideEvent = viewSettingUserGuideEvent;
    this.viewSettingUserGuideRadar = viewSettingUserGuideRadar;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and keeps the caller's choice of parent and
    // attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserGuideBinding>inflateInternal(inflater, R.layout.activity_user_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; this overload differs only by taking an explicit
    // component.
    return ViewDataBinding.<ActivityUserGuideBinding>inflateInternal(inflater, R.layout.activity_user_guide, null, false, component);
  }

  public static ActivityUserGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds this layout's binding class for an existing view and casts the result.
    return (ActivityUserGuideBinding)bind(component, view, R.layout.activity_user_guide);
  }
}
