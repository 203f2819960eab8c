/*
 * Declares the view fields of the device-status bottom dialog on the data-binding base class, and
 * leaves dirty tracking and rebinding to a subclass. The layout holds four parallel groups of text
 * views under the tvMini, tvWatch, tvWatchChild and tvWatchTwo prefixes. Each group has the same
 * eight suffixes: AgainConnect, ConnectFail, ConnectNew, Connecting, Name, ScanConnect, Setting
 * and ToConnect. Around them sit icon and base image views, two arrow images, two RelativeLayout
 * containers and a ConnectNjyView. The inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent. They then pass this layout's id to ViewDataBinding to
 * inflate or bind.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.R;
import com.daltelor.widget.ConnectNjyView;

/**
 * Abstract, so instances come only from inflate or bind; every view field is final and is assigned
 * once in the constructor.
 */
public abstract class FragmentDeviceStatusBottomDialogBinding extends ViewDataBinding {
  /**
   * Typed as the app's ConnectNjyView widget rather than a framework view, so callers can reach
   * its own methods without a cast.
   */
  @NonNull
  public final ConnectNjyView connectNjy;

  /**
   * ivLeftArrow and ivRightArrow are separate image views and are not part of any prefix group.
   */
  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivMiniIcon;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivWatchBase;

  @NonNull
  public final ImageView ivWatchChildIcon;

  @NonNull
  public final ImageView ivWatchIcon;

  @NonNull
  public final ImageView ivWatchTwoBase;

  @NonNull
  public final ImageView ivWatchTwoIcon;

  /**
   * rlMiniShow and rlWatchShow are containers whose children are also exposed here as fields.
   */
  @NonNull
  public final RelativeLayout rlMiniShow;

  @NonNull
  public final RelativeLayout rlWatchShow;

  /**
   * Start of the tvMini group; its eight suffixes match those of the other three text-view groups.
   */
  @NonNull
  public final TextView tvMiniAgainConnect;

  @NonNull
  public final TextView tvMiniConnectFail;

  @NonNull
  public final TextView tvMiniConnectNew;

  @NonNull
  public final TextView tvMiniConnecting;

  @NonNull
  public final TextView tvMiniName;

  @NonNull
  public final TextView tvMiniScanConnect;

  @NonNull
  public final TextView tvMiniSetting;

  @NonNull
  public final TextView tvMiniToConnect;

  /**
   * tvUnbindAnyDevice sorts between the tvMini and tvWatch groups and belongs to neither.
   */
  @NonNull
  public final TextView tvUnbindAnyDevice;

  /**
   * Because fields are in alphabetical order, tvWatchAgainConnect stands apart from the rest of
   * the tvWatch group, which comes after every tvWatchChild field.
   */
  @NonNull
  public final TextView tvWatchAgainConnect;

  /**
   * Start of the tvWatchChild group, which sorts between tvWatchAgainConnect and
   * tvWatchConnectFail.
   */
  @NonNull
  public final TextView tvWatchChildAgainConnect;

  @NonNull
  public final TextView tvWatchChildConnectFail;

  @NonNull
  public final TextView tvWatchChildConnectNew;

  @NonNull
  public final TextView tvWatchChildConnecting;

  @NonNull
  public final TextView tvWatchChildName;

  @NonNull
  public final TextView tvWatchChildScanConnect;

  @NonNull
  public final TextView tvWatchChildSetting;

  @NonNull
  public final TextView tvWatchChildToConnect;

  /**
   * The remaining seven tvWatch fields follow the tvWatchChild group.
   */
  @NonNull
  public final TextView tvWatchConnectFail;

  @NonNull
  public final TextView tvWatchConnectNew;

  @NonNull
  public final TextView tvWatchConnecting;

  @NonNull
  public final TextView tvWatchName;

  @NonNull
  public final TextView tvWatchScanConnect;

  @NonNull
  public final TextView tvWatchSetting;

  @NonNull
  public final TextView tvWatchToConnect;

  /**
   * Start of the tvWatchTwo group, which ends the field list.
   */
  @NonNull
  public final TextView tvWatchTwoAgainConnect;

  @NonNull
  public final TextView tvWatchTwoConnectFail;

  @NonNull
  public final TextView tvWatchTwoConnectNew;

  @NonNull
  public final TextView tvWatchTwoConnecting;

  @NonNull
  public final TextView tvWatchTwoName;

  @NonNull
  public final TextView tvWatchTwoScanConnect;

  @NonNull
  public final TextView tvWatchTwoSetting;

  @NonNull
  public final TextView tvWatchTwoToConnect;

  /**
   * Parameters follow alphabetical field order, and most of them are TextViews. The subclass must
   * pass the views in exactly this order, since two swapped TextView arguments still compile but
   * bind each field to the other view.
   */
  protected FragmentDeviceStatusBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConnectNjyView connectNjy, ImageView ivLeftArrow, ImageView ivMiniIcon,
      ImageView ivRightArrow, ImageView ivWatchBase, ImageView ivWatchChildIcon,
      ImageView ivWatchIcon, ImageView ivWatchTwoBase, ImageView ivWatchTwoIcon,
      RelativeLayout rlMiniShow, RelativeLayout rlWatchShow, TextView tvMiniAgainConnect,
      TextView tvMiniConnectFail, TextView tvMiniConnectNew, TextView tvMiniConnecting,
      TextView tvMiniName, TextView tvMiniScanConnect, TextView tvMiniSetting,
      TextView tvMiniToConnect, TextView tvUnbindAnyDevice, TextView tvWatchAgainConnect,
      TextView tvWatchChildAgainConnect, TextView tvWatchChildConnectFail,
      TextView tvWatchChildConnectNew, TextView tvWatchChildConnecting, TextView tvWatchChildName,
      TextView tvWatchChildScanConnect, TextView tvWatchChildSetting,
      TextView tvWatchChildToConnect, TextView tvWatchConnectFail, TextView tvWatchConnectNew,
      TextView tvWatchConnecting, TextView tvWatchName, TextView tvWatchScanConnect,
      TextView tvWatchSetting, TextView tvWatchToConnect, TextView tvWatchTwoAgainConnect,
      TextView tvWatchTwoConnectFail, TextView tvWatchTwoConnectNew, TextView tvWatchTwoConnecting,
      TextView tvWatchTwoName, TextView tvWatchTwoScanConnect, TextView tvWatchTwoSetting,
      TextView tvWatchTwoToConnect) {
    // The base class receives the root and the local field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectNjy = connectNjy;
    this.ivLeftArrow = ivLeftArrow;
    this.ivMiniIcon = ivMiniIcon;
    this.ivRightArrow = ivRightArrow;
    this.ivWatchBase = ivWatchBase;
    this.ivWatchChildIcon = ivWatchChildIcon;
    this.ivWatchIcon = ivWatchIcon;
    this.ivWatchTwoBase = ivWatchTwoBase;
    this.ivWatchTwoIcon = ivWatchTwoIcon;
    this.rlMiniShow = rlMiniShow;
    this.rlWatchShow = rlWatchShow;
    this.tvMiniAgainConnect = tvMiniAgainConnect;
    this.tvMiniConnectFail = tvMiniConnectFail;
    this.tvMiniConnectNew = tvMiniConnectNew;
    this.tvMiniConnecting = tvMiniConnecting;
    this.tvMiniName = tvMiniName;
    this.tvMiniScanConnect = tvMiniScanConnect;
    this.tvMiniSetting = tvMiniSetting;
    this.tvMiniToConnect = tvMiniToConnect;
    this.tvUnbindAnyDevice = tvUnbindAnyDevice;
    this.tvWatchAgainConnect = tvWatchAgainConnect;
    this.tvWatchChildAgainConnect = tvWatchChildAgainConnect;
    this.tvWatchChildConnectFail = tvWatchChildConnectFail;
    this.tvWatchChildConnectNew = tvWatchChildConnectNew;
    this.tvWatchChildConnecting = tvWatchChildConnecting;
    this.tvWatchChildName = tvWatchChildName;
    this.tvWatchChildScanConnect = tvWatchChildScanConnect;
    this.tvWatchChildSetting = tvWatchChildSetting;
    this.tvWatchChildToConnect = tvWatchChildToConnect;
    this.tvWatchConnectFail = tvWatchConnectFail;
    this.tvWatchConnectNew = tvWatchConnectNew;
    this.tvWatchConnecting = tvWatchConnecting;
    this.tvWatchName = tvWatchName;
    this.tvWatchScanConnect = tvWatchScanConnect;
    this.tvWatchSetting = tvWatchSetting;
    this.tvWatchToConnect = tvWatchToConnect;
    this.tvWatchTwoAgainConnect = tvWatchTwoAgainConnect;
    this.tvWatchTwoConnectFail = tvWatchTwoConnectFail;
    this.tvWatchTwoConnectNew = tvWatchTwoConnectNew;
    this.tvWatchTwoConnecting = tvWatchTwoConnecting;
    this.tvWatchTwoName = tvWatchTwoName;
    this.tvWatchTwoScanConnect = tvWatchTwoScanConnect;
    this.tvWatchTwoSetting = tvWatchTwoSetting;
    this.tvWatchTwoToConnect = tvWatchTwoToConnect;
  }

  /**
   * Uses the default component and forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentDeviceStatusBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceStatusBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic inflateInternal result to this binding type.
    return ViewDataBinding.<FragmentDeviceStatusBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_device_status_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceStatusBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceStatusBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentDeviceStatusBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_device_status_bottom_dialog, null, false, component);
  }

  @NonNull
  public static FragmentDeviceStatusBottomDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceStatusBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the general binding type, hence the cast to this class.
    return (FragmentDeviceStatusBottomDialogBinding)bind(component, view, R.layout.fragment_device_status_bottom_dialog);
  }
}
