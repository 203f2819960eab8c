/*
 * Binds the fragment_map_mass_detail layout, whose root is a ConstraintLayout, to typed fields.
 * inflate builds the tree and calls bind. bind looks up seven required children, among them a
 * nested ConstraintLayout, a CircleImageView and a TagFlowLayout, and passes them with the root to
 * the private constructor. Any missing id ends bind with a NullPointerException that names it.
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
import com.daltelor.widget.CircleImageView;
import com.daltelor.widget.tagflowlayout.TagFlowLayout;

public final class FragmentMapMassDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * banner is a child looked up by id, distinct from the root even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vvHeaderBg;

  private FragmentMapMassDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout banner, @NonNull CircleImageView civHead,
      @NonNull TagFlowLayout flowLayout, @NonNull ImageView ivClose,
      @NonNull TextView tvIntroduce, @NonNull TextView tvName, @NonNull View vvHeaderBg) {
    this.rootView = rootView;
    this.banner = banner;
    this.civHead = civHead;
    this.flowLayout = flowLayout;
    this.ivClose = ivClose;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.vvHeaderBg = vvHeaderBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapMassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapMassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_mass_detail, parent, false);
    // The root is added only when attachToParent is true, and then parent must not be null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapMassDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one falls through to the exception.
    int id;
    missingId: {
      id = R.id.banner;
      ConstraintLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      // TagFlowLayout and CircleImageView are checked like the platform views: null means absent,
      // and a wrong type at this id fails with ClassCastException on assignment.
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vv_header_bg;
      View vvHeaderBg = rootView.findViewById(id);
      if (vvHeaderBg == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the root itself must be a
      // ConstraintLayout for the cast.
      return new FragmentMapMassDetailBinding((ConstraintLayout) rootView, banner, civHead,
          flowLayout, ivClose, tvIntroduce, tvName, vvHeaderBg);
    }
    // id names whichever lookup broke out, e.g. R.id.flow_layout when banner and civ_head exist
    // but flow_layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
