/*
 * Binds the fragment_location_permission layout to typed fields. Inflation goes through the
 * three-argument inflate, which hands the new root to bind. bind finds seven required children,
 * including an SVGAImageView, in a fixed order. It then either builds the binding through the
 * private constructor or throws with the first missing id.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * All fields are final and set once by the constructor; since only bind calls it, none of them is
 * ever null.
 */
public final class FragmentLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final SVGAImageView svgaIv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vvBtnLine;

  private FragmentLocationPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBtn, @NonNull SVGAImageView svgaIv, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull View vvBtnLine) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.svgaIv = svgaIv;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vvBtnLine = vvBtnLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: passes a null parent and false, so no container supplies layout params to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, serves only for layout params here; adding to it is done separately
    // below, so the method always gets the inflated root back.
    View root = inflater.inflate(R.layout.fragment_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPermissionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one falls through to the exception.
    int id;
    missingId: {
      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.svga_iv;
      // The cast to SVGAImageView happens on assignment, so a view of another type with this id
      // throws ClassCastException instead of taking the missing-id path.
      SVGAImageView svgaIv = rootView.findViewById(id);
      if (svgaIv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vv_btn_line;
      View vvBtnLine = rootView.findViewById(id);
      if (vvBtnLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentLocationPermissionBinding((RelativeLayout) rootView, llBtn, svgaIv,
          tvCancel, tvSure, tvTips, tvTitle, vvBtnLine);
    }
    // Example: with ll_btn, svga_iv and tv_cancel present but tv_sure absent, id is R.id.tv_sure
    // here, and getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
