/*
 * Binds the item_view_bottom_dialog_list layout, a ConstraintLayout root with a single TextView,
 * to a typed field. The inflate methods create the layout and hand its root to bind, which finds
 * the TextView by id and constructs the binding only once it is found.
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

public final class ItemViewBottomDialogListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemViewBottomDialog;

  private ItemViewBottomDialogListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemViewBottomDialog) {
    this.rootView = rootView;
    this.tvItemViewBottomDialog = tvItemViewBottomDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBottomDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBottomDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated row rather than parent. parent, when
    // given, only supplies layout params until the explicit addView.
    View root = inflater.inflate(R.layout.item_view_bottom_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBottomDialogListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_item_view_bottom_dialog;
      TextView tvItemViewBottomDialog = rootView.findViewById(id);
      if (tvItemViewBottomDialog == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any other class throws ClassCastException
      // here even when the TextView exists.
      return new ItemViewBottomDialogListBinding((ConstraintLayout) rootView, tvItemViewBottomDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
