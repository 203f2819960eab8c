/*
 * Gives typed access to the item_screen_game_room layout. Under a ConstraintLayout root sit an
 * inner ConstraintLayout container, two rounded game images, background and take images, and a
 * name text. Both inflate overloads finish in bind, which looks up the six children in a fixed
 * order. It throws NullPointerException naming the first absent id, so a built binding has every
 * field set.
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
import com.daltelor.widget.RoundedImageView;

public final class ItemScreenGameRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout from the root, found by its own id inside the tree.
   */
  @NonNull
  public final ConstraintLayout clAllContainer;

  @NonNull
  public final RoundedImageView imgGameImg;

  @NonNull
  public final RoundedImageView imgGameImg2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final TextView tvName;

  private ItemScreenGameRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllContainer, @NonNull RoundedImageView imgGameImg,
      @NonNull RoundedImageView imgGameImg2, @NonNull ImageView ivBg, @NonNull ImageView ivTake,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clAllContainer = clAllContainer;
    this.imgGameImg = imgGameImg;
    this.imgGameImg2 = imgGameImg2;
    this.ivBg = ivBg;
    this.ivTake = ivTake;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true adds it below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_screen_game_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenGameRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_all_container;
      ConstraintLayout clAllContainer = rootView.findViewById(id);
      if (clAllContainer == null) {
        break missingId;
      }

      id = R.id.img_game_img;
      RoundedImageView imgGameImg = rootView.findViewById(id);
      if (imgGameImg == null) {
        break missingId;
      }

      id = R.id.img_game_img2;
      RoundedImageView imgGameImg2 = rootView.findViewById(id);
      if (imgGameImg2 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_take;
      ImageView ivTake = rootView.findViewById(id);
      if (ivTake == null) {
        break missingId;
      }

      // tv_name is looked up only under this root, so the same id used in other layouts does not
      // interfere.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemScreenGameRoomBinding((ConstraintLayout) rootView, clAllContainer, imgGameImg,
          imgGameImg2, ivBg, ivTake, tvName);
    }
    // id still holds the failed id. For example, if both game images are found but iv_bg is
    // missing, the message names R.id.iv_bg and iv_take and tv_name are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
