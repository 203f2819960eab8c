/*
 * Typed binding for activity_black_list that has no view fields, only the mVm slot and the static
 * factories. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_black_list, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated.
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
 * The views of activity_black_list that have an id, and its vm variable.
 */
public abstract class ActivityBlackListBinding extends ViewDataBinding {
  /**
   * Null until setVm stores a value; getVm returns it as is.
   */
  @Bindable
  protected com.cyvitix.module.user.viewModel.BlackListViewModel mVm;

  /**
   * Takes no views, so a subclass passes only the component, the root and the local field count.
   */
  protected ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.cyvitix.module.user.viewModel.BlackListViewModel vm);

  @Nullable
  public com.cyvitix.module.user.viewModel.BlackListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, null, false, component);
  }

  public static ActivityBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved for R.layout.activity_black_list to this type.
    return (ActivityBlackListBinding)bind(component, view, R.layout.activity_black_list);
  }
}
