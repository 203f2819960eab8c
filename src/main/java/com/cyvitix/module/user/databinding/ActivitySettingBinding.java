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
  @NonNull
  public final android.view.View appName;

  @NonNull
  public final android.view.View shareList;

  @NonNull
  public final android.widget.TextView tvSettingCancellation;

  @NonNull
  public final android.widget.TextView tvSettingChange;

  @NonNull
  public final android.widget.TextView tvSettingLoginOut;

  @NonNull
  public final android.widget.TextView tvVersion;

  @NonNull
  public final android.view.View viewSettingAboutUs;

  @NonNull
  public final android.view.View viewSettingClearCache;

  @NonNull
  public final android.view.View viewSettingFeedback;

  @NonNull
  public final android.view.View viewSettingHelp;

  @NonNull
  public final android.view.View viewSettingPersonalInfoCollection;

  @NonNull
  public final android.view.View viewSettingPrivacy;

  @NonNull
  public final android.view.View viewSettingThirdSdk;

  @NonNull
  public final android.view.View viewSettingUserGuide;

  @Bindable
  protected com.cyvitix.module.user.viewModel.SettingViewModel mVm;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View appName,
      android.view.View shareList,
      android.widget.TextView tvSettingCancellation,
      android.widget.TextView tvSettingChange,
      android.widget.TextView tvSettingLoginOut,
      android.widget.TextView tvVersion,
      android.view.View viewSettingAboutUs,
      android.view.View viewSettingClearCache,
      android.view.View viewSettingFeedback,
      android.view.View viewSettingHelp,
      android.view.View viewSettingPersonalInfoCollection,
      android.view.View viewSettingPrivacy,
      android.view.View viewSettingThirdSdk,
      android.view.View viewSettingUserGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.shareList = shareList;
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

  @Nullable
  public com.cyvitix.module.user.viewModel.SettingViewModel getVm() {
    return mVm;
  }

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
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
