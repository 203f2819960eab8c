/*
 * View binding for the custom_dynamic_list_video layout. It exposes a RelativeLayout root and
 * twelve child views: ImageViews, TextViews, a ProgressBar, a SeekBar, a FrameLayout, a
 * LinearLayout, a nested RelativeLayout and one plain View. inflate builds the view tree detached,
 * attaches it to the parent when asked, and always finishes by calling bind. bind searches the
 * tree for each id in a fixed order and constructs the binding only once all twelve are found;
 * otherwise it throws an exception that names the first missing id.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class CustomDynamicListVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final LinearLayout llTimeContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvFullTimeShow;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View vvEmpty;

  private CustomDynamicListVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back2,
      @NonNull TextView current, @NonNull ImageView ivMute, @NonNull LinearLayout llTimeContainer,
      @NonNull ProgressBar loading, @NonNull ImageView playBtn, @NonNull SeekBar progress,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb, @NonNull TextView total,
      @NonNull TextView tvFullTimeShow, @NonNull View vvEmpty) {
    this.rootView = rootView;
    this.back2 = back2;
    this.current = current;
    this.ivMute = ivMute;
    this.llTimeContainer = llTimeContainer;
    this.loading = loading;
    this.playBtn = playBtn;
    this.progress = progress;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.total = total;
    this.tvFullTimeShow = tvFullTimeShow;
    this.vvEmpty = vvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDynamicListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDynamicListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root instead of the parent, and still uses
    // the parent to create the root's layout params.
    View root = inflater.inflate(R.layout.custom_dynamic_list_video, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDynamicListVideoBinding bind(@NonNull View rootView) {
    int id;
    // break missingId jumps past the constructor to the error path while id still holds the id of
    // the failed lookup. For example, if play_btn is absent, the five earlier views are found, the
    // sixth lookup returns null, and the message names play_btn.
    missingId: {
      id = R.id.back2;
      ImageView back2 = rootView.findViewById(id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ll_time_container;
      LinearLayout llTimeContainer = rootView.findViewById(id);
      if (llTimeContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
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

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_full_time_show;
      TextView tvFullTimeShow = rootView.findViewById(id);
      if (tvFullTimeShow == null) {
        break missingId;
      }

      id = R.id.vv_empty;
      // View.findViewById also checks rootView itself, so an id placed on the root would match
      // here too.
      View vvEmpty = rootView.findViewById(id);
      if (vvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new CustomDynamicListVideoBinding((RelativeLayout) rootView, back2, current, ivMute,
          llTimeContainer, loading, playBtn, progress, surfaceContainer, thumb, total,
          tvFullTimeShow, vvEmpty);
    }
    // The exception message is built from the resource name of the last id that was tried, which
    // is the first one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
