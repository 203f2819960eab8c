/*
 * Holds typed references to the views of the activity_watch_msg_notify_setting layout, along with
 * a bindable view-model field. It also offers static factories that inflate or bind that layout.
 * Each overload without a component argument passes DataBindingUtil's default component on to its
 * deprecated twin. The twin hands the layout resource to ViewDataBinding. A subclass fills the
 * view fields through the protected constructor and implements setVm.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.vm.WatchMsgNotifySettingViewModel;
import com.daltelor.widget.SettingItemView;

public abstract class ActivityWatchMsgNotifySettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemView itemAppSwitch;

  @NonNull
  public final SettingItemView itemWatchMsgNotifyAntiLose;

  @NonNull
  public final SettingItemView itemWatchMsgNotifyPhone;

  @NonNull
  public final SettingItemView itemWatchMsgNotifyQq;

  @NonNull
  public final SettingItemView itemWatchMsgNotifySina;

  @NonNull
  public final SettingItemView itemWatchMsgNotifySms;

  @NonNull
  public final SettingItemView itemWatchMsgNotifyWechat;

  @NonNull
  public final LinearLayout llAppContainer;

  /**
   * Backing field for getVm; it is written only by the subclass's setVm, so it stays null until a
   * view model is set.
   */
  @Bindable
  protected WatchMsgNotifySettingViewModel mVm;

  /**
   * The view arguments arrive already looked up by the subclass, so this constructor only stores
   * them. The local field count tells ViewDataBinding how many observable slots to reserve.
   */
  protected ActivityWatchMsgNotifySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingItemView itemAppSwitch,
      SettingItemView itemWatchMsgNotifyAntiLose, SettingItemView itemWatchMsgNotifyPhone,
      SettingItemView itemWatchMsgNotifyQq, SettingItemView itemWatchMsgNotifySina,
      SettingItemView itemWatchMsgNotifySms, SettingItemView itemWatchMsgNotifyWechat,
      LinearLayout llAppContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAppSwitch = itemAppSwitch;
    this.itemWatchMsgNotifyAntiLose = itemWatchMsgNotifyAntiLose;
    this.itemWatchMsgNotifyPhone = itemWatchMsgNotifyPhone;
    this.itemWatchMsgNotifyQq = itemWatchMsgNotifyQq;
    this.itemWatchMsgNotifySina = itemWatchMsgNotifySina;
    this.itemWatchMsgNotifySms = itemWatchMsgNotifySms;
    this.itemWatchMsgNotifyWechat = itemWatchMsgNotifyWechat;
    this.llAppContainer = llAppContainer;
  }

  /**
   * Abstract so the concrete binding decides what storing a view model does, for example whether
   * it marks anything dirty.
   */
  public abstract void setVm(@Nullable WatchMsgNotifySettingViewModel vm);

  @Nullable
  public WatchMsgNotifySettingViewModel getVm() {
    return mVm;
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated hierarchy is added to root,
   * following the usual LayoutInflater rules.
   */
  @NonNull
  public static ActivityWatchMsgNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchMsgNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or at the overload below, and both name the same layout resource.
    return ViewDataBinding.<ActivityWatchMsgNotifySettingBinding>inflateInternal(inflater, R.layout.activity_watch_msg_notify_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchMsgNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchMsgNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityWatchMsgNotifySettingBinding>inflateInternal(inflater, R.layout.activity_watch_msg_notify_setting, null, false, component);
  }

  public static ActivityWatchMsgNotifySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchMsgNotifySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the given view is the root of this layout. The component argument is passed
    // through unchanged.
    return (ActivityWatchMsgNotifySettingBinding)bind(component, view, R.layout.activity_watch_msg_notify_setting);
  }
}
