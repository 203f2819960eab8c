/*
 * Binds the layout_separator_phone_input layout to typed final fields. Its LinearLayout root holds
 * a SeparatorPhoneClearEditView, a TextView and a plain view. The inflate methods inflate the
 * layout and forward its root to bind. bind looks up three children by id and takes llContainer
 * from the root itself, and it builds the binding only when all three lookups succeed.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;
import com.daltelor.widget.SeparatorPhoneClearEditView;

public final class LayoutSeparatorPhoneInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeparatorPhoneClearEditView etUsername;

  /**
   * This is the same object that getRoot returns: bind casts the root into this field rather than
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvPhonePre;

  @NonNull
  public final View tvPhoneSeparate;

  private LayoutSeparatorPhoneInputBinding(@NonNull LinearLayout rootView,
      @NonNull SeparatorPhoneClearEditView etUsername, @NonNull LinearLayout llContainer,
      @NonNull TextView tvPhonePre, @NonNull View tvPhoneSeparate) {
    this.rootView = rootView;
    this.etUsername = etUsername;
    this.llContainer = llContainer;
    this.tvPhonePre = tvPhonePre;
    this.tvPhoneSeparate = tvPhoneSeparate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeparatorPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeparatorPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_separator_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeparatorPhoneInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.et_username;
      // The generic findViewById result is inferred as the custom view type, so a view with this
      // id of another class fails with ClassCastException.
      SeparatorPhoneClearEditView etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after et_username has
      // been found. This cast does not touch id, so a later failure still reports the id of the
      // lookup that failed, for example tv_phone_pre.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_phone_pre;
      TextView tvPhonePre = rootView.findViewById(id);
      if (tvPhonePre == null) {
        break missingId;
      }

      id = R.id.tv_phone_separate;
      View tvPhoneSeparate = rootView.findViewById(id);
      if (tvPhoneSeparate == null) {
        break missingId;
      }

      return new LayoutSeparatorPhoneInputBinding((LinearLayout) rootView, etUsername, llContainer,
          tvPhonePre, tvPhoneSeparate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
