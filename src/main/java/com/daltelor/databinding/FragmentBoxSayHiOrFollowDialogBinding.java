/*
 * Binds the fragment_box_say_hi_or_follow_dialog layout to ivClose, the rcPerson RecyclerView and
 * the tvTitle text under a ConstraintLayout root. inflate creates the tree and passes it to bind.
 * bind resolves each view in turn, then either builds the binding with all three or throws, naming
 * the first view it could not find.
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

public final class FragmentBoxSayHiOrFollowDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcPerson;

  @NonNull
  public final TextView tvTitle;

  private FragmentBoxSayHiOrFollowDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rcPerson, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcPerson = rcPerson;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxSayHiOrFollowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxSayHiOrFollowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below attaches it when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_box_say_hi_or_follow_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxSayHiOrFollowDialogBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only tv_title is missing, iv_close and rc_person resolve, the third check
    // breaks, and id still equals the tv_title identifier when the exception is built.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rc_person;
      RecyclerView rcPerson = rootView.findViewById(id);
      if (rcPerson == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a different root type throws
      // ClassCastException after the lookups.
      return new FragmentBoxSayHiOrFollowDialogBinding((ConstraintLayout) rootView, ivClose,
          rcPerson, tvTitle);
    }
    // getResourceName maps the leftover id to its name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
