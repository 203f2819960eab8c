/*
 * Binds the fragment_box_open_dialog layout to three typed views, ivBg, ivClose and tvOpen, under
 * a ConstraintLayout root. Callers use inflate, which inflates the layout, optionally attaches it
 * and calls bind, or they call bind on an existing tree. bind throws when any of the three is
 * missing, so the fields are never null.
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

public final class FragmentBoxOpenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOpen;

  private FragmentBoxOpenDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params and bind receives the new
    // root. The caller's attachToParent flag then triggers addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_box_open_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxOpenDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view and leave its id in id for the error message; with
    // iv_bg missing, neither iv_close nor tv_open is searched.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException rather
      // than with the missing-view exception.
      return new FragmentBoxOpenDialogBinding((ConstraintLayout) rootView, ivBg, ivClose, tvOpen);
    }
    // The resource name of the id left at the break becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
