/*
 * Binds the common share dialog layout: a line image, a RecyclerView and two texts (title and
 * cancel) under a ConstraintLayout root. Both inflate overloads inflate without attaching, add the
 * root to the parent only on request, and pass it to bind. bind searches for each required id in a
 * fixed order and returns a binding with all four fields set. If any is absent, it throws with the
 * first missing id's resource name.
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

public final class DialogCommonShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lineDialogEventShare;

  @NonNull
  public final RecyclerView recyclerDialogEventShare;

  @NonNull
  public final TextView tvDialogEventShareCancel;

  @NonNull
  public final TextView tvDialogEventShareTitle;

  /**
   * Reached only from bind once all four views were found, so every field is non-null.
   */
  private DialogCommonShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lineDialogEventShare, @NonNull RecyclerView recyclerDialogEventShare,
      @NonNull TextView tvDialogEventShareCancel, @NonNull TextView tvDialogEventShareTitle) {
    this.rootView = rootView;
    this.lineDialogEventShare = lineDialogEventShare;
    this.recyclerDialogEventShare = recyclerDialogEventShare;
    this.tvDialogEventShareCancel = tvDialogEventShareCancel;
    this.tvDialogEventShareTitle = tvDialogEventShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the return value the layout root; attaching to the parent is
    // handled on the next lines.
    View root = inflater.inflate(R.layout.dialog_common_share, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records its id first, so a break reports the failed one; if only
    // tv_dialog_event_share_title is absent, the first three succeed and that id, the last, is
    // named.
    missingId: {
      id = R.id.line_dialog_event_share;
      ImageView lineDialogEventShare = rootView.findViewById(id);
      if (lineDialogEventShare == null) {
        break missingId;
      }

      id = R.id.recycler_dialog_event_share;
      RecyclerView recyclerDialogEventShare = rootView.findViewById(id);
      if (recyclerDialogEventShare == null) {
        break missingId;
      }

      id = R.id.tv_dialog_event_share_cancel;
      TextView tvDialogEventShareCancel = rootView.findViewById(id);
      if (tvDialogEventShareCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_event_share_title;
      TextView tvDialogEventShareTitle = rootView.findViewById(id);
      if (tvDialogEventShareTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogCommonShareBinding((ConstraintLayout) rootView, lineDialogEventShare,
          recyclerDialogEventShare, tvDialogEventShareCancel, tvDialogEventShareTitle);
    }
    // The numeric id is turned into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
