/*
 * Collects the twelve child views of the item_exercise_his layout, a ConstraintLayout root, into
 * one holder so callers can fill in the item without repeated lookups. The children are five
 * ImageViews, a LinearLayout, a RelativeLayout, two TextViews, three DescTextViews and one
 * RoundTextView. inflate creates the tree and defers to bind. bind resolves every child by id in
 * field order and stops at the first miss, throwing a NullPointerException that names it. A
 * returned holder therefore has every field set, and its types must match the layout's views or
 * the assignment fails.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.DescTextView;
import com.daltelor.widget.roundview.RoundTextView;

public final class ItemExerciseHisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCalories;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llHeart;

  /**
   * Typed as a RelativeLayout, so the view carrying id llUseTime must be a RelativeLayout for bind
   * to succeed.
   */
  @NonNull
  public final RelativeLayout llUseTime;

  @NonNull
  public final ImageView sportLogo;

  @NonNull
  public final TextView sportName;

  @NonNull
  public final TextView sportTime;

  /**
   * tvCalories, tvHeart and tvTime use DescTextView from the module's widget package, while
   * sportName and sportTime are plain TextViews.
   */
  @NonNull
  public final DescTextView tvCalories;

  @NonNull
  public final DescTextView tvHeart;

  /**
   * tvRang is the only RoundTextView in this holder.
   */
  @NonNull
  public final RoundTextView tvRang;

  @NonNull
  public final DescTextView tvTime;

  /**
   * Takes the root plus twelve views in the same order bind passes them; several parameters share
   * a type, so swapping two ImageViews or two DescTextViews in a call would still compile.
   */
  private ItemExerciseHisBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCalories,
      @NonNull ImageView ivRight, @NonNull ImageView ivTime, @NonNull LinearLayout llHeart,
      @NonNull RelativeLayout llUseTime, @NonNull ImageView sportLogo, @NonNull TextView sportName,
      @NonNull TextView sportTime, @NonNull DescTextView tvCalories, @NonNull DescTextView tvHeart,
      @NonNull RoundTextView tvRang, @NonNull DescTextView tvTime) {
    this.rootView = rootView;
    this.ivCalories = ivCalories;
    this.ivRight = ivRight;
    this.ivTime = ivTime;
    this.llHeart = llHeart;
    this.llUseTime = llUseTime;
    this.sportLogo = sportLogo;
    this.sportName = sportName;
    this.sportTime = sportTime;
    this.tvCalories = tvCalories;
    this.tvHeart = tvHeart;
    this.tvRang = tvRang;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the ConstraintLayout item and not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_exercise_his, parent, false);
    // When this flag is true, the caller must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseHisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so with several ids missing the error names the earliest one,
      // for example ivCalories before ivTime.
      id = R.id.ivCalories;
      ImageView ivCalories = rootView.findViewById(id);
      if (ivCalories == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.llHeart;
      LinearLayout llHeart = rootView.findViewById(id);
      if (llHeart == null) {
        break missingId;
      }

      id = R.id.llUseTime;
      // A view with this id that is not a RelativeLayout fails at this assignment with
      // ClassCastException, not with the missing-id error.
      RelativeLayout llUseTime = rootView.findViewById(id);
      if (llUseTime == null) {
        break missingId;
      }

      id = R.id.sportLogo;
      ImageView sportLogo = rootView.findViewById(id);
      if (sportLogo == null) {
        break missingId;
      }

      id = R.id.sportName;
      TextView sportName = rootView.findViewById(id);
      if (sportName == null) {
        break missingId;
      }

      id = R.id.sportTime;
      TextView sportTime = rootView.findViewById(id);
      if (sportTime == null) {
        break missingId;
      }

      id = R.id.tvCalories;
      DescTextView tvCalories = rootView.findViewById(id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvHeart;
      DescTextView tvHeart = rootView.findViewById(id);
      if (tvHeart == null) {
        break missingId;
      }

      id = R.id.tvRang;
      RoundTextView tvRang = rootView.findViewById(id);
      if (tvRang == null) {
        break missingId;
      }

      // tvTime is the last lookup; only after it succeeds is the holder built.
      id = R.id.tvTime;
      DescTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast holds only while the layout root keeps that type.
      return new ItemExerciseHisBinding((ConstraintLayout) rootView, ivCalories, ivRight, ivTime,
          llHeart, llUseTime, sportLogo, sportName, sportTime, tvCalories, tvHeart, tvRang, tvTime);
    }
    // Only a null lookup reaches here, and id then identifies that view, so the message names it
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
