/*
 * Data binding class for the `activity_about_us` layout. It exposes the logo, the version text and
 * seven setting rows as final fields, plus a bindable `vm`. The static `inflate` and `bind`
 * methods go through `ViewDataBinding` to build the concrete subclass for this layout, which also
 * implements `setVm`. The non-deprecated overloads pass `DataBindingUtil.getDefaultComponent()`,
 * and the deprecated ones take the component explicitly.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.widget.SettingItemView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final SettingItemView viewSettingAboutMsgMe;

  @NonNull
  public final SettingItemView viewSettingAboutUsThree;

  @NonNull
  public final SettingItemView viewSettingAboutUsTwo;

  @NonNull
  public final SettingItemView viewSettingChildren;

  @NonNull
  public final SettingItemView viewSettingUserGuide;

  @NonNull
  public final SettingItemView viewSettingUserScore;

  @NonNull
  public final SettingItemView viewSettingYinsiSimple;

  /**
   * Holds the view model returned by `getVm`. It is written only by the subclass's `setVm`.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * Receives views already located by the subclass. `_localFieldCount` is the number of observable
   * fields the base class tracks.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvVersion, SettingItemView viewSettingAboutMsgMe,
      SettingItemView viewSettingAboutUsThree, SettingItemView viewSettingAboutUsTwo,
      SettingItemView viewSettingChildren, SettingItemView viewSettingUserGuide,
      SettingItemView viewSettingUserScore, SettingItemView viewSettingYinsiSimple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvVersion = tvVersion;
    this.viewSettingAboutMsgMe = viewSettingAboutMsgMe;
    this.viewSettingAboutUsThree = viewSettingAboutUsThree;
    this.viewSettingAboutUsTwo = viewSettingAboutUsTwo;
    this.viewSettingChildren = viewSettingChildren;
    this.viewSettingUserGuide = viewSettingUserGuide;
    this.viewSettingUserScore = viewSettingUserScore;
    this.viewSettingYinsiSimple = viewSettingYinsiSimple;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates this layout id and returns the binding generated for it.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, nothing is attached. The caller adds the binding's root view.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is checked by the base `bind` before it returns the matching binding, which is
    // then cast.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
