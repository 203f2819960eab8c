/*
 * Holds typed references to the four child views of the view_voice_layout layout, two image views
 * and two text views, under a ConstraintLayout root. inflate creates the hierarchy and hands it to
 * bind, which resolves each child by ID in declaration order and constructs the immutable binding.
 * Callers can also bind an existing view.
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

public final class ViewVoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivVoiceImg;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final TextView tvVoiceTimeLast;

  private ViewVoiceLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnim,
      @NonNull ImageView ivVoiceImg, @NonNull TextView tvVoiceTime,
      @NonNull TextView tvVoiceTimeLast) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.ivVoiceImg = ivVoiceImg;
    this.tvVoiceTime = tvVoiceTime;
    this.tvVoiceTimeLast = tvVoiceTimeLast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then adds the root
   * to the parent when attachToParent is true; in that case parent must not be null.
   */
  @NonNull
  public static ViewVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not exposed as a named field here and is only cast to ConstraintLayout at
   * construction, so a root of another type fails there, after all four lookups have succeeded.
   */
  @NonNull
  public static ViewVoiceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_anim;
      ImageView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_voice_img;
      ImageView ivVoiceImg = rootView.findViewById(id);
      if (ivVoiceImg == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_time_last;
      TextView tvVoiceTimeLast = rootView.findViewById(id);
      if (tvVoiceTimeLast == null) {
        break missingId;
      }

      return new ViewVoiceLayoutBinding((ConstraintLayout) rootView, ivAnim, ivVoiceImg,
          tvVoiceTime, tvVoiceTimeLast);
    }
    // The labelled block lets every failed lookup share this one exit: id is the ID of the first
    // missing view, and its resource name is resolved only now, on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
