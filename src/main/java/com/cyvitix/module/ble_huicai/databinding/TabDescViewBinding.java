/*
 * Binds the tab_desc_view layout: a LinearLayout root with a RoundTextView named color and a
 * TextView named tvName. Both inflate overloads create the views and pass the root to bind, which
 * looks up color and then tvName. If both are found it returns a binding holding them; if not, it
 * throws a NullPointerException naming the id that was missing.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvitix.module.ble_huicai.R;
import com.daltelor.widget.roundview.RoundTextView;

public final class TabDescViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView color;

  @NonNull
  public final TextView tvName;

  private TabDescViewBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView color,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.color = color;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDescViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and leaves it detached, so attaching it is the caller's
    // job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent's layout params without adding the view;
    // attaching is done just below, and it throws on a null parent.
    View root = inflater.inflate(R.layout.tab_desc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDescViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.color;
      // If color and tvName are both absent, only color is named, because the lookup stops at the
      // first miss.
      RoundTextView color = rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException here.
      return new TabDescViewBinding((LinearLayout) rootView, color, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
