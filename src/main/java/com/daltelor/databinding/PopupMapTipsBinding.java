/*
 * Gives typed access to nine views of popup_map_tips under a ConstraintLayout root: an ImageView,
 * two LinearLayouts and six TextViews. Both inflate overloads end in bind. bind looks each child
 * up by id in a fixed order and builds the binding only if all nine exist. The first one that is
 * absent ends the lookup with a NullPointerException naming its resource.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class PopupMapTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWatchIcon;

  /**
   * The two LinearLayout fields are separate children; this class sets no visibility on them, so
   * switching between them is left to the caller.
   */
  @NonNull
  public final LinearLayout llTypeThree;

  @NonNull
  public final LinearLayout llTypeTwo;

  @NonNull
  public final TextView tvConnectBtn;

  @NonNull
  public final TextView tvTypeOne;

  @NonNull
  public final TextView tvTypeThreeTextDown;

  @NonNull
  public final TextView tvTypeThreeTextUp;

  @NonNull
  public final TextView tvTypeTwoTextDown;

  @NonNull
  public final TextView tvTypeTwoTextUp;

  private PopupMapTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWatchIcon,
      @NonNull LinearLayout llTypeThree, @NonNull LinearLayout llTypeTwo,
      @NonNull TextView tvConnectBtn, @NonNull TextView tvTypeOne,
      @NonNull TextView tvTypeThreeTextDown, @NonNull TextView tvTypeThreeTextUp,
      @NonNull TextView tvTypeTwoTextDown, @NonNull TextView tvTypeTwoTextUp) {
    this.rootView = rootView;
    this.ivWatchIcon = ivWatchIcon;
    this.llTypeThree = llTypeThree;
    this.llTypeTwo = llTypeTwo;
    this.tvConnectBtn = tvConnectBtn;
    this.tvTypeOne = tvTypeOne;
    this.tvTypeThreeTextDown = tvTypeThreeTextDown;
    this.tvTypeThreeTextUp = tvTypeThreeTextUp;
    this.tvTypeTwoTextDown = tvTypeTwoTextDown;
    this.tvTypeTwoTextUp = tvTypeTwoTextUp;
  }

  /**
   * Returns the root as a ConstraintLayout, so constraint-specific calls need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMapTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMapTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. Attachment, if asked,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_map_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMapTipsBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. When a lookup returns null, the break skips the
    // remaining checks and the constructor call, so the throw below reports that id.
    int id;
    missingId: {
      // The search order runs from iv_watch_icon through tv_type_two_text_up. When several views
      // are missing, only the earliest in this order is reported.
      id = R.id.iv_watch_icon;
      ImageView ivWatchIcon = rootView.findViewById(id);
      if (ivWatchIcon == null) {
        break missingId;
      }

      id = R.id.ll_type_three;
      LinearLayout llTypeThree = rootView.findViewById(id);
      if (llTypeThree == null) {
        break missingId;
      }

      id = R.id.ll_type_two;
      LinearLayout llTypeTwo = rootView.findViewById(id);
      if (llTypeTwo == null) {
        break missingId;
      }

      id = R.id.tv_connect_btn;
      TextView tvConnectBtn = rootView.findViewById(id);
      if (tvConnectBtn == null) {
        break missingId;
      }

      id = R.id.tv_type_one;
      TextView tvTypeOne = rootView.findViewById(id);
      if (tvTypeOne == null) {
        break missingId;
      }

      id = R.id.tv_type_three_text_down;
      TextView tvTypeThreeTextDown = rootView.findViewById(id);
      if (tvTypeThreeTextDown == null) {
        break missingId;
      }

      id = R.id.tv_type_three_text_up;
      TextView tvTypeThreeTextUp = rootView.findViewById(id);
      if (tvTypeThreeTextUp == null) {
        break missingId;
      }

      id = R.id.tv_type_two_text_down;
      TextView tvTypeTwoTextDown = rootView.findViewById(id);
      if (tvTypeTwoTextDown == null) {
        break missingId;
      }

      id = R.id.tv_type_two_text_up;
      TextView tvTypeTwoTextUp = rootView.findViewById(id);
      if (tvTypeTwoTextUp == null) {
        break missingId;
      }

      // Reached only when all nine children are non-null. The root must still be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new PopupMapTipsBinding((ConstraintLayout) rootView, ivWatchIcon, llTypeThree,
          llTypeTwo, tvConnectBtn, tvTypeOne, tvTypeThreeTextDown, tvTypeThreeTextUp,
          tvTypeTwoTextDown, tvTypeTwoTextUp);
    }
    // Example: with tv_type_three_text_up absent but everything before it present, id equals
    // R.id.tv_type_three_text_up and the message ends in id/tv_type_three_text_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
