/*
 * Binds the item_common_bottom_dialog layout: a ConstraintLayout root with an item TextView and a
 * line view. inflate builds the tree, adds it to the parent when asked, and hands the root to
 * bind. bind requires both ids and throws naming the first one it cannot find.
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

public final class ItemCommonBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final View vvLine;

  private ItemCommonBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItem, @NonNull View vvLine) {
    this.rootView = rootView;
    this.tvItem = tvItem;
    this.vvLine = vvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonBottomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.vv_line;
      // vv_line is fetched as a plain View, so a widget of any type with that id is accepted; only
      // its absence fails.
      View vvLine = rootView.findViewById(id);
      if (vvLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemCommonBottomDialogBinding((ConstraintLayout) rootView, tvItem, vvLine);
    }
    // getResourceName turns the numeric id into its full resource name, which includes the type
    // and the entry name such as tv_item, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
