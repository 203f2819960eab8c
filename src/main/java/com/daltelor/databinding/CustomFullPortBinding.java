/*
 * View binding for the custom_full_port layout. It exposes the RelativeLayout root, an ImageView,
 * a CustomVideoView and two TextViews. The inflate overloads lead into one that inflates detached
 * and adds the root to the parent if asked, then calls bind. bind resolves the four children by id
 * in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;
import com.daltelor.widget.CustomVideoView;

public final class CustomFullPortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomVideoView cvvVideo;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final TextView tvSwitch;

  private CustomFullPortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull CustomVideoView cvvVideo, @NonNull TextView tvPhoneType, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cvvVideo = cvvVideo;
    this.tvPhoneType = tvPhoneType;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, which bind requires; the parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    if (attachToParent) {
      // The parent has to be non-null when attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullPortBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break out of this block leaves id pointing at
    // the view that was not found, and later lookups are skipped.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cvv_video;
      CustomVideoView cvvVideo = rootView.findViewById(id);
      if (cvvVideo == null) {
        break missingId;
      }

      id = R.id.tv_phone_type;
      TextView tvPhoneType = rootView.findViewById(id);
      if (tvPhoneType == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast fails if the layout root is
      // not a RelativeLayout.
      return new CustomFullPortBinding((RelativeLayout) rootView, btnBack, cvvVideo, tvPhoneType,
          tvSwitch);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
