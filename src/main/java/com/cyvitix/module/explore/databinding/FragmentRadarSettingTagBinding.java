/*
 * Declares the typed binding for fragment_radar_setting_tag, holding its label RecyclerView and
 * the tvTagRefresh TextView, with static inflate and bind factories. It declares no bindable
 * variable, so callers only use these view references.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;

public abstract class FragmentRadarSettingTagBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerChangeLabelFirst;

  @NonNull
  public final android.widget.TextView tvTagRefresh;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   */
  protected FragmentRadarSettingTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerChangeLabelFirst,
      android.widget.TextView tvTagRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerChangeLabelFirst = recyclerChangeLabelFirst;
    this.tvTagRefresh = tvTagRefresh;
  }

  @NonNull
  public static FragmentRadarSettingTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the root, and the root is added to that parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarSettingTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRadarSettingTagBinding>inflateInternal(inflater, R.layout.fragment_radar_setting_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadarSettingTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarSettingTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached.
    return ViewDataBinding.<FragmentRadarSettingTagBinding>inflateInternal(inflater, R.layout.fragment_radar_setting_tag, null, false, component);
  }

  @NonNull
  public static FragmentRadarSettingTagBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarSettingTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_radar_setting_tag, since bind picks the binding
    // class by that layout id.
    return (FragmentRadarSettingTagBinding)bind(component, view, R.layout.fragment_radar_setting_tag);
  }
}
