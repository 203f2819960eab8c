/*
 * Wraps an inflated connection screen layout so callers reach its image and text views through
 * typed fields instead of repeated lookups. Callers either use an inflate overload, which inflates
 * the layout resource and hands the result to bind, or call bind directly on a view inflated
 * elsewhere. bind looks up each required id under the given root in a fixed order, and the private
 * constructor only stores what bind found. The fields are final, so one binding stays tied to a
 * single view tree.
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
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class ViewConncetNjyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a layout with a
   * different root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivNjyIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivWatch09Base;

  @NonNull
  public final ImageView ivWatchMax3Base;

  @NonNull
  public final ImageView ivWatchNjyIcon;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout rlNjyShow;

  @NonNull
  public final TextView tvNjyAgainConnect;

  @NonNull
  public final TextView tvNjyConnectFail;

  @NonNull
  public final TextView tvNjyConnectNew;

  @NonNull
  public final TextView tvNjyConnecting;

  @NonNull
  public final TextView tvNjyName;

  @NonNull
  public final TextView tvNjyScanConnect;

  @NonNull
  public final TextView tvNjySetting;

  @NonNull
  public final TextView tvNjyToConnect;

  /**
   * The tvWatchNjy fields are looked up under their own ids, separately from the tvNjy group, and
   * bind requires each one.
   */
  @NonNull
  public final TextView tvWatchNjyAgainConnect;

  @NonNull
  public final TextView tvWatchNjyConnectFail;

  @NonNull
  public final TextView tvWatchNjyConnectNew;

  @NonNull
  public final TextView tvWatchNjyConnecting;

  @NonNull
  public final TextView tvWatchNjyName;

  @NonNull
  public final TextView tvWatchNjyScanConnect;

  @NonNull
  public final TextView tvWatchNjySetting;

  @NonNull
  public final TextView tvWatchNjyToConnect;

  /**
   * Called only by bind, after every lookup has succeeded, so no argument is null. Arguments are
   * positional and many share the TextView type, so swapping two of them compiles but wires the
   * wrong view.
   */
  private ViewConncetNjyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivNjyIcon, @NonNull ImageView ivRight, @NonNull ImageView ivWatch09Base,
      @NonNull ImageView ivWatchMax3Base, @NonNull ImageView ivWatchNjyIcon,
      @NonNull RelativeLayout rlNjyShow, @NonNull TextView tvNjyAgainConnect,
      @NonNull TextView tvNjyConnectFail, @NonNull TextView tvNjyConnectNew,
      @NonNull TextView tvNjyConnecting, @NonNull TextView tvNjyName,
      @NonNull TextView tvNjyScanConnect, @NonNull TextView tvNjySetting,
      @NonNull TextView tvNjyToConnect, @NonNull TextView tvWatchNjyAgainConnect,
      @NonNull TextView tvWatchNjyConnectFail, @NonNull TextView tvWatchNjyConnectNew,
      @NonNull TextView tvWatchNjyConnecting, @NonNull TextView tvWatchNjyName,
      @NonNull TextView tvWatchNjyScanConnect, @NonNull TextView tvWatchNjySetting,
      @NonNull TextView tvWatchNjyToConnect) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivNjyIcon = ivNjyIcon;
    this.ivRight = ivRight;
    this.ivWatch09Base = ivWatch09Base;
    this.ivWatchMax3Base = ivWatchMax3Base;
    this.ivWatchNjyIcon = ivWatchNjyIcon;
    this.rlNjyShow = rlNjyShow;
    this.tvNjyAgainConnect = tvNjyAgainConnect;
    this.tvNjyConnectFail = tvNjyConnectFail;
    this.tvNjyConnectNew = tvNjyConnectNew;
    this.tvNjyConnecting = tvNjyConnecting;
    this.tvNjyName = tvNjyName;
    this.tvNjyScanConnect = tvNjyScanConnect;
    this.tvNjySetting = tvNjySetting;
    this.tvNjyToConnect = tvNjyToConnect;
    this.tvWatchNjyAgainConnect = tvWatchNjyAgainConnect;
    this.tvWatchNjyConnectFail = tvWatchNjyConnectFail;
    this.tvWatchNjyConnectNew = tvWatchNjyConnectNew;
    this.tvWatchNjyConnecting = tvWatchNjyConnecting;
    this.tvWatchNjyName = tvWatchNjyName;
    this.tvWatchNjyScanConnect = tvWatchNjyScanConnect;
    this.tvWatchNjySetting = tvWatchNjySetting;
    this.tvWatchNjyToConnect = tvWatchNjyToConnect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConncetNjyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConncetNjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without adding the view. The returned root is therefore always the inflated layout itself,
    // never the parent.
    View root = inflater.inflate(R.layout.view_conncet_njy, parent, false);
    // When attachToParent is true the parent is dereferenced, so a null parent is allowed only
    // with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching was requested, bind runs after addView, so a bind failure leaves the view
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewConncetNjyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is rewritten before each lookup, so a break leaves the block holding exactly the id that
    // was not found. For example, if iv_left is present but iv_njy_icon is absent, the first check
    // passes and the second breaks with id set to R.id.iv_njy_icon.
    missingId: {
      id = R.id.iv_left;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // the id belongs to a view of another type, a failure separate from the missing-view path.
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_njy_icon;
      ImageView ivNjyIcon = (ImageView) rootView.findViewById(id);
      if (ivNjyIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_watch_09_base;
      ImageView ivWatch09Base = (ImageView) rootView.findViewById(id);
      if (ivWatch09Base == null) {
        break missingId;
      }

      id = R.id.iv_watch_max3_base;
      ImageView ivWatchMax3Base = (ImageView) rootView.findViewById(id);
      if (ivWatchMax3Base == null) {
        break missingId;
      }

      id = R.id.iv_watch_njy_icon;
      ImageView ivWatchNjyIcon = (ImageView) rootView.findViewById(id);
      if (ivWatchNjyIcon == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no lookup and no change to id, so it cannot take the
      // missing-view path.
      RelativeLayout rlNjyShow = (RelativeLayout) rootView;

      id = R.id.tv_njy_again_connect;
      TextView tvNjyAgainConnect = (TextView) rootView.findViewById(id);
      if (tvNjyAgainConnect == null) {
        break missingId;
      }

      id = R.id.tv_njy_connect_fail;
      TextView tvNjyConnectFail = (TextView) rootView.findViewById(id);
      if (tvNjyConnectFail == null) {
        break missingId;
      }

      id = R.id.tv_njy_connect_new;
      TextView tvNjyConnectNew = (TextView) rootView.findViewById(id);
      if (tvNjyConnectNew == null) {
        break missingId;
      }

      id = R.id.tv_njy_connecting;
      TextView tvNjyConnecting = (TextView) rootView.findViewById(id);
      if (tvNjyConnecting == null) {
        break missingId;
      }

      id = R.id.tv_njy_name;
      TextView tvNjyName = (TextView) rootView.findViewById(id);
      if (tvNjyName == null) {
        break missingId;
      }

      id = R.id.tv_njy_scan_connect;
      TextView tvNjyScanConnect = (TextView) rootView.findViewById(id);
      if (tvNjyScanConnect == null) {
        break missingId;
      }

      id = R.id.tv_njy_setting;
      TextView tvNjySetting = (TextView) rootView.findViewById(id);
      if (tvNjySetting == null) {
        break missingId;
      }

      id = R.id.tv_njy_to_connect;
      TextView tvNjyToConnect = (TextView) rootView.findViewById(id);
      if (tvNjyToConnect == null) {
        break missingId;
      }

      id = R.id.tv_watch_njy_again_connect;
      TextView tvWatchNjyAgainConnect = (TextView) rootView.findViewById(id);
      if (tvWatchNjyAgainConnect == null) {
        break missingId;
      }

      id = R.id.tv_watch_njy_connect_fail;
      TextView tvWatchNjyConnectFail = (TextView) rootView.findViewById(id);
      if (tvWatchNjyConnectFail == null) {
        break missingId;
      }

      id = R.id.tv_watch_njy_connect_new;
      TextView tvWatchNjyConnectNew = (TextView) rootView.findViewById(id);
      if (tvWatchNjyConnectNew == null) {
        break missingId;
      }

      id = R.id.tv_watch_njy_connecting;
      TextView tvWatchNjyConnecting = (TextView) rootView.findViewById(id);
      if (tvWatchNjyConnecting == null) {
        break missingId;
      }

      id = R.id.tv_watch_njy_name;
      TextView tvWatchNjyName = (TextView) rootView.findViewById(id);
      if (tvWatchNjyName == null) {
        break missingId;
      }

      id = R.id.tv_watch_njy_scan_connect;
      TextView tvWatchNjyScanConnect = (TextView) rootView.findViewById(id);
      if (tvWatchNjyScanConnect == null) {
        break missingId;
      }

      id = R.id.tv_watch_njy_setting;
      TextView tvWatchNjySetting = (TextView) rootView.findViewById(id);
      if (tvWatchNjySetting == null) {
        break missingId;
      }

      id = R.id.tv_watch_njy_to_connect;
      TextView tvWatchNjyToConnect = (TextView) rootView.findViewById(id);
      if (tvWatchNjyToConnect == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ViewConncetNjyBinding((RelativeLayout) rootView, ivLeft, ivNjyIcon, ivRight,
          ivWatch09Base, ivWatchMax3Base, ivWatchNjyIcon, rlNjyShow, tvNjyAgainConnect,
          tvNjyConnectFail, tvNjyConnectNew, tvNjyConnecting, tvNjyName, tvNjyScanConnect,
          tvNjySetting, tvNjyToConnect, tvWatchNjyAgainConnect, tvWatchNjyConnectFail,
          tvWatchNjyConnectNew, tvWatchNjyConnecting, tvWatchNjyName, tvWatchNjyScanConnect,
          tvWatchNjySetting, tvWatchNjyToConnect);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view ends here. Callers learn only the first absent id in lookup
    // order, not the full list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
