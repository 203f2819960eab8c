/*
 * Binds the layout_separator_life_text_input layout to typed final fields. Its LinearLayout root
 * holds a text field, a clear icon, two LinearLayouts and three plain views. Either inflate method
 * inflates the layout and hands its root to bind, and bind can also wrap a root inflated
 * elsewhere. bind resolves the seven children in a fixed order and builds the binding only when
 * every one is present. Otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class LayoutSeparatorLifeTextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llRightContainer;

  @NonNull
  public final View tvPhoneSeparate;

  @NonNull
  public final View vvBottomLine;

  /**
   * This field is typed only as View, so any view class with the vv_icon id satisfies the lookup,
   * and callers must cast for anything more specific.
   */
  @NonNull
  public final View vvIcon;

  private LayoutSeparatorLifeTextInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPwd, @NonNull ImageView ivClear, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llRightContainer, @NonNull View tvPhoneSeparate,
      @NonNull View vvBottomLine, @NonNull View vvIcon) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.ivClear = ivClear;
    this.llContainer = llContainer;
    this.llRightContainer = llRightContainer;
    this.tvPhoneSeparate = tvPhoneSeparate;
    this.vvBottomLine = vvBottomLine;
    this.vvIcon = vvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeparatorLifeTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's own layout attributes produce no layout params until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeparatorLifeTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.layout_separator_life_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeparatorLifeTextInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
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

      id = R.id.vv_icon;
      View vvIcon = rootView.findViewById(id);
      if (vvIcon == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here even after all seven lookups succeed.
      return new LayoutSeparatorLifeTextInputBinding((LinearLayout) rootView, etPwd, ivClear,
          llContainer, llRightContainer, tvPhoneSeparate, vvBottomLine, vvIcon);
    }
    // If every child except vv_icon is found, id is R.id.vv_icon at the break, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
