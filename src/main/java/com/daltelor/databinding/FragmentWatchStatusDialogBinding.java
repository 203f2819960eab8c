/*
 * Wraps the inflated watch status dialog layout and exposes its twelve child views as typed
 * fields. inflate builds the view tree from R.layout.fragment_watch_status_dialog and passes it to
 * bind. bind looks up each id in turn and throws one exception naming the first id it cannot find.
 * An instance only holds references, and getRoot returns the FrameLayout at the top of the layout.
 * Unlike the data-binding class for the remark dialog, this class does not look up
 * tv_unbind_connect_btn_tips.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

/**
 * 手表状态 对话框fragment
 *
 */
public final class FragmentWatchStatusDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentWatchStatusDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivWatchIcon, @NonNull LinearLayout llBindUnconnectContainer,
      @NonNull TextView tvBindConnectBtn, @NonNull TextView tvBindConnectNewBtn,
      @NonNull TextView tvConnectFailBtn, @NonNull TextView tvConnectTips,
      @NonNull TextView tvConnecting, @NonNull TextView tvMac, @NonNull TextView tvSettingWatch,
      @NonNull TextView tvSettingWatchDianliang, @NonNull TextView tvTitle,
      @NonNull TextView tvUnbindConnectBtn) {
    this.rootView = rootView;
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
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the caller wants the view attached. That way the
    // returned view is the layout's root rather than the parent, and the parent's layout params
    // still apply. Attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.fragment_watch_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchStatusDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A null lookup breaks out of this block, skips the constructor and falls through to the
    // exception below. Lookups stop at the first missing view: if tv_mac is absent, the views
    // after it are never searched.
    missingId: {
      id = R.id.iv_watch_icon;
      ImageView ivWatchIcon = rootView.findViewById(id);
      if (ivWatchIcon == null) {
        break missingId;
      }

      id = R.id.ll_bind_unconnect_container;
      LinearLayout llBindUnconnectContainer = rootView.findViewById(id);
      if (llBindUnconnectContainer == null) {
        break missingId;
      }

      id = R.id.tv_bind_connect_btn;
      TextView tvBindConnectBtn = rootView.findViewById(id);
      if (tvBindConnectBtn == null) {
        break missingId;
      }

      id = R.id.tv_bind_connect_new_btn;
      TextView tvBindConnectNewBtn = rootView.findViewById(id);
      if (tvBindConnectNewBtn == null) {
        break missingId;
      }

      id = R.id.tv_connect_fail_btn;
      TextView tvConnectFailBtn = rootView.findViewById(id);
      if (tvConnectFailBtn == null) {
        break missingId;
      }

      id = R.id.tv_connect_tips;
      TextView tvConnectTips = rootView.findViewById(id);
      if (tvConnectTips == null) {
        break missingId;
      }

      id = R.id.tv_connecting;
      TextView tvConnecting = rootView.findViewById(id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = rootView.findViewById(id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_setting_watch;
      TextView tvSettingWatch = rootView.findViewById(id);
      if (tvSettingWatch == null) {
        break missingId;
      }

      id = R.id.tv_setting_watch_dianliang;
      TextView tvSettingWatchDianliang = rootView.findViewById(id);
      if (tvSettingWatchDianliang == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unbind_connect_btn;
      TextView tvUnbindConnectBtn = rootView.findViewById(id);
      if (tvUnbindConnectBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new FragmentWatchStatusDialogBinding((FrameLayout) rootView, ivWatchIcon,
          llBindUnconnectContainer, tvBindConnectBtn, tvBindConnectNewBtn, tvConnectFailBtn,
          tvConnectTips, tvConnecting, tvMac, tvSettingWatch, tvSettingWatchDianliang, tvTitle,
          tvUnbindConnectBtn);
    }
    // Turns the numeric id into its resource name, in the package:id/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
