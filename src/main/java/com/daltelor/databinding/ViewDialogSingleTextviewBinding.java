/*
 * Binds a dialog layout with one text view, exposing the text view and the ConstraintLayout root
 * as typed fields. The inflate overloads inflate the layout and delegate to bind. bind fails with
 * a NullPointerException carrying the resource name when the text view's id is absent.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class ViewDialogSingleTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bind requires; it is found under its own id, so the layout must keep that id
   * for binding to succeed.
   */
  @NonNull
  public final TextView tvViewDialogRemoveBlackList;

  private ViewDialogSingleTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvViewDialogRemoveBlackList) {
    this.rootView = rootView;
    this.tvViewDialogRemoveBlackList = tvViewDialogRemoveBlackList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogSingleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogSingleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent, when given, only shapes the layout params,
    // and addView below runs only on request.
    View root = inflater.inflate(R.layout.view_dialog_single_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogSingleTextviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_view_dialog_remove_black_list;
      TextView tvViewDialogRemoveBlackList = (TextView) rootView.findViewById(id);
      if (tvViewDialogRemoveBlackList == null) {
        break missingId;
      }

      return new ViewDialogSingleTextviewBinding((ConstraintLayout) rootView,
          tvViewDialogRemoveBlackList);
    }
    // Reached only through the break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
