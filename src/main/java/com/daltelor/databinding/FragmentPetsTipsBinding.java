/*
 * Binds the fragment_pets_tips layout to typed fields: two Buttons, a TextView and a plain View
 * under a RelativeLayout root. inflate builds the tree and passes it to bind. bind looks up the
 * four ids in turn and creates the binding through the private constructor, or throws with the
 * first missing id.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class FragmentPetsTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as Button; bind assigns the tv_cancel view to a Button, so the layout must use a
   * Button or a subclass there.
   */
  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vvBtnLine;

  private FragmentPetsTipsBinding(@NonNull RelativeLayout rootView, @NonNull Button tvCancel,
      @NonNull Button tvSure, @NonNull TextView tvTitle, @NonNull View vvBtnLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.vvBtnLine = vvBtnLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pets_tips, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetsTipsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one falls through to the exception.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      // The generic findViewById result is cast to Button on assignment, so a non-Button at
      // tv_cancel throws ClassCastException before the null check.
      Button tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      Button tvSure = rootView.findViewById(id);
      if (tvSure == null) {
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

      return new FragmentPetsTipsBinding((RelativeLayout) rootView, tvCancel, tvSure, tvTitle,
          vvBtnLine);
    }
    // For a layout that lacks only vv_btn_line, the first three lookups pass and id is
    // R.id.vv_btn_line here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
