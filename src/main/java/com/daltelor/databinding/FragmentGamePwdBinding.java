/*
 * Collects the button row, a PassWordLayout, the cancel, finish and confirm TextViews and a plain
 * View from the fragment_game_pwd layout under a RelativeLayout root. Both inflate paths end in
 * bind, which finds the six children by ID one after another. The binding is built only once none
 * is missing.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;
import com.daltelor.widget.pwdview.PassWordLayout;

public final class FragmentGamePwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final PassWordLayout passLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View vvBtnLine;

  private FragmentGamePwdBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBtn,
      @NonNull PassWordLayout passLayout, @NonNull TextView tvCancel, @NonNull TextView tvFinish,
      @NonNull TextView tvSure, @NonNull View vvBtnLine) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.passLayout = passLayout;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvSure = tvSure;
    this.vvBtnLine = vvBtnLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree, leaving the caller to decide where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets its layout params shape the root
    // without adding it yet; addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamePwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.passLayout;
      // The cast assumes the view under this ID is a PassWordLayout; a different widget there
      // throws ClassCastException rather than taking the missing-view path.
      PassWordLayout passLayout = (PassWordLayout) rootView.findViewById(id);
      if (passLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.vv_btn_line;
      View vvBtnLine = rootView.findViewById(id);
      if (vvBtnLine == null) {
        break missingId;
      }

      return new FragmentGamePwdBinding((RelativeLayout) rootView, llBtn, passLayout, tvCancel,
          tvFinish, tvSure, vvBtnLine);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null; for
    // example R.id.passLayout if the button row exists but the password layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
