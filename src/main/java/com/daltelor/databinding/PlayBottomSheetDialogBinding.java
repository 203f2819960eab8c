/*
 * Gives typed access to the seven child views of play_bottom_sheet_dialog under a ConstraintLayout
 * root: a Button, a FrameLayout, three TextViews, an ImageView and a RecyclerView. The inflate
 * overloads delegate to bind, which finds each child by id and returns a binding only if none is
 * missing. A missing view causes a NullPointerException that names the resource.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class PlayBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final FrameLayout flCouponContainer;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView ivClose;

  /**
   * Handed over exactly as inflated: no adapter or layout manager is set here, so the caller must
   * attach them before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCouponContent;

  @NonNull
  public final TextView tvPayTotlalMoney;

  private PlayBottomSheetDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull FrameLayout flCouponContainer, @NonNull TextView gameName,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCouponContent, @NonNull TextView tvPayTotlalMoney) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.flCouponContainer = flCouponContainer;
    this.gameName = gameName;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.tvCouponContent = tvCouponContent;
    this.tvPayTotlalMoney = tvPayTotlalMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment happens in the next step. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.play_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and each null result breaks out of the labeled block.
    // The code after the block therefore reports the first absent view in the order btn_pay,
    // fl_coupon_container, gameName, iv_close, recyclerview, tv_coupon_content,
    // tv_pay_totlal_money.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.fl_coupon_container;
      FrameLayout flCouponContainer = rootView.findViewById(id);
      if (flCouponContainer == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_coupon_content;
      TextView tvCouponContent = rootView.findViewById(id);
      if (tvCouponContent == null) {
        break missingId;
      }

      id = R.id.tv_pay_totlal_money;
      TextView tvPayTotlalMoney = rootView.findViewById(id);
      if (tvPayTotlalMoney == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a root of another type
      // throws ClassCastException even though every child was found.
      return new PlayBottomSheetDialogBinding((ConstraintLayout) rootView, btnPay, flCouponContainer,
          gameName, ivClose, recyclerview, tvCouponContent, tvPayTotlalMoney);
    }
    // Runs only after a break, so id is the failing lookup. Example: without tv_coupon_content the
    // message ends in id/tv_coupon_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
