/*
 * Exposes typed references to nine views of activity_watch_mini_setting and holds a bindable
 * WatchSettingViewModel. The views are a menu ConstraintLayout, the watch image and its background
 * image, four SettingItemView rows, a charge text view and a disconnect text view. Each static
 * factory resolves to a ViewDataBinding call keyed on R.layout.activity_watch_mini_setting. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.vm.WatchSettingViewModel;
import com.daltelor.widget.SettingItemView;

/**
 * Binding for activity_watch_mini_setting, written like the generated ones beside it (the views
 * of activity_watch_child_setting).
 */
public abstract class ActivityWatchMiniSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMenuContainer;

  @NonNull
  public final ImageView imgWatchSettingWatch;

  @NonNull
  public final ImageView imgWatchSettingWatchBg;

  @NonNull
  public final SettingItemView itemWatchSettingAboutWatch;

  @NonNull
  public final SettingItemView itemWatchSettingBind;

  @NonNull
  public final SettingItemView itemWatchSettingFirmwareVersion;

  @NonNull
  public final SettingItemView itemWatchSettingMsgNotify;

  @NonNull
  public final TextView tvWatchCharge;

  @NonNull
  public final TextView tvWatchSettingDisconnect;

  @Bindable
  protected WatchSettingViewModel mVm;

  /**
   * The constructor only stores the views it is handed; locating them in the tree, and their
   * order, is the job of the implementing class. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityWatchMiniSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMenuContainer, ImageView imgWatchSettingWatch,
      ImageView imgWatchSettingWatchBg, SettingItemView itemWatchSettingAboutWatch,
      SettingItemView itemWatchSettingBind, SettingItemView itemWatchSettingFirmwareVersion,
      SettingItemView itemWatchSettingMsgNotify, TextView tvWatchCharge,
      TextView tvWatchSettingDisconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMenuContainer = clMenuContainer;
    this.imgWatchSettingWatch = imgWatchSettingWatch;
    this.imgWatchSettingWatchBg = imgWatchSettingWatchBg;
    this.itemWatchSettingAboutWatch = itemWatchSettingAboutWatch;
    this.itemWatchSettingBind = itemWatchSettingBind;
    this.itemWatchSettingFirmwareVersion = itemWatchSettingFirmwareVersion;
    this.itemWatchSettingMsgNotify = itemWatchSettingMsgNotify;
    this.tvWatchCharge = tvWatchCharge;
    this.tvWatchSettingDisconnect = tvWatchSettingDisconnect;
  }

  /**
   * Each implementation decides whether setting vm triggers a rebind.
   */
  public abstract void setVm(@Nullable WatchSettingViewModel vm);

  /**
   * Only returns the stored vm; reading it neither binds nor observes anything.
   */
  @Nullable
  public WatchSettingViewModel getVm() {
    return mVm;
  }

  /**
   * The result is a fresh binding over a newly inflated tree; nothing is reused between calls.
   */
  @NonNull
  public static ActivityWatchMiniSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; the overload without one is the usual entry
   * point.
   */
  @NonNull
  @Deprecated
  public static ActivityWatchMiniSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root.
    return ViewDataBinding.<ActivityWatchMiniSettingBinding>inflateInternal(inflater, R.layout.activity_watch_mini_setting, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false, using the default component.
   */
  @NonNull
  public static ActivityWatchMiniSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object, so a caller can pass anything; ViewDataBinding receives it
   * as given.
   */
  @NonNull
  @Deprecated
  public static ActivityWatchMiniSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no container layout params apply.
    return ViewDataBinding.<ActivityWatchMiniSettingBinding>inflateInternal(inflater, R.layout.activity_watch_mini_setting, null, false, component);
  }

  /**
   * For a tree that was inflated outside these factories; the default component is supplied here.
   */
  public static ActivityWatchMiniSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchMiniSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_watch_mini_setting layout; the cast relies on
    // that.
    return (ActivityWatchMiniSettingBinding)bind(component, view, R.layout.activity_watch_mini_setting);
  }
}
