/*
 * Binds the fragment_box_list_dialog layout to four typed fields: a close ImageView, the rcBtn
 * RecyclerView, the rivBg RoundedImageView and the tvTitle text, all under a ConstraintLayout
 * root. inflate builds the tree, optionally attaches it, then calls bind. bind resolves every view
 * or throws, so an instance never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;
import com.daltelor.widget.RoundedImageView;

public final class FragmentBoxListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcBtn;

  @NonNull
  public final RoundedImageView rivBg;

  @NonNull
  public final TextView tvTitle;

  private FragmentBoxListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rcBtn, @NonNull RoundedImageView rivBg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcBtn = rcBtn;
    this.rivBg = rivBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step so that bind gets
    // the inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_box_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view not found.
    // If rc_btn is missing, iv_close resolves, the second check breaks, and riv_bg and tv_title
    // are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rc_btn;
      RecyclerView rcBtn = rootView.findViewById(id);
      if (rcBtn == null) {
        break missingId;
      }

      id = R.id.riv_bg;
      RoundedImageView rivBg = rootView.findViewById(id);
      if (rivBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // after all four lookups succeed.
      return new FragmentBoxListDialogBinding((ConstraintLayout) rootView, ivClose, rcBtn, rivBg,
          tvTitle);
    }
    // Converts the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
