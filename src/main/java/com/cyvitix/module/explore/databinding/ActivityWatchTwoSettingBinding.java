/*
 * Declares the views and the view model slot for the activity_watch_two_setting layout, and leaves
 * the binding logic to a subclass. Callers get an instance from inflate or bind, and each path
 * hands the layout id to ViewDataBinding. ViewDataBinding builds the binding class registered for
 * that layout, and that class's constructor passes the views it found into this constructor. The
 * twelve public view fields are final and set once there, so they cannot be swapped later. The
 * view model goes through the abstract setVm into mVm, and getVm reads it back.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.vm.WatchTwoSettingViewModel;
import com.daltelor.widget.SettingItemView;
import com.daltelor.widget.roundview.RoundTextView;

/**
 * Binding for activity_watch_two_setting, written like the generated ones beside it.
 */
public abstract class ActivityWatchTwoSettingBinding extends ViewDataBinding {
  /**
   * Each public view field is non-null and final, and is filled from the subclass's lookup by id.
   * Code can read these views straight after inflate or bind without a null check.
   */
  @NonNull
  public final ConstraintLayout clMenuContainer;

  @NonNull
  public final FrameLayout flBaseDevice;

  @NonNull
  public final ImageView imgWatchSettingWatch;

  @NonNull
  public final ImageView imgWatchSettingWatchBg;

  /**
   * The four SettingItemView fields share one type, so only the constructor's argument order
   * decides which menu row each field holds.
   */
  @NonNull
  public final SettingItemView itemWatchSettingAboutWatch;

  @NonNull
  public final SettingItemView itemWatchSettingBind;

  @NonNull
  public final SettingItemView itemWatchSettingFirmwareVersion;

  @NonNull
  public final SettingItemView itemWatchSettingMsgNotify;

  @NonNull
  public final RoundTextView toSetBase;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvWatchCharge;

  @NonNull
  public final TextView tvWatchSettingDisconnect;

  /**
   * Only the subclass's setVm writes this field. getVm may return null.
   */
  @Bindable
  protected WatchTwoSettingViewModel mVm;

  /**
   * The subclass passes the views in exactly this order. Swapping two arguments of the same type,
   * such as the two ImageViews or any two SettingItemViews, would still compile but would point
   * the fields at the wrong rows.
   */
  protected ActivityWatchTwoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMenuContainer, FrameLayout flBaseDevice, ImageView imgWatchSettingWatch,
      ImageView imgWatchSettingWatchBg, SettingItemView itemWatchSettingAboutWatch,
      SettingItemView itemWatchSettingBind, SettingItemView itemWatchSettingFirmwareVersion,
      SettingItemView itemWatchSettingMsgNotify, RoundTextView toSetBase, TextView tvBase,
      TextView tvWatchCharge, TextView tvWatchSettingDisconnect) {
    // _localFieldCount is how many observable slots the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment keeps a reference to a view in the inflated tree, so the view stays
    // reachable for as long as the binding is.
    this.clMenuContainer = clMenuContainer;
    this.flBaseDevice = flBaseDevice;
    this.imgWatchSettingWatch = imgWatchSettingWatch;
    this.imgWatchSettingWatchBg = imgWatchSettingWatchBg;
    this.itemWatchSettingAboutWatch = itemWatchSettingAboutWatch;
    this.itemWatchSettingBind = itemWatchSettingBind;
    this.itemWatchSettingFirmwareVersion = itemWatchSettingFirmwareVersion;
    this.itemWatchSettingMsgNotify = itemWatchSettingMsgNotify;
    this.toSetBase = toSetBase;
    this.tvBase = tvBase;
    this.tvWatchCharge = tvWatchCharge;
    this.tvWatchSettingDisconnect = tvWatchSettingDisconnect;
  }

  /**
   * Each subclass decides whether storing a new vm marks flags dirty and requests a rebind, or
   * only records the value.
   */
  public abstract void setVm(@Nullable WatchTwoSettingViewModel vm);

  /**
   * Returns the value that setVm last stored.
   */
  @Nullable
  public WatchTwoSettingViewModel getVm() {
    return mVm;
  }

  /**
   * This is the usual entry point. The four-argument overload does the actual inflation.
   */
  @NonNull
  public static ActivityWatchTwoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so the same layout is inflated whichever component is passed.
   */
  @NonNull
  @Deprecated
  public static ActivityWatchTwoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the result is also added to root.
    return ViewDataBinding.<ActivityWatchTwoSettingBinding>inflateInternal(inflater, R.layout.activity_watch_two_setting, root, attachToRoot, component);
  }

  /**
   * Sends the default component to the two-argument overload, so the result has no parent view.
   */
  @NonNull
  public static ActivityWatchTwoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchTwoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<ActivityWatchTwoSettingBinding>inflateInternal(inflater, R.layout.activity_watch_two_setting, null, false, component);
  }

  /**
   * Looks the binding up on an already inflated view, using the default component.
   */
  public static ActivityWatchTwoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchTwoSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_watch_two_setting for this cast to hold.
    return (ActivityWatchTwoSettingBinding)bind(component, view, R.layout.activity_watch_two_setting);
  }
}
