/*
 * Gives typed access to the four named children of the item_main_guide layout: a frame layout, an
 * SVGAImageView from the svgaplayer library, and two text views. The inflate overloads create the
 * tree and pass its root to bind. bind finds the children in a fixed order and builds the binding
 * only when all four are found.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemMainGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final SVGAImageView svgaIv;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvBtn;

  private ItemMainGuideBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flTop,
      @NonNull SVGAImageView svgaIv, @NonNull TextView tvBottom, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.svgaIv = svgaIv;
    this.tvBottom = tvBottom;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Attaching then goes through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainGuideBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so only the first missing view is reported. If fl_top and
    // svga_iv exist but tv_bottom does not, the message names tv_bottom, and tv_btn is never
    // looked up.
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.svga_iv;
      SVGAImageView svgaIv = rootView.findViewById(id);
      if (svgaIv == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout, because of the cast.
      return new ItemMainGuideBinding((ConstraintLayout) rootView, flTop, svgaIv, tvBottom, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
