/*
 * Gives typed access to the item_target_sport_day layout: an ImageView named ivSport, a
 * SportProgressView, an ImageView named select and a DescTextView under a ConstraintLayout root.
 * inflate creates the tree, optionally adds it to a parent and then calls bind. bind resolves the
 * four ids in order and returns a binding only when none is null. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.DescTextView;
import com.cyvitix.module.ble_huicai.widget.SportProgressView;

public final class ItemTargetSportDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final SportProgressView progress;

  @NonNull
  public final ImageView select;

  @NonNull
  public final DescTextView tvDay;

  private ItemTargetSportDayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSport,
      @NonNull SportProgressView progress, @NonNull ImageView select,
      @NonNull DescTextView tvDay) {
    this.rootView = rootView;
    this.ivSport = ivSport;
    this.progress = progress;
    this.select = select;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetSportDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetSportDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. Attachment is the
    // separate addView step, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_target_sport_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetSportDayBinding bind(@NonNull View rootView) {
    // The ID of the first view that is not found goes into the error message.
    int id;
    // Each failed lookup breaks straight to the error code with id still set. For example, if
    // ivSport and progress resolve but select does not, id stays R.id.select and tvDay is never
    // looked up.
    missingId: {
      id = R.id.ivSport;
      ImageView ivSport = rootView.findViewById(id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.progress;
      SportProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tvDay;
      DescTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemTargetSportDayBinding((ConstraintLayout) rootView, ivSport, progress, select,
          tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
