/*
 * Binds the item_box_task layout: a ConstraintLayout root with one required TextView. inflate
 * creates the tree and passes it to bind. bind looks up tv_task and throws with its resource name
 * when that view is missing, so a layout without that id cannot produce a binding.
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

public final class ItemBoxTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTask;

  private ItemBoxTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_box_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxTaskBinding bind(@NonNull View rootView) {
    // Leaves the block on a missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.tv_task;
      // The lookup searches every descendant of the root; a view with this id that is not a
      // TextView fails the inferred cast.
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new ItemBoxTaskBinding((ConstraintLayout) rootView, tvTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
