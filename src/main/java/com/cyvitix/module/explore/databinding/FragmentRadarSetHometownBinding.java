/*
 * Declares the typed binding for the fragment_radar_set_hometown layout, exposing its two
 * RecyclerViews and the add-city TextView as fields and offering static inflate and bind entry
 * points. No variables are declared, so the layout holds only view references, which the concrete
 * subclass fills from its mapped bindings array.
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

public abstract class FragmentRadarSetHometownBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerChangeHometownFirst;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerChangeHometownSecond;

  @NonNull
  public final android.widget.TextView tvAddCity;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the shown subclass
   * passes 0.
   */
  protected FragmentRadarSetHometownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerChangeHometownFirst,
      androidx.recyclerview.widget.RecyclerView recyclerChangeHometownSecond,
      android.widget.TextView tvAddCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerChangeHometownFirst = recyclerChangeHometownFirst;
    this.recyclerChangeHometownSecond = recyclerChangeHometownSecond;
    this.tvAddCity = tvAddCity;
  }

  @NonNull
  public static FragmentRadarSetHometownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, while the deprecated
    // ones let callers supply their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarSetHometownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRadarSetHometownBinding>inflateInternal(inflater, R.layout.fragment_radar_set_hometown, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadarSetHometownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarSetHometownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached and is
    // left for the caller to place in a container.
    return ViewDataBinding.<FragmentRadarSetHometownBinding>inflateInternal(inflater, R.layout.fragment_radar_set_hometown, null, false, component);
  }

  @NonNull
  public static FragmentRadarSetHometownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarSetHometownBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only if that view was inflated from this
    // layout, which is matched by the layout resource id.
    return (FragmentRadarSetHometownBinding)bind(component, view, R.layout.fragment_radar_set_hometown);
  }
}
