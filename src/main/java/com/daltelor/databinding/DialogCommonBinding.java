/*
 * Binds the common dialog layout: a content FrameLayout, a Group over the bottom area, two divider
 * views and four texts (title, cancel, confirm and a single confirm) under a ConstraintLayout
 * root. inflate inflates without attaching, attaches by hand if asked, and hands the root to bind.
 * bind checks each required id in turn and constructs the binding only when all eight are present.
 * Otherwise it throws a NullPointerException carrying the first missing id's resource name.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDialogContent;

  @NonNull
  public final Group groupDialogBottom;

  @NonNull
  public final View lineDialogBottom;

  @NonNull
  public final View lineDialogBottomH;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogConfirmSingle;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private and called only from bind after every lookup succeeded, so all eight fields are
   * non-null.
   */
  private DialogCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDialogContent, @NonNull Group groupDialogBottom,
      @NonNull View lineDialogBottom, @NonNull View lineDialogBottomH,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogConfirmSingle, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.flDialogContent = flDialogContent;
    this.groupDialogBottom = groupDialogBottom;
    this.lineDialogBottom = lineDialogBottom;
    this.lineDialogBottomH = lineDialogBottomH;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogConfirmSingle = tvDialogConfirmSingle;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no layout parameters applied to the root by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of lookups sets the reported id; if tv_dialog_cancel is missing, the four earlier
    // lookups pass and id holds R.id.tv_dialog_cancel when the block is left, even if later views
    // are also absent.
    missingId: {
      id = R.id.fl_dialog_content;
      FrameLayout flDialogContent = rootView.findViewById(id);
      if (flDialogContent == null) {
        break missingId;
      }

      id = R.id.group_dialog_bottom;
      Group groupDialogBottom = rootView.findViewById(id);
      if (groupDialogBottom == null) {
        break missingId;
      }

      id = R.id.line_dialog_bottom;
      // Both divider lookups are typed View, so any view class carrying the id is accepted.
      View lineDialogBottom = rootView.findViewById(id);
      if (lineDialogBottom == null) {
        break missingId;
      }

      id = R.id.line_dialog_bottom_h;
      View lineDialogBottomH = rootView.findViewById(id);
      if (lineDialogBottomH == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = rootView.findViewById(id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      TextView tvDialogConfirm = rootView.findViewById(id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm_single;
      TextView tvDialogConfirmSingle = rootView.findViewById(id);
      if (tvDialogConfirmSingle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogCommonBinding((ConstraintLayout) rootView, flDialogContent,
          groupDialogBottom, lineDialogBottom, lineDialogBottomH, tvDialogCancel, tvDialogConfirm,
          tvDialogConfirmSingle, tvDialogTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
