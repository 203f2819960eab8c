/*
 * Exposes the single RecyclerView of the help list layout and a SettingViewModel slot, with static
 * factories that inflate or bind that layout. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which name R.layout.activity_help_list for
 * inflateInternal or bind. setVm is left to the subclass.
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
 * The views of activity_help_list that have an id, and its vm variable.
 */
public abstract class ActivityHelpListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @Bindable
  protected com.cyvitix.module.user.viewModel.SettingViewModel mVm;

  /**
   * rvList is stored once and never reassigned, so it always refers to the view supplied at
   * construction.
   */
  protected ActivityHelpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setVm(@Nullable com.cyvitix.module.user.viewModel.SettingViewModel vm);

  @Nullable
  public com.cyvitix.module.user.viewModel.SettingViewModel getVm() {
    // Null before setVm is called.
    return mVm;
  }

  @NonNull
  public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpListBinding>inflateInternal(inflater, R.layout.activity_help_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated without a parent and is not attached.
    return ViewDataBinding.<ActivityHelpListBinding>inflateInternal(inflater, R.layout.activity_help_list, null, false, component);
  }

  public static ActivityHelpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the component first, then casts the returned binding.
    return (ActivityHelpListBinding)bind(component, view, R.layout.activity_help_list);
  }
}
