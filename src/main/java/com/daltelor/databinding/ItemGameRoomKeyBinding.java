/*
 * Gives typed access to two image views and a number text view in the item_game_room_key layout.
 * The inflate overloads feed the new root into bind. bind checks three ids in a fixed order and
 * creates the binding only when all are present.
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

public final class ItemGameRoomKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemEmojiPublishDynamic;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvNumber;

  private ItemGameRoomKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemEmojiPublishDynamic, @NonNull ImageView ivDel,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.imgItemEmojiPublishDynamic = imgItemEmojiPublishDynamic;
    this.ivDel = ivDel;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameRoomKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRoomKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching. addView attaches afterward on request,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_room_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRoomKeyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the exception names the first absent view in this
    // order. If both image views exist but tv_number is missing, the message names tv_number, and
    // ivDel is never reached when the first lookup fails.
    missingId: {
      id = R.id.img_item_emoji_publish_dynamic;
      ImageView imgItemEmojiPublishDynamic = rootView.findViewById(id);
      if (imgItemEmojiPublishDynamic == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new ItemGameRoomKeyBinding((ConstraintLayout) rootView, imgItemEmojiPublishDynamic,
          ivDel, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
