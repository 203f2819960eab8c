/*
 * Holds the eight child views of the item_health layout, whose root is a LinearLayout wrapping a
 * RoundConstraintLayout card. The card holds two images, a SportProgressView, a RoundTextView and
 * three text views. inflate creates the tree and passes it to bind. bind resolves the children by
 * id in field order and either returns a fully populated holder or throws a NullPointerException
 * naming the first id not found. Callers fill the card through the public fields and place it
 * through getRoot.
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
import com.cyvitix.module.ble_huicai.widget.SportProgressView;
import com.daltelor.widget.roundview.RoundConstraintLayout;
import com.daltelor.widget.roundview.RoundTextView;

public final class ItemHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivType;

  /**
   * llRoot is a RoundConstraintLayout child found by id; the root itself is the LinearLayout in
   * rootView.
   */
  @NonNull
  public final RoundConstraintLayout llRoot;

  /**
   * SportProgressView comes from the module's widget package, so a view with this id must be that
   * class.
   */
  @NonNull
  public final SportProgressView progress;

  /**
   * tvAdd is a RoundTextView, unlike the plain TextViews tvDesc, tvEditTitle and tvTitle.
   */
  @NonNull
  public final RoundTextView tvAdd;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in the order bind resolves them, root first.
   */
  private ItemHealthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivType, @NonNull RoundConstraintLayout llRoot,
      @NonNull SportProgressView progress, @NonNull RoundTextView tvAdd, @NonNull TextView tvDesc,
      @NonNull TextView tvEditTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivType = ivType;
    this.llRoot = llRoot;
    this.progress = progress;
    this.tvAdd = tvAdd;
    this.tvDesc = tvDesc;
    this.tvEditTitle = tvEditTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps root as the inflated LinearLayout; LayoutInflater would return
    // the parent if it attached the view.
    View root = inflater.inflate(R.layout.item_health, parent, false);
    // A true flag with a null parent makes addView fail on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, if ivDel is missing, the message below names ivDel.
      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llRoot;
      RoundConstraintLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      // A view with this id of another class raises ClassCastException at this assignment rather
      // than the missing-id error.
      id = R.id.progress;
      SportProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      RoundTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEditTitle;
      TextView tvEditTitle = rootView.findViewById(id);
      if (tvEditTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast requires that type at the layout root.
      return new ItemHealthBinding((LinearLayout) rootView, ivDel, ivType, llRoot, progress, tvAdd,
          tvDesc, tvEditTitle, tvTitle);
    }
    // Reached only from a break, with id left at the first missing child, for example
    // R.id.tvEditTitle when the earlier six are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
