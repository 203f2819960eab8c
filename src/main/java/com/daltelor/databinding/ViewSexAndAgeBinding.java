/*
 * Binds a small layout with an image view and a text view under a ConstraintLayout root. Both
 * inflate overloads delegate to bind. bind requires both child ids and throws a
 * NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class ViewSexAndAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root here without an id lookup.
   */
  @NonNull
  public final ConstraintLayout clSexAndAge;

  @NonNull
  public final ImageView imgViewSex;

  @NonNull
  public final TextView tvViewAge;

  private ViewSexAndAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSexAndAge, @NonNull ImageView imgViewSex,
      @NonNull TextView tvViewAge) {
    this.rootView = rootView;
    this.clSexAndAge = clSexAndAge;
    this.imgViewSex = imgViewSex;
    this.tvViewAge = tvViewAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSexAndAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSexAndAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attaching happens below when asked, and then it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_sex_and_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSexAndAgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Set before any id is assigned, but this step never breaks, so a later lookup always sets
      // id before a break can use it.
      ConstraintLayout clSexAndAge = (ConstraintLayout) rootView;

      id = R.id.img_view_sex;
      ImageView imgViewSex = (ImageView) rootView.findViewById(id);
      if (imgViewSex == null) {
        break missingId;
      }

      id = R.id.tv_view_age;
      TextView tvViewAge = (TextView) rootView.findViewById(id);
      if (tvViewAge == null) {
        break missingId;
      }

      return new ViewSexAndAgeBinding((ConstraintLayout) rootView, clSexAndAge, imgViewSex,
          tvViewAge);
    }
    // Carries the id of imgViewSex or tvViewAge, whichever was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
