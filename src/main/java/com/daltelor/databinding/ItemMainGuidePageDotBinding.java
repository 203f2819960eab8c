/*
 * Gives typed access to two image views of the item_main_guide_page_dot layout, one for the
 * selected state and one for the unselected state as their ids read. Either inflate call builds
 * the tree and passes its root to bind. bind checks both ids and throws, naming the missing one,
 * if either is absent.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class ItemMainGuidePageDotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGuidePageDotSelected;

  @NonNull
  public final ImageView imgGuidePageDotSelectedUn;

  private ItemMainGuidePageDotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGuidePageDotSelected, @NonNull ImageView imgGuidePageDotSelectedUn) {
    this.rootView = rootView;
    this.imgGuidePageDotSelected = imgGuidePageDotSelected;
    this.imgGuidePageDotSelectedUn = imgGuidePageDotSelectedUn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainGuidePageDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainGuidePageDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while the root stays detached. The addView step below
    // requires a non-null parent when attaching is requested.
    View root = inflater.inflate(R.layout.item_main_guide_page_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainGuidePageDotBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order selected, then selected_un. If only the second view is missing, id
    // ends as img_guide_page_dot_selected_un and the error names that resource.
    missingId: {
      id = R.id.img_guide_page_dot_selected;
      ImageView imgGuidePageDotSelected = rootView.findViewById(id);
      if (imgGuidePageDotSelected == null) {
        break missingId;
      }

      id = R.id.img_guide_page_dot_selected_un;
      ImageView imgGuidePageDotSelectedUn = rootView.findViewById(id);
      if (imgGuidePageDotSelectedUn == null) {
        break missingId;
      }

      // The cast means the root itself must be a ConstraintLayout.
      return new ItemMainGuidePageDotBinding((ConstraintLayout) rootView, imgGuidePageDotSelected,
          imgGuidePageDotSelectedUn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
