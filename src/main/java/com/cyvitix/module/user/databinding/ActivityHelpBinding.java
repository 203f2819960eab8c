/*
 * Holds the two SettingItemView handles of the help layout and a SettingViewModel slot, and offers
 * static factories for it. Inflate and bind calls without a component look up DataBindingUtil's
 * default component and forward to the deprecated overloads that carry the layout resource id. The
 * subclass implements setVm.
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
 * The views of activity_help that have an id, and its vm variable.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final com.daltelor.widget.SettingItemView viewSettingNote;

  @NonNull
  public final com.daltelor.widget.SettingItemView viewSettingQuestion;

  @Bindable
  protected com.cyvitix.module.user.viewModel.SettingViewModel mVm;

  /**
   * Each handle is final and set once here, from views the subclass has already found and cast.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltelor.widget.SettingItemView viewSettingNote,
      com.daltelor.widget.SettingItemView viewSettingQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSettingNote = viewSettingNote;
    this.viewSettingQuestion = viewSettingQuestion;
  }

  public abstract void setVm(@Nullable com.cyvitix.module.user.viewModel.SettingViewModel vm);

  @Nullable
  public com.cyvitix.module.user.viewModel.SettingViewModel getVm() {
    // Returns whatever setVm last stored, or null if it was never called.
    return mVm;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, together with the help layout resource, to
    // inflateInternal.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_help on the given view and casts it to this type.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
