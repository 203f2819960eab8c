/*
 * Declares the typed binding for fragment_radar_setting_gender, exposing a male and a female
 * CheckBox, each with its FrameLayout, plus a bindable RadarSettingGenderViewModel in mVm. The
 * subclass supplies setVm and keeps the check boxes in step with the vm. The static inflate and
 * bind factories all reach ViewDataBinding with this layout's resource id.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;

public abstract class FragmentRadarSettingGenderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbFemale;

  @NonNull
  public final android.widget.CheckBox cbMale;

  @NonNull
  public final android.widget.FrameLayout flFemale;

  @NonNull
  public final android.widget.FrameLayout flMale;

  @Bindable
  protected com.cyvitix.module.explore.vm.RadarSettingGenderViewModel mVm;

  /**
   * The parameter order is cbFemale, cbMale, flFemale, flMale, while the subclass passes
   * bindings[2], [1], [4], [3]. Positions must be kept in step on both sides whenever views are
   * added.
   */
  protected FragmentRadarSettingGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbFemale,
      android.widget.CheckBox cbMale,
      android.widget.FrameLayout flFemale,
      android.widget.FrameLayout flMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.flFemale = flFemale;
    this.flMale = flMale;
  }

  /**
   * Implementations register vm for change callbacks, store it and request a rebind.
   */
  public abstract void setVm(@Nullable com.cyvitix.module.explore.vm.RadarSettingGenderViewModel vm);

  @Nullable
  public com.cyvitix.module.explore.vm.RadarSettingGenderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRadarSettingGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarSettingGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRadarSettingGenderBinding>inflateInternal(inflater, R.layout.fragment_radar_setting_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadarSettingGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarSettingGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.<FragmentRadarSettingGenderBinding>inflateInternal(inflater, R.layout.fragment_radar_setting_gender, null, false, component);
  }

  @NonNull
  public static FragmentRadarSettingGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarSettingGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_radar_setting_gender.
    return (FragmentRadarSettingGenderBinding)bind(component, view, R.layout.fragment_radar_setting_gender);
  }
}
