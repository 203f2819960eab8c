/*
 * Declares the data-binding base for the fragment_watch_status_bottom_dialog_remark layout, with
 * the same thirteen view fields as the non-remark dialog binding. Every inflate and bind variant
 * ends in a ViewDataBinding call carrying this layout's resource ID, and the library creates the
 * concrete binding. The variants without a component first fetch DataBindingUtil's default one.
 * Subclasses pass the looked-up views into the protected constructor, which only stores them.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.R;

public abstract class FragmentWatchStatusBottomDialogRemarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWatchIcon;

  @NonNull
  public final LinearLayout llBindUnconnectContainer;

  @NonNull
  public final TextView tvBindConnectBtn;

  @NonNull
  public final TextView tvBindConnectNewBtn;

  @NonNull
  public final TextView tvConnectFailBtn;

  @NonNull
  public final TextView tvConnectTips;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvSettingWatch;

  @NonNull
  public final TextView tvSettingWatchDianliang;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnbindConnectBtn;

  @NonNull
  public final TextView tvUnbindConnectBtnTips;

  /**
   * Unlike the view-binding classes, nothing here checks the views for null. The values arrive
   * already resolved by the subclass, along with the count of observable fields for
   * ViewDataBinding.
   */
  protected FragmentWatchStatusBottomDialogRemarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWatchIcon, LinearLayout llBindUnconnectContainer,
      TextView tvBindConnectBtn, TextView tvBindConnectNewBtn, TextView tvConnectFailBtn,
      TextView tvConnectTips, TextView tvConnecting, TextView tvMac, TextView tvSettingWatch,
      TextView tvSettingWatchDianliang, TextView tvTitle, TextView tvUnbindConnectBtn,
      TextView tvUnbindConnectBtnTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWatchIcon = ivWatchIcon;
    this.llBindUnconnectContainer = llBindUnconnectContainer;
    this.tvBindConnectBtn = tvBindConnectBtn;
    this.tvBindConnectNewBtn = tvBindConnectNewBtn;
    this.tvConnectFailBtn = tvConnectFailBtn;
    this.tvConnectTips = tvConnectTips;
    this.tvConnecting = tvConnecting;
    this.tvMac = tvMac;
    this.tvSettingWatch = tvSettingWatch;
    this.tvSettingWatchDianliang = tvSettingWatchDianliang;
    this.tvTitle = tvTitle;
    this.tvUnbindConnectBtn = tvUnbindConnectBtn;
    this.tvUnbindConnectBtnTips = tvUnbindConnectBtnTips;
  }

  @NonNull
  public static FragmentWatchStatusBottomDialogRemarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchStatusBottomDialogRemarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot goes straight to inflateInternal, so when it is true the library, not an
    // addView call here, adds the inflated root to root.
    return ViewDataBinding.<FragmentWatchStatusBottomDialogRemarkBinding>inflateInternal(inflater, R.layout.fragment_watch_status_bottom_dialog_remark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchStatusBottomDialogRemarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchStatusBottomDialogRemarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentWatchStatusBottomDialogRemarkBinding>inflateInternal(inflater, R.layout.fragment_watch_status_bottom_dialog_remark, null, false, component);
  }

  @NonNull
  public static FragmentWatchStatusBottomDialogRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchStatusBottomDialogRemarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding an existing view goes through the library's lookup for this layout ID, and the
    // generic ViewDataBinding result is cast to this type.
    return (FragmentWatchStatusBottomDialogRemarkBinding)bind(component, view, R.layout.fragment_watch_status_bottom_dialog_remark);
  }
}
