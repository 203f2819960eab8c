/*
 * Gives typed access to the ac_hourly_setting layout's start and end time rows and texts, the
 * llRoot container and the included title bar, with a bindable view model slot. Inflating or
 * binding yields an instance whose concrete subclass implements setVm and rebinding. Each overload
 * without a component forwards DataBindingUtil.getDefaultComponent() to a deprecated overload,
 * which passes R.layout.ac_hourly_setting to inflateInternal or bind.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.InterceptLinearLayout;
import com.daltelor.base.BaseViewModel;
import com.daltelor.databinding.LayoutTitlebarViewBinding;

/**
 * Typed handles to the views of ac_hourly_setting.
 */
public abstract class AcHourlySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTime;

  /**
   * Typed as the module's InterceptLinearLayout rather than a plain LinearLayout, so its own
   * methods can be called here.
   */
  @NonNull
  public final InterceptLinearLayout llRoot;

  /**
   * The end time row container; endTime is the text inside it.
   */
  @NonNull
  public final RelativeLayout rlEndTime;

  /**
   * The start time row container; startTime is the text inside it.
   */
  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final TextView startTime;

  /**
   * The included title bar as a nested binding, reached through its own fields.
   */
  @NonNull
  public final LayoutTitlebarViewBinding titleView;

  @Bindable
  protected BaseViewModel mVm;

  /**
   * The subclass passes the mapped views in name order together with its count of observed fields.
   */
  protected AcHourlySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endTime,
      InterceptLinearLayout llRoot,
      RelativeLayout rlEndTime,
      RelativeLayout rlStartTime,
      TextView startTime,
      LayoutTitlebarViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.llRoot = llRoot;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.startTime = startTime;
    this.titleView = titleView;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AcHourlySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is false, root only serves as a parent reference for the inflated tree.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcHourlySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AcHourlySettingBinding>inflateInternal(inflater, R.layout.ac_hourly_setting, root, attachToParent, component);
  }

  @NonNull
  public static AcHourlySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcHourlySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller adds binding's root to a hierarchy.
    return ViewDataBinding.<AcHourlySettingBinding>inflateInternal(inflater, R.layout.ac_hourly_setting, null, false, component);
  }

  @NonNull
  public static AcHourlySettingBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from ac_hourly_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcHourlySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type means the view must come from ac_hourly_setting.
    return (AcHourlySettingBinding)bind(component, view, R.layout.ac_hourly_setting);
  }
}
