/*
 * Declares the binding for activity_change_mass_name: two view references set once in the
 * constructor, a vm field, and static factories. The factories either inflate the layout or attach
 * to a view that already holds it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload gives the
 * layout id to ViewDataBinding, which picks the concrete binding class.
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
 * The views of activity_change_mass_name that have an id, and its vm variable.
 */
public abstract class ActivityChangeMassNameBinding extends ViewDataBinding {
  @NonNull
  public final com.daltelor.widget.ClearEditText etChangeNickname;

  @NonNull
  public final android.widget.TextView tvTextCount;

  @Bindable
  protected com.daltelor.base.BaseViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * with it.
   */
  protected ActivityChangeMassNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltelor.widget.ClearEditText etChangeNickname,
      android.widget.TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChangeNickname = etChangeNickname;
    this.tvTextCount = tvTextCount;
  }

  /**
   * The subclass decides whether storing a new value also triggers a rebind.
   */
  public abstract void setVm(@Nullable com.daltelor.base.BaseViewModel vm);

  @Nullable
  public com.daltelor.base.BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChangeMassNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeMassNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeMassNameBinding>inflateInternal(inflater, R.layout.activity_change_mass_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeMassNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeMassNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view's layout_ attributes are not turned into LayoutParams
    // until the caller adds the view to a parent.
    return ViewDataBinding.<ActivityChangeMassNameBinding>inflateInternal(inflater, R.layout.activity_change_mass_name, null, false, component);
  }

  public static ActivityChangeMassNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeMassNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type. The layout id tells the library which concrete class to use.
    return (ActivityChangeMassNameBinding)bind(component, view, R.layout.activity_change_mass_name);
  }
}
