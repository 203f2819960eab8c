/*
 * Binds the game loading layout: a FrameLayout root holding three ImageViews, an inner FrameLayout
 * and an SVGAImageView from the svgaplayer library. inflate creates the tree from
 * R.layout.game_loading. bind then finds each of the five views by id and builds the binding only
 * when all of them are present.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class GameLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flPro;

  @NonNull
  public final ImageView font;

  @NonNull
  public final ImageView ivLoadStatus;

  /**
   * Typed as the library's SVGAImageView, so the view with id svgaImage must be that class or a
   * subclass. Because findViewById has a generic return type, a view of the wrong type fails with
   * ClassCastException at this lookup.
   */
  @NonNull
  public final SVGAImageView svgaImage;

  private GameLoadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout flPro, @NonNull ImageView font, @NonNull ImageView ivLoadStatus,
      @NonNull SVGAImageView svgaImage) {
    this.rootView = rootView;
    this.back = back;
    this.flPro = flPro;
    this.font = font;
    this.ivLoadStatus = ivLoadStatus;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with the parent's layout params, then attaches by hand only when
    // asked.
    View root = inflater.inflate(R.layout.game_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null, and id still holds that view's id for
    // the message below.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.flPro;
      FrameLayout flPro = rootView.findViewById(id);
      if (flPro == null) {
        break missingId;
      }

      id = R.id.font;
      ImageView font = rootView.findViewById(id);
      if (font == null) {
        break missingId;
      }

      id = R.id.iv_load_status;
      ImageView ivLoadStatus = rootView.findViewById(id);
      if (ivLoadStatus == null) {
        break missingId;
      }

      id = R.id.svgaImage;
      SVGAImageView svgaImage = rootView.findViewById(id);
      if (svgaImage == null) {
        break missingId;
      }

      return new GameLoadingBinding((FrameLayout) rootView, back, flPro, font, ivLoadStatus,
          svgaImage);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
