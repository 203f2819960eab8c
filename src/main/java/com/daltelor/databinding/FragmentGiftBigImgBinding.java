/*
 * Binds the fragment_gift_big_img layout to typed fields. An inflate overload builds the tree, and
 * bind looks up the one image child. bind then passes that child to the private constructor
 * together with the root, which serves both as root and as rlParent.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class FragmentGiftBigImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlParent;

  private FragmentGiftBigImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is always the layout root; attachment, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_gift_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBigImgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one falls through to the exception.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // rlParent is the root view itself rather than a looked-up child, so it and getRoot return
      // the same RelativeLayout.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new FragmentGiftBigImgBinding((RelativeLayout) rootView, ivImg, rlParent);
    }
    // Only iv_img can be missing at this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
