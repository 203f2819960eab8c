/*
 * Declares the binding type for the activity_watch_child_setting layout. It exposes the layout's
 * nine views as final fields, set once by a subclass constructor, and holds the bound
 * WatchChildSettingViewModel. Static inflate and bind factories build or attach the binding. The
 * factories without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads, and every path ends at the same layout resource.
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
import com.cyvitix.module.explore.vm.WatchChildSettingViewModel;
import com.daltelor.widget.SettingItemView;

public abstract class ActivityWatchChildSettingBinding extends ViewDataBinding {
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

  /**
   * The bound view model; a subclass writes it in setVm, and getVm returns it.
   */
  @Bindable
  protected WatchChildSettingViewModel mVm;

  /**
   * The views arrive by position in this parameter order. The subclass call must list them in
   * exactly the same order, so adding or moving a view means changing both the signature and that
   * call.
   */
  protected ActivityWatchChildSettingBinding(Object _bindingComponent, View _root,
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
   * The concrete binding implements this and decides whether storing a view model also refreshes
   * any views.
   */
  public abstract void setVm(@Nullable WatchChildSettingViewModel vm);

  @Nullable
  public WatchChildSettingViewModel getVm() {
    return mVm;
  }

  /**
   * Fills in the default component and defers to the four-argument overload, which passes the
   * parent and attach flag to inflateInternal.
   */
  @NonNull
  public static ActivityWatchChildSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityWatchChildSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchChildSettingBinding>inflateInternal(inflater, R.layout.activity_watch_child_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, as the overload below does by passing null and
   * false.
   */
  @NonNull
  public static ActivityWatchChildSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchChildSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchChildSettingBinding>inflateInternal(inflater, R.layout.activity_watch_child_setting, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_watch_child_setting, using the default
   * component.
   */
  public static ActivityWatchChildSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from this layout.
   */
  @Deprecated
  public static ActivityWatchChildSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWatchChildSettingBinding)bind(component, view, R.layout.activity_watch_child_setting);
  }
}
