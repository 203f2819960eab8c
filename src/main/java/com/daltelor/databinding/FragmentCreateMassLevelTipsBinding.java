/*
 * Declares the data-binding class for the fragment_create_mass_level_tips layout, exposing its
 * clBtn container and three TextViews as typed fields. The class is abstract: its inflate and bind
 * entry points ask ViewDataBinding to inflate or map the layout and return a concrete subclass
 * such as FragmentCreateMassLevelTipsBindingImpl. Overloads without a component argument fill in
 * the default from DataBindingUtil; the deprecated overloads take the component explicitly.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.R;

public abstract class FragmentCreateMassLevelTipsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTop;

  /**
   * The root is not stored here; ViewDataBinding keeps it and serves it from getRoot.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentCreateMassLevelTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBtn, TextView tvBottom, TextView tvContent,
      TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtn = clBtn;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvTop = tvTop;
  }

  @NonNull
  public static FragmentCreateMassLevelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time, so a later change to DataBindingUtil's default
    // affects only later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateMassLevelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the new
    // tree is also added to root.
    return ViewDataBinding.<FragmentCreateMassLevelTipsBinding>inflateInternal(inflater, R.layout.fragment_create_mass_level_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateMassLevelTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateMassLevelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and no attaching: the returned tree has no container layout params.
    return ViewDataBinding.<FragmentCreateMassLevelTipsBinding>inflateInternal(inflater, R.layout.fragment_create_mass_level_tips, null, false, component);
  }

  @NonNull
  public static FragmentCreateMassLevelTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateMassLevelTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding bind lookup builds the binding for a view already inflated from this
    // layout id; the cast assumes the view really came from fragment_create_mass_level_tips.
    return (FragmentCreateMassLevelTipsBinding)bind(component, view, R.layout.fragment_create_mass_level_tips);
  }
}
