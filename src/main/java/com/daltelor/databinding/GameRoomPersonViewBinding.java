/*
 * Binds the layout game_room_person_view: a FrameLayout root holding a CircleImageView inside a
 * head container, three ImageViews and a TextView. inflate builds it from
 * R.layout.game_room_person_view, and bind finds each child by id. The root itself is exposed
 * twice, as the private rootView and as the public flParent field.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;
import com.daltelor.widget.CircleImageView;

/**
 * 房间内成员列表项
 *
 */
public final class GameRoomPersonViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civGamePlayer;

  @NonNull
  public final FrameLayout flHeadContainer;

  /**
   * Same object as rootView. bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivGameAdd;

  @NonNull
  public final ImageView ivGameCustom;

  @NonNull
  public final ImageView ivGameDel;

  @NonNull
  public final TextView tvReadyBtn;

  /**
   * Instances are created only at the end of bind, after every child lookup has returned non-null.
   */
  private GameRoomPersonViewBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civGamePlayer, @NonNull FrameLayout flHeadContainer,
      @NonNull FrameLayout flParent, @NonNull ImageView ivGameAdd,
      @NonNull ImageView ivGameCustom, @NonNull ImageView ivGameDel,
      @NonNull TextView tvReadyBtn) {
    this.rootView = rootView;
    this.civGamePlayer = civGamePlayer;
    this.flHeadContainer = flHeadContainer;
    this.flParent = flParent;
    this.ivGameAdd = ivGameAdd;
    this.ivGameCustom = ivGameCustom;
    this.ivGameDel = ivGameDel;
    this.tvReadyBtn = tvReadyBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRoomPersonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRoomPersonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Applies the parent's layout params without attaching; the addView below attaches the view
    // when asked.
    View root = inflater.inflate(R.layout.game_room_person_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRoomPersonViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the constructor to the exception, with id naming the view that
    // was missing.
    missingId: {
      id = R.id.civ_game_player;
      CircleImageView civGamePlayer = rootView.findViewById(id);
      if (civGamePlayer == null) {
        break missingId;
      }

      id = R.id.fl_head_container;
      FrameLayout flHeadContainer = rootView.findViewById(id);
      if (flHeadContainer == null) {
        break missingId;
      }

      // Takes the root itself instead of calling findViewById, so there is no null check and id is
      // not updated. A root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_game_add;
      ImageView ivGameAdd = rootView.findViewById(id);
      if (ivGameAdd == null) {
        break missingId;
      }

      id = R.id.iv_game_custom;
      ImageView ivGameCustom = rootView.findViewById(id);
      if (ivGameCustom == null) {
        break missingId;
      }

      id = R.id.iv_game_del;
      ImageView ivGameDel = rootView.findViewById(id);
      if (ivGameDel == null) {
        break missingId;
      }

      id = R.id.tv_ready_btn;
      TextView tvReadyBtn = rootView.findViewById(id);
      if (tvReadyBtn == null) {
        break missingId;
      }

      // rootView and flParent are passed as the same view, so both fields point at the root.
      return new GameRoomPersonViewBinding((FrameLayout) rootView, civGamePlayer, flHeadContainer,
          flParent, ivGameAdd, ivGameCustom, ivGameDel, tvReadyBtn);
    }
    // Converts the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
