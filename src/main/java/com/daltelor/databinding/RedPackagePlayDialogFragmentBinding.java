/*
 * Holds typed references to the views of the red_package_play_dialog_fragment layout, which has a
 * RelativeLayout root and thirteen required children. The children are a close icon, three rows
 * each with an icon, a check icon and a RelativeLayout, and three text views. inflate produces the
 * view tree, and bind resolves the children in declaration order. bind builds the holder only if
 * all thirteen lookups succeed, and throws otherwise. This layout has no child that aliases the
 * root, so only getRoot exposes the top view.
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

public final class RedPackagePlayDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckWeixin;

  @NonNull
  public final ImageView ivCheckYuer;

  @NonNull
  public final ImageView ivCheckZhifubao;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final ImageView ivYuer;

  @NonNull
  public final ImageView ivZhifubao;

  @NonNull
  public final RelativeLayout rlNextWeixin;

  @NonNull
  public final RelativeLayout rlNextYuer;

  @NonNull
  public final RelativeLayout rlNextZhifubao;

  @NonNull
  public final TextView tvSetPwd;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvYuer;

  /**
   * Private, so the holder is created only through bind. It stores the fourteen references as they
   * are passed, with no checks of its own.
   */
  private RedPackagePlayDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheckWeixin, @NonNull ImageView ivCheckYuer,
      @NonNull ImageView ivCheckZhifubao, @NonNull ImageView ivClose, @NonNull ImageView ivWeixin,
      @NonNull ImageView ivYuer, @NonNull ImageView ivZhifubao, @NonNull RelativeLayout rlNextWeixin,
      @NonNull RelativeLayout rlNextYuer, @NonNull RelativeLayout rlNextZhifubao,
      @NonNull TextView tvSetPwd, @NonNull TextView tvTotalMoney, @NonNull TextView tvYuer) {
    this.rootView = rootView;
    this.ivCheckWeixin = ivCheckWeixin;
    this.ivCheckYuer = ivCheckYuer;
    this.ivCheckZhifubao = ivCheckZhifubao;
    this.ivClose = ivClose;
    this.ivWeixin = ivWeixin;
    this.ivYuer = ivYuer;
    this.ivZhifubao = ivZhifubao;
    this.rlNextWeixin = rlNextWeixin;
    this.rlNextYuer = rlNextYuer;
    this.rlNextZhifubao = rlNextZhifubao;
    this.tvSetPwd = tvSetPwd;
    this.tvTotalMoney = tvTotalMoney;
    this.tvYuer = tvYuer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPackagePlayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPackagePlayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the view is added to parent
    // afterwards, so a null parent in that case throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.red_package_play_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned holder wraps the layout root, not the parent, even when the root was attached.
    return bind(root);
  }

  @NonNull
  public static RedPackagePlayDialogFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at any moment. The code after the labelled block reads it to
    // name the missing view.
    int id;
    // Lookups stop at the first null, so at most one missing ID is reported per call. For example,
    // if iv_check_weixin and iv_check_yuer exist but iv_check_zhifubao does not, id ends as
    // R.id.iv_check_zhifubao and none of the remaining ten IDs are checked.
    missingId: {
      id = R.id.iv_check_weixin;
      // findViewById returns the first match under rootView, including rootView itself. Its result
      // type is inferred, so a view with this ID but a type other than ImageView raises
      // ClassCastException, not the missing-view error.
      ImageView ivCheckWeixin = rootView.findViewById(id);
      if (ivCheckWeixin == null) {
        break missingId;
      }

      id = R.id.iv_check_yuer;
      ImageView ivCheckYuer = rootView.findViewById(id);
      if (ivCheckYuer == null) {
        break missingId;
      }

      id = R.id.iv_check_zhifubao;
      ImageView ivCheckZhifubao = rootView.findViewById(id);
      if (ivCheckZhifubao == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = rootView.findViewById(id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.iv_yuer;
      ImageView ivYuer = rootView.findViewById(id);
      if (ivYuer == null) {
        break missingId;
      }

      id = R.id.iv_zhifubao;
      ImageView ivZhifubao = rootView.findViewById(id);
      if (ivZhifubao == null) {
        break missingId;
      }

      id = R.id.rl_next_weixin;
      RelativeLayout rlNextWeixin = rootView.findViewById(id);
      if (rlNextWeixin == null) {
        break missingId;
      }

      id = R.id.rl_next_yuer;
      RelativeLayout rlNextYuer = rootView.findViewById(id);
      if (rlNextYuer == null) {
        break missingId;
      }

      id = R.id.rl_next_zhifubao;
      RelativeLayout rlNextZhifubao = rootView.findViewById(id);
      if (rlNextZhifubao == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd;
      TextView tvSetPwd = rootView.findViewById(id);
      if (tvSetPwd == null) {
        break missingId;
      }

      id = R.id.tv_totalMoney;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_yuer;
      TextView tvYuer = rootView.findViewById(id);
      if (tvYuer == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here. A wrongly typed root with all IDs present
      // throws ClassCastException at this point, while a missing ID throws NullPointerException
      // first.
      return new RedPackagePlayDialogFragmentBinding((RelativeLayout) rootView, ivCheckWeixin,
          ivCheckYuer, ivCheckZhifubao, ivClose, ivWeixin, ivYuer, ivZhifubao, rlNextWeixin,
          rlNextYuer, rlNextZhifubao, tvSetPwd, tvTotalMoney, tvYuer);
    }
    // The full resource name in package:type/entry form makes the failure identify the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
