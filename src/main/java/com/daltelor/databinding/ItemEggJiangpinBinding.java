/*
 * Binds the item_egg_jiangpin layout: a ConstraintLayout root with one ImageView and two
 * TextViews, all required. inflate creates the tree, adds it to the parent only on request, and
 * hands the root to bind. bind looks up the three views in order and constructs the binding only
 * when all of them are found. Otherwise it throws with the resource name of the first missing id.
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

public final class ItemEggJiangpinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEggJiangpin;

  @NonNull
  public final TextView tvJiangpin;

  @NonNull
  public final TextView tvName;

  private ItemEggJiangpinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEggJiangpin, @NonNull TextView tvJiangpin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgEggJiangpin = imgEggJiangpin;
    this.tvJiangpin = tvJiangpin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEggJiangpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEggJiangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_egg_jiangpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEggJiangpinBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.img_egg_jiangpin;
      ImageView imgEggJiangpin = rootView.findViewById(id);
      if (imgEggJiangpin == null) {
        break missingId;
      }

      id = R.id.tv_jiangpin;
      // If tv_jiangpin and tv_name are both absent, the message names only tv_jiangpin, the first
      // one checked.
      TextView tvJiangpin = rootView.findViewById(id);
      if (tvJiangpin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemEggJiangpinBinding((ConstraintLayout) rootView, imgEggJiangpin, tvJiangpin,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
