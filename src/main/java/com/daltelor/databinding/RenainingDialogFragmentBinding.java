/*
 * Holds typed references to the views of the renaining_dialog_fragment layout. These are fifteen
 * required children under a RelativeLayout root, including PayPwdView and PwdInputMethodView
 * instances alongside ordinary image, text and layout views. Both inflate overloads delegate to
 * bind. bind looks up each ID in turn and builds the holder when all of them resolve, or throws
 * naming the first absent ID. Every field is final and set once in the private constructor, so a
 * holder always reflects the view tree it was bound to.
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
import com.daltelor.widget.pay.PayPwdView;
import com.daltelor.widget.pay.PwdInputMethodView;

public final class RenainingDialogFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot. No public field aliases it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PwdInputMethodView inputMethodView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPayTypeIcon;

  @NonNull
  public final PayPwdView payPwdView;

  @NonNull
  public final RelativeLayout rlContentContainer;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCountTimer;

  @NonNull
  public final TextView tvDepositTips;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayTypeName;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, passing sixteen references that have already been checked for null.
   */
  private RenainingDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull PwdInputMethodView inputMethodView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNext, @NonNull ImageView ivPayTypeIcon, @NonNull PayPwdView payPwdView,
      @NonNull RelativeLayout rlContentContainer, @NonNull RelativeLayout rlNext,
      @NonNull TextView tvBalance, @NonNull TextView tvCountTimer, @NonNull TextView tvDepositTips,
      @NonNull TextView tvMoney, @NonNull TextView tvPayTypeName, @NonNull TextView tvPlay,
      @NonNull TextView tvRemind, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inputMethodView = inputMethodView;
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.ivPayTypeIcon = ivPayTypeIcon;
    this.payPwdView = payPwdView;
    this.rlContentContainer = rlContentContainer;
    this.rlNext = rlNext;
    this.tvBalance = tvBalance;
    this.tvCountTimer = tvCountTimer;
    this.tvDepositTips = tvDepositTips;
    this.tvMoney = tvMoney;
    this.tvPayTypeName = tvPayTypeName;
    this.tvPlay = tvPlay;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenainingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenainingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then attaches manually when asked. The return value is
    // therefore always the layout root. attachToParent set to true requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.renaining_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same binding path runs whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static RenainingDialogFragmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the view that could not be
    // found.
    int id;
    // The checks run in declaration order and end at the first null. For example, if
    // inputMethodView through rl_content_container resolve but rl_next is missing, id is left at
    // R.id.rl_next, and tv_balance through tv_title are skipped. Only one missing view is reported
    // per call.
    missingId: {
      id = R.id.inputMethodView;
      // The result type of findViewById is inferred from this variable. A view with this ID that
      // is not a PwdInputMethodView causes ClassCastException, not the missing-view error.
      PwdInputMethodView inputMethodView = rootView.findViewById(id);
      if (inputMethodView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pay_type_icon;
      ImageView ivPayTypeIcon = rootView.findViewById(id);
      if (ivPayTypeIcon == null) {
        break missingId;
      }

      id = R.id.payPwdView;
      // The same inferred cast applies. The view carrying the payPwdView ID must be a PayPwdView,
      // or the assignment fails with ClassCastException.
      PayPwdView payPwdView = rootView.findViewById(id);
      if (payPwdView == null) {
        break missingId;
      }

      id = R.id.rl_content_container;
      RelativeLayout rlContentContainer = rootView.findViewById(id);
      if (rlContentContainer == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = rootView.findViewById(id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_count_timer;
      TextView tvCountTimer = rootView.findViewById(id);
      if (tvCountTimer == null) {
        break missingId;
      }

      id = R.id.tv_deposit_tips;
      TextView tvDepositTips = rootView.findViewById(id);
      if (tvDepositTips == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_name;
      TextView tvPayTypeName = rootView.findViewById(id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here. A non-RelativeLayout root passes every
      // lookup and fails at this point instead.
      return new RenainingDialogFragmentBinding((RelativeLayout) rootView, inputMethodView, ivClose,
          ivNext, ivPayTypeIcon, payPwdView, rlContentContainer, rlNext, tvBalance, tvCountTimer,
          tvDepositTips, tvMoney, tvPayTypeName, tvPlay, tvRemind, tvTitle);
    }
    // Resolves the failed integer ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
