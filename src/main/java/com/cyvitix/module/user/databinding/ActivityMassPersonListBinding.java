/*
 * Exposes the FrameLayout of the mass person list layout and a BaseViewModel slot, with static
 * factories for the layout. Inflate and bind calls without a component obtain DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass
 * R.layout.activity_mass_person_list to inflateInternal or bind. The subclass provides setVm and
 * the FrameLayout it has found.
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

/**
 * The views of activity_mass_person_list that have an id, and its vm variable.
 */
public abstract class ActivityMassPersonListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flMassPerson;

  @Bindable
  protected com.daltelor.base.BaseViewModel mVm;

  /**
   * flMassPerson is assigned once here, from a view the subclass has already located.
   */
  protected ActivityMassPersonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flMassPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMassPerson = flMassPerson;
  }

  public abstract void setVm(@Nullable com.daltelor.base.BaseViewModel vm);

  @Nullable
  public com.daltelor.base.BaseViewModel getVm() {
    // Null until setVm runs.
    return mVm;
  }

  @NonNull
  public static ActivityMassPersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMassPersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMassPersonListBinding>inflateInternal(inflater, R.layout.activity_mass_person_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMassPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMassPersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the views with no parent and leaves them unattached.
    return ViewDataBinding.<ActivityMassPersonListBinding>inflateInternal(inflater, R.layout.activity_mass_person_list, null, false, component);
  }

  public static ActivityMassPersonListBinding bind(@NonNull View view) {
    // Wraps a view that already contains this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMassPersonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type.
    return (ActivityMassPersonListBinding)bind(component, view, R.layout.activity_mass_person_list);
  }
}
