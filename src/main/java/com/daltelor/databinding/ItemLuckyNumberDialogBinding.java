/*
 * Gives typed access to the one text view of the item_lucky_number_dialog layout. Both inflate
 * paths end in bind, which finds that view by id and wraps it with its ConstraintLayout root. If
 * the view is missing, bind throws.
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

public final class ItemLuckyNumberDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemLuckyNumberDialog;

  private ItemLuckyNumberDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemLuckyNumberDialog) {
    this.rootView = rootView;
    this.tvItemLuckyNumberDialog = tvItemLuckyNumberDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while the view stays detached. addView attaches on
    // request, so true with a null parent cannot work.
    View root = inflater.inflate(R.layout.item_lucky_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyNumberDialogBinding bind(@NonNull View rootView) {
    int id;
    // When the lookup returns null, control jumps past the return with id still
    // tv_item_lucky_number_dialog. That id is then resolved to its resource name for the exception
    // text.
    missingId: {
      id = R.id.tv_item_lucky_number_dialog;
      TextView tvItemLuckyNumberDialog = rootView.findViewById(id);
      if (tvItemLuckyNumberDialog == null) {
        break missingId;
      }

      // This cast requires the root view to be a ConstraintLayout.
      return new ItemLuckyNumberDialogBinding((ConstraintLayout) rootView, tvItemLuckyNumberDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
