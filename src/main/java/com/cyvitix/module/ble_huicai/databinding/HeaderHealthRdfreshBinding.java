/*
 * Holds typed references to the five child views of the header_health_rdfresh layout, whose root
 * is a ConstraintLayout with two images and three text views. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and either builds the holder or throws, naming
 * the first id it did not find. Callers read the public fields instead of calling findViewById
 * themselves, and getRoot returns the inflated root for adding to a screen or list.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvitix.module.ble_huicai.R;

public final class HeaderHealthRdfreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivRefreshing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvStatus;

  private HeaderHealthRdfreshBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDevice,
      @NonNull ImageView ivRefreshing, @NonNull TextView tvName, @NonNull TextView tvPower,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.ivRefreshing = ivRefreshing;
    this.tvName = tvName;
    this.tvPower = tvPower;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHealthRdfreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHealthRdfreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root pointing at the inflated view, because
    // LayoutInflater returns the parent instead when it attaches; the parent, when given, still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.header_health_rdfresh, parent, false);
    // A true flag needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHealthRdfreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the id being tried, so a break leaves it set to the view that was missing.
      id = R.id.ivDevice;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ivRefreshing;
      ImageView ivRefreshing = rootView.findViewById(id);
      if (ivRefreshing == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPower;
      TextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast holds only while the layout root is a ConstraintLayout; any other root type
      // raises ClassCastException.
      return new HeaderHealthRdfreshBinding((ConstraintLayout) rootView, ivDevice, ivRefreshing,
          tvName, tvPower, tvStatus);
    }
    // Reached only through a break: if ivDevice is found but ivRefreshing is not, id is
    // R.id.ivRefreshing here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
