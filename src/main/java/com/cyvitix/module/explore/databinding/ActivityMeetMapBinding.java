/*
 * Declares the typed handle for the meet map layout, whose only exposed view is the MapView field
 * map. It has no bindable variables. The static inflate and bind overloads all target
 * R.layout.activity_meet_map, with the short forms passing the default binding component.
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

public abstract class ActivityMeetMapBinding extends ViewDataBinding {
  @NonNull
  public final com.amap.api.maps.MapView map;

  protected ActivityMeetMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.amap.api.maps.MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
  }

  /**
   * attachToRoot decides whether root adopts the view or only supplies layout parameters.
   */
  @NonNull
  public static ActivityMeetMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetMapBinding>inflateInternal(inflater, R.layout.activity_meet_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ActivityMeetMapBinding>inflateInternal(inflater, R.layout.activity_meet_map, null, false, component);
  }

  @NonNull
  public static ActivityMeetMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being this layout's root.
    return (ActivityMeetMapBinding)bind(component, view, R.layout.activity_meet_map);
  }
}
