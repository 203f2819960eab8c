/*
 * Declares the typed binding for fragment_radar_setting_age, exposing a RangeSeekBar view and a
 * bindable RadarSettingAgeViewModel variable held in mVm. Subclasses implement setVm, getVm
 * returns whatever was last stored, and the static inflate and bind factories create the binding
 * for this layout's resource id.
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

public abstract class FragmentRadarSettingAgeBinding extends ViewDataBinding {
  @NonNull
  public final com.daltelor.seekbar.RangeSeekBar seekRadarGeneration;

  @Bindable
  protected com.cyvitix.module.explore.vm.RadarSettingAgeViewModel mVm;

  protected FragmentRadarSettingAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltelor.seekbar.RangeSeekBar seekRadarGeneration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekRadarGeneration = seekRadarGeneration;
  }

  /**
   * Implementations store vm in mVm, mark it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable com.cyvitix.module.explore.vm.RadarSettingAgeViewModel vm);

  @Nullable
  public com.cyvitix.module.explore.vm.RadarSettingAgeViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static FragmentRadarSettingAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarSettingAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRadarSettingAgeBinding>inflateInternal(inflater, R.layout.fragment_radar_setting_age, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadarSettingAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarSettingAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.<FragmentRadarSettingAgeBinding>inflateInternal(inflater, R.layout.fragment_radar_setting_age, null, false, component);
  }

  @NonNull
  public static FragmentRadarSettingAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarSettingAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_radar_setting_age; another layout gives
    // a different binding type.
    return (FragmentRadarSettingAgeBinding)bind(component, view, R.layout.fragment_radar_setting_age);
  }
}
