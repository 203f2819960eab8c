/*
 * Binds the view_health_top_item layout: a LinearLayout root holding an ImageView named ivLogo, a
 * CircularProgressView named progress and the TextViews tvDesc and tvNumber. The inflate overloads
 * build the views and hand the root to bind. bind resolves all four ids in field order and returns
 * a binding only when every one is found. The first missing id ends the lookup, and bind throws a
 * NullPointerException with its resource name, so callers can use every field without null checks.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.CircularProgressView;

public final class ViewHealthTopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CircularProgressView progress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNumber;

  private ViewHealthTopItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull CircularProgressView progress, @NonNull TextView tvDesc, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.tvDesc = tvDesc;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHealthTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHealthTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but does not attach; addView handles attaching, and
    // a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_health_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHealthTopItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.progress;
      // progress is a custom view type; a view of another class under this id throws
      // ClassCastException when assigned.
      CircularProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // tvNumber is checked last, so its absence is reported only when the other three ids were
      // found.
      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ViewHealthTopItemBinding((LinearLayout) rootView, ivLogo, progress, tvDesc,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
