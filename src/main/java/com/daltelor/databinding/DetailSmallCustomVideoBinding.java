/*
 * Binds the detail_small_custom_video layout, exposing eight children with the same names and
 * types as CustomVideoBinding. It lacks the SeekBar and the current and total TextViews of
 * DetailBigCustomVideoBinding. The flow is inflate, then bind, then the private constructor. bind
 * stops at the first child it cannot find and throws, naming that ID.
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

public final class DetailSmallCustomVideoBinding implements ViewBinding {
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
   * Declared as plain View, so the lookup of vv_empty succeeds for a view of any class.
   */
  @NonNull
  public final View vvEmpty;

  private DetailSmallCustomVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back2,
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
  public static DetailSmallCustomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailSmallCustomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params. addView performs the attach,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_small_custom_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailSmallCustomVideoBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten just before each lookup, the value left after a break is always
    // the ID that returned null. For example, a layout lacking thumb fails after five successful
    // lookups and reports thumb.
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

      // This is reached only when all eight lookups returned views. The cast of the root to
      // RelativeLayout can still throw ClassCastException for a different root type.
      return new DetailSmallCustomVideoBinding((RelativeLayout) rootView, back2, ivMute, loading,
          playBtn, surfaceContainer, thumb, tvFullTimeShow, vvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
