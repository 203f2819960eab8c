/*
 * Holds typed references to eight children of the custom_publish_life_video layout: three
 * ImageViews, a ProgressBar, a FrameLayout, a nested RelativeLayout, a TextView and a plain View.
 * Either inflate overload builds the tree without letting the inflater attach it and hands the
 * root to bind. bind resolves every child by ID before calling the private constructor. A missing
 * child aborts binding with an exception naming that child's ID, so a returned instance never has
 * a null field.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class CustomPublishLifeVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView tvFullTimeShow;

  /**
   * Typed only as View, so bind accepts whatever view class carries this ID.
   */
  @NonNull
  public final View vvEmpty;

  private CustomPublishLifeVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back2,
      @NonNull ImageView ivMute, @NonNull ProgressBar loading, @NonNull ImageView playBtn,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView tvFullTimeShow, @NonNull View vvEmpty) {
    this.rootView = rootView;
    this.back2 = back2;
    this.ivMute = ivMute;
    this.loading = loading;
    this.playBtn = playBtn;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.tvFullTimeShow = tvFullTimeShow;
    this.vvEmpty = vvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPublishLifeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPublishLifeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_publish_life_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPublishLifeVideoBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID whose lookup returned null, because each step assigns it
    // first. If back2 and ivMute are found but loading is not, the exception names loading and
    // play_btn is never looked up.
    missingId: {
      id = R.id.back2;
      ImageView back2 = rootView.findViewById(id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.loading;
      // The result is assigned to a ProgressBar with no type check, so a view of another class
      // carrying this ID throws ClassCastException here.
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tv_full_time_show;
      TextView tvFullTimeShow = rootView.findViewById(id);
      if (tvFullTimeShow == null) {
        break missingId;
      }

      id = R.id.vv_empty;
      View vvEmpty = rootView.findViewById(id);
      if (vvEmpty == null) {
        break missingId;
      }

      return new CustomPublishLifeVideoBinding((RelativeLayout) rootView, back2, ivMute, loading,
          playBtn, surfaceContainer, thumb, tvFullTimeShow, vvEmpty);
    }
    // The local String can reuse the label's name because Java keeps labels and variable names
    // apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
