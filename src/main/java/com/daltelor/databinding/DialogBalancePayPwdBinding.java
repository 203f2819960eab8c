/*
 * Finds the five views of the balance pay-password dialog layout and holds them as typed final
 * fields beside the ConstraintLayout root. Both inflate overloads end in bind, which searches the
 * root for each required id in a fixed order. It builds the binding only when every view is found;
 * otherwise it throws, naming the first id that was absent. After construction the binding keeps
 * only these references.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;
import com.daltelor.widget.pay.PayPwdView;
import com.daltelor.widget.pay.PwdInputMethodView;

public final class DialogBalancePayPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDialogBalancePayPwdClose;

  @NonNull
  public final PwdInputMethodView inputMethodView;

  @NonNull
  public final PayPwdView payPwdView;

  @NonNull
  public final TextView tvDialogBalancePayPwdTitle;

  @NonNull
  public final TextView tvDialogBalanceWithdrawForgetPwd;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup succeeded; each
   * field is therefore non-null.
   */
  private DialogBalancePayPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDialogBalancePayPwdClose, @NonNull PwdInputMethodView inputMethodView,
      @NonNull PayPwdView payPwdView, @NonNull TextView tvDialogBalancePayPwdTitle,
      @NonNull TextView tvDialogBalanceWithdrawForgetPwd) {
    this.rootView = rootView;
    this.imgDialogBalancePayPwdClose = imgDialogBalancePayPwdClose;
    this.inputMethodView = inputMethodView;
    this.payPwdView = payPwdView;
    this.tvDialogBalancePayPwdTitle = tvDialogBalancePayPwdTitle;
    this.tvDialogBalanceWithdrawForgetPwd = tvDialogBalanceWithdrawForgetPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalancePayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the root's layout parameters, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalancePayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built. Attaching is done by hand below
    // so that the layout's own root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_balance_pay_pwd, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalancePayPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view not found;
    // for instance, if the close image exists but inputMethodView does not, id still holds
    // R.id.inputMethodView when control leaves the block.
    missingId: {
      id = R.id.img_dialog_balance_pay_pwd_close;
      ImageView imgDialogBalancePayPwdClose = rootView.findViewById(id);
      if (imgDialogBalancePayPwdClose == null) {
        break missingId;
      }

      id = R.id.inputMethodView;
      PwdInputMethodView inputMethodView = rootView.findViewById(id);
      if (inputMethodView == null) {
        break missingId;
      }

      id = R.id.payPwdView;
      PayPwdView payPwdView = rootView.findViewById(id);
      if (payPwdView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_balance_pay_pwd_title;
      TextView tvDialogBalancePayPwdTitle = rootView.findViewById(id);
      if (tvDialogBalancePayPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_balance_withdraw_forget_pwd;
      TextView tvDialogBalanceWithdrawForgetPwd = rootView.findViewById(id);
      if (tvDialogBalanceWithdrawForgetPwd == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogBalancePayPwdBinding((ConstraintLayout) rootView,
          imgDialogBalancePayPwdClose, inputMethodView, payPwdView, tvDialogBalancePayPwdTitle,
          tvDialogBalanceWithdrawForgetPwd);
    }
    // Turns the numeric id into its resource name so the message shows the layout's id instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
