/*
 * Binds the layout_menu_photo layout, whose root is itself a TextView, so the one exposed field
 * and getRoot refer to the same view. bind does no id lookup; it only checks and casts the root it
 * receives.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class LayoutMenuPhotoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMenuPaySetting;

  private LayoutMenuPhotoBinding(@NonNull TextView rootView,
      @NonNull TextView tvMenuPaySetting) {
    this.rootView = rootView;
    this.tvMenuPaySetting = tvMenuPaySetting;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuPhotoBinding bind(@NonNull View rootView) {
    // With no child lookup there is no id to report, so a null root is reported by the parameter
    // name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here, before a binding is built.
    TextView tvMenuPaySetting = (TextView) rootView;

    return new LayoutMenuPhotoBinding((TextView) rootView, tvMenuPaySetting);
  }
}
