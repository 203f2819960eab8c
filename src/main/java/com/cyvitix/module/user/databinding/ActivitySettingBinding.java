/*
 * Gives typed access to the views of the activity_setting layout, four TextViews and eight
 * SettingItemView rows, plus a vm slot typed SettingViewModel. Instances come only from the static
 * inflate and bind factories, which hand R.layout.activity_setting to the data binding library and
 * return the binding it builds. A subclass fills every view field once through the protected
 * constructor and supplies setVm. The short overloads add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads, and only those deprecated overloads call the library.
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
 * The views of activity_setting that have an id, and its vm variable.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once in the constructor. A view added to or removed
   * from the layout needs both its field and the matching constructor parameter changed.
   */
  @NonNull
  public final android.widget.TextView tvSettingCancellation;

  @NonNull
  public final android.widget.TextView tvSettingChange;

  @NonNull
  public final android.widget.TextView tvSettingLoginOut;

  @NonNull
  public final android.widget.TextView tvVersion;

  @NonNull
  public final com.daltelor.widget.SettingItemView viewSettingAboutUs;

  @NonNull
  public final com.daltelor.widget.SettingItemView viewSettingClearCache;

  @NonNull
  public final com.daltelor.widget.SettingItemView viewSettingFeedback;

  @NonNull
  public final com.daltelor.widget.SettingItemView viewSettingHelp;

  @NonNull
  public final com.daltelor.widget.SettingItemView viewSettingPersonalInfoCollection;

  @NonNull
  public final com.daltelor.widget.SettingItemView viewSettingPrivacy;

  @NonNull
  public final com.daltelor.widget.SettingItemView viewSettingThirdSdk;

  @NonNull
  public final com.daltelor.widget.SettingItemView viewSettingUserGuide;

  /**
   * Written only by setVm in the subclass and read by getVm, so it stays null until setVm runs.
   */
  @Bindable
  protected com.cyvitix.module.user.viewModel.SettingViewModel mVm;

  /**
   * Each view argument is stored as given, with no null check, so callers must pass the views in
   * parameter order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSettingCancellation,
      android.widget.TextView tvSettingChange,
      android.widget.TextView tvSettingLoginOut,
      android.widget.TextView tvVersion,
      com.daltelor.widget.SettingItemView viewSettingAboutUs,
      com.daltelor.widget.SettingItemView viewSettingClearCache,
      com.daltelor.widget.SettingItemView viewSettingFeedback,
      com.daltelor.widget.SettingItemView viewSettingHelp,
      com.daltelor.widget.SettingItemView viewSettingPersonalInfoCollection,
      com.daltelor.widget.SettingItemView viewSettingPrivacy,
      com.daltelor.widget.SettingItemView viewSettingThirdSdk,
      com.daltelor.widget.SettingItemView viewSettingUserGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSettingCancellation = tvSettingCancellation;
    this.tvSettingChange = tvSettingChange;
    this.tvSettingLoginOut = tvSettingLoginOut;
    this.tvVersion = tvVersion;
    this.viewSettingAboutUs = viewSettingAboutUs;
    this.viewSettingClearCache = viewSettingClearCache;
    this.viewSettingFeedback = viewSettingFeedback;
    this.viewSettingHelp = viewSettingHelp;
    this.viewSettingPersonalInfoCollection = viewSettingPersonalInfoCollection;
    this.viewSettingPrivacy = viewSettingPrivacy;
    this.viewSettingThirdSdk = viewSettingThirdSdk;
    this.viewSettingUserGuide = viewSettingUserGuide;
  }

  public abstract void setVm(@Nullable com.cyvitix.module.user.viewModel.SettingViewModel vm);

  /**
   * Returns the last value given to setVm, or null if setVm was never called.
   */
  @Nullable
  public com.cyvitix.module.user.viewModel.SettingViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root view is detached and the caller must place it in a
   * window or container.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast holds only if
    // that binding is an ActivitySettingBinding.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
