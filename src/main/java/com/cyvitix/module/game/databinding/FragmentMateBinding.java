/*
 * Gives typed access to the fragment_mate layout, whose only view with an id is the
 * NestedScrollWebView in wbCommon, and holds a bindable MateViewModel. FragmentMateBindingImpl
 * implements setVm. Every inflate and bind overload passes fragment_mate, and those without a
 * component use the default DataBindingComponent.
 */
package com.cyvitix.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * Typed view for fragment_mate.
 */
public abstract class FragmentMateBinding extends ViewDataBinding {
  @NonNull
  public final com.daltelor.widget.NestedScrollWebView wbCommon;

  /**
   * FragmentMateBindingImpl.setVm stores the view model here, and getVm returns it.
   */
  @Bindable
  protected com.cyvitix.module.game.vm.MateViewModel mVm;

  /**
   * The web view is the view in slot 1 of the subclass's bindings array.
   */
  protected FragmentMateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltelor.widget.NestedScrollWebView wbCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wbCommon = wbCommon;
  }

  public abstract void setVm(@Nullable com.cyvitix.module.game.vm.MateViewModel vm);

  @Nullable
  public com.cyvitix.module.game.vm.MateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMateBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.fragment_mate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root view gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMateBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.fragment_mate, null, false, component);
  }

  public static FragmentMateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMateBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view that was already inflated from fragment_mate.
    return (FragmentMateBinding)bind(component, view, com.cyvitix.module.game.R.layout.fragment_mate);
  }
}
