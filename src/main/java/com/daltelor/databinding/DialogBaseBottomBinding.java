/*
 * Binds the bottom dialog layout: nine views under a ConstraintLayout root, among them a content
 * FrameLayout, two ConstraintLayout Groups, a close image, a divider view and four texts. Each
 * inflate overload inflates without attaching, adds the root to the parent only on request, and
 * passes it to bind. bind resolves each id in declaration order. It either returns a binding whose
 * every field is non-null or throws for the first absent id. The binding holds these references
 * and no other state.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class DialogBaseBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDialogContent;

  @NonNull
  public final Group groupDialogConfirm;

  @NonNull
  public final Group groupDialogTitle;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final View lineDialogBottom;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogRight;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogTitleLeft;

  /**
   * Only bind calls this, after all nine lookups succeeded, so no field here is ever null.
   */
  private DialogBaseBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDialogContent, @NonNull Group groupDialogConfirm,
      @NonNull Group groupDialogTitle, @NonNull ImageView imgDialogClose,
      @NonNull View lineDialogBottom, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogRight, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvDialogTitleLeft) {
    this.rootView = rootView;
    this.flDialogContent = flDialogContent;
    this.groupDialogConfirm = groupDialogConfirm;
    this.groupDialogTitle = groupDialogTitle;
    this.imgDialogClose = imgDialogClose;
    this.lineDialogBottom = lineDialogBottom;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogRight = tvDialogRight;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogTitleLeft = tvDialogTitleLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the root's layout parameters are then not applied
    // by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; with true it would
    // return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.dialog_base_bottom, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported: if both img_dialog_close and tv_dialog_title
    // are missing, the loop stops at img_dialog_close, fourth in order, and only that name appears
    // in the exception.
    missingId: {
      id = R.id.fl_dialog_content;
      FrameLayout flDialogContent = rootView.findViewById(id);
      if (flDialogContent == null) {
        break missingId;
      }

      id = R.id.group_dialog_confirm;
      Group groupDialogConfirm = rootView.findViewById(id);
      if (groupDialogConfirm == null) {
        break missingId;
      }

      id = R.id.group_dialog_title;
      Group groupDialogTitle = rootView.findViewById(id);
      if (groupDialogTitle == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      ImageView imgDialogClose = rootView.findViewById(id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.line_dialog_bottom;
      // Typed as plain View, so any view class with this id is accepted.
      View lineDialogBottom = rootView.findViewById(id);
      if (lineDialogBottom == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      TextView tvDialogConfirm = rootView.findViewById(id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_right;
      TextView tvDialogRight = rootView.findViewById(id);
      if (tvDialogRight == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title_left;
      TextView tvDialogTitleLeft = rootView.findViewById(id);
      if (tvDialogTitleLeft == null) {
        break missingId;
      }

      // Casts the given root; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new DialogBaseBottomBinding((ConstraintLayout) rootView, flDialogContent,
          groupDialogConfirm, groupDialogTitle, imgDialogClose, lineDialogBottom, tvDialogConfirm,
          tvDialogRight, tvDialogTitle, tvDialogTitleLeft);
    }
    // Reached only through a break, with id holding the first missing view's id, which is
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
