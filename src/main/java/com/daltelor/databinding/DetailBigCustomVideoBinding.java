/*
 * Gives typed access to eleven child views of the detail_big_custom_video layout. These are the
 * eight used by DetailSmallCustomVideoBinding plus a SeekBar and the TextViews current and total.
 * The inflate overloads build the tree without letting the inflater attach it and pass the root to
 * bind. bind resolves each child by ID in a fixed order. It either constructs the holder, whose
 * fields are all final and non-null, or throws for the first ID that resolves to nothing.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class DetailBigCustomVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView playBtn;

  /**
   * Typed as SeekBar, so the view with this ID must be a SeekBar or a subclass, or bind fails with
   * ClassCastException.
   */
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

  @NonNull
  public final View vvEmpty;

  private DetailBigCustomVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back2,
      @NonNull TextView current, @NonNull ImageView ivMute, @NonNull ProgressBar loading,
      @NonNull ImageView playBtn, @NonNull SeekBar progress,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView total, @NonNull TextView tvFullTimeShow, @NonNull View vvEmpty) {
    this.rootView = rootView;
    this.back2 = back2;
    this.current = current;
    this.ivMute = ivMute;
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
  public static DetailBigCustomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBigCustomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below because the inflater gets false. A null parent with
    // attachToParent true makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.detail_big_custom_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBigCustomVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back2, current, iv_mute, loading, play_btn, progress,
    // surface_container, thumb, total, tv_full_time_show, vv_empty. If only total were absent, the
    // first eight would succeed, id would be left at R.id.total, and the last two would never be
    // searched.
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
      View vvEmpty = rootView.findViewById(id);
      if (vvEmpty == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // a type, such as the three TextViews, so a swap would compile yet bind the wrong view to a
      // field.
      return new DetailBigCustomVideoBinding((RelativeLayout) rootView, back2, current, ivMute,
          loading, playBtn, progress, surfaceContainer, thumb, total, tvFullTimeShow, vvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
