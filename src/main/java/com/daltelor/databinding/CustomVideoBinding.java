/*
 * Binds the custom_video layout to the same field names and types as
 * CustomPublishLifeVideoBinding: three ImageViews, a ProgressBar, a FrameLayout surface container,
 * a nested RelativeLayout, a TextView and a plain View. Inflation never lets the inflater attach
 * the tree. bind then checks each child in order and either returns a fully populated holder or
 * throws for the first ID it cannot find.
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

public final class CustomVideoBinding implements ViewBinding {
  /**
   * The root is kept private, and getRoot returns it typed as RelativeLayout instead of the plain
   * View that ViewBinding declares.
   */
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

  @NonNull
  public final View vvEmpty;

  private CustomVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back2,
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
  public static CustomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here supplies layout params only. With attachToParent true it must be
    // non-null, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.custom_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVideoBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any failed lookup jumps past the return to the throw below, with that
    // lookup's ID left in id. When all eight views are found, control never reaches the throw.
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

      // The root is cast to RelativeLayout here, after the child checks, so a wrong root type
      // shows up as ClassCastException only once all children were found.
      return new CustomVideoBinding((RelativeLayout) rootView, back2, ivMute, loading, playBtn,
          surfaceContainer, thumb, tvFullTimeShow, vvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
