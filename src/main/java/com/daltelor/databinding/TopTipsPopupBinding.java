/*
 * Holds typed references to the top_tips_popup layout: a RelativeLayout root with a LinearLayout
 * and a TextView child. inflate creates the tree and passes it to bind. bind checks popup_layout
 * and then tv_tips, and builds the holder only when both exist.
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

public final class TopTipsPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only creator. It receives references that have already been
   * null-checked.
   */
  private TopTipsPopupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout popupLayout,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.popupLayout = popupLayout;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTipsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTipsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation. Manual attachment follows only when requested, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.top_tips_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTipsPopupBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being resolved, so a failure can be reported by name.
    int id;
    missingId: {
      // A missing popup_layout exits immediately, leaving tv_tips unchecked.
      id = R.id.popup_layout;
      LinearLayout popupLayout = rootView.findViewById(id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a root of another type fails here rather
      // than earlier.
      return new TopTipsPopupBinding((RelativeLayout) rootView, popupLayout, tvTips);
    }
    // Maps the integer ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
