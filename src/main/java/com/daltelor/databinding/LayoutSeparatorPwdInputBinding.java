/*
 * Binds the layout_separator_pwd_input layout to typed final fields. Its LinearLayout root holds a
 * checkbox, a text field, a clear icon, two LinearLayouts and two plain views. The inflate methods
 * inflate the layout and pass its root to bind, which looks up the seven children in a fixed
 * order. It constructs the binding only when all are present, and the first absent one ends the
 * lookup with a NullPointerException naming its id.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class LayoutSeparatorPwdInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llRightContainer;

  /**
   * This field is typed only as View, so the lookup accepts any view class carrying this id, and
   * callers cast for more specific methods.
   */
  @NonNull
  public final View tvPhoneSeparate;

  @NonNull
  public final View vvBottomLine;

  private LayoutSeparatorPwdInputBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbEye,
      @NonNull EditText etPwd, @NonNull ImageView ivClear, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llRightContainer, @NonNull View tvPhoneSeparate,
      @NonNull View vvBottomLine) {
    this.rootView = rootView;
    this.cbEye = cbEye;
    this.etPwd = etPwd;
    this.ivClear = ivClear;
    this.llContainer = llContainer;
    this.llRightContainer = llRightContainer;
    this.tvPhoneSeparate = tvPhoneSeparate;
    this.vvBottomLine = vvBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeparatorPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so nothing is attached and the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeparatorPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_separator_pwd_input, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeparatorPwdInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cb_eye;
      CheckBox cbEye = rootView.findViewById(id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_right_container;
      LinearLayout llRightContainer = rootView.findViewById(id);
      if (llRightContainer == null) {
        break missingId;
      }

      id = R.id.tv_phone_separate;
      View tvPhoneSeparate = rootView.findViewById(id);
      if (tvPhoneSeparate == null) {
        break missingId;
      }

      id = R.id.vv_bottom_line;
      View vvBottomLine = rootView.findViewById(id);
      if (vvBottomLine == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException even after every lookup succeeded.
      return new LayoutSeparatorPwdInputBinding((LinearLayout) rootView, cbEye, etPwd, ivClear,
          llContainer, llRightContainer, tvPhoneSeparate, vvBottomLine);
    }
    // Suppose cb_eye, et_pwd and iv_clear are found but ll_container is not. Then id is
    // R.id.ll_container at the break and the message reports that resource name, and
    // ll_right_container and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
