/*
 * Declares the typed binding for the fragment_radar_set_luckly_number layout, holding its one
 * RecyclerView and giving static inflate and bind factories that all go through ViewDataBinding.
 * It declares no bindable variable, so that field is the whole surface callers use.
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

public abstract class FragmentRadarSetLucklyNumberBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewLuckyNumberDialog;

  /**
   * The shown subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected FragmentRadarSetLucklyNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerViewLuckyNumberDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLuckyNumberDialog = recyclerViewLuckyNumberDialog;
  }

  @NonNull
  public static FragmentRadarSetLucklyNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the four-argument overload it calls is
    // deprecated in favour of this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarSetLucklyNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRadarSetLucklyNumberBinding>inflateInternal(inflater, R.layout.fragment_radar_set_luckly_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadarSetLucklyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root and the root
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarSetLucklyNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRadarSetLucklyNumberBinding>inflateInternal(inflater, R.layout.fragment_radar_set_luckly_number, null, false, component);
  }

  @NonNull
  public static FragmentRadarSetLucklyNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarSetLucklyNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a view already inflated from this layout; the cast assumes that view's layout
    // matches the given resource id.
    return (FragmentRadarSetLucklyNumberBinding)bind(component, view, R.layout.fragment_radar_set_luckly_number);
  }
}
