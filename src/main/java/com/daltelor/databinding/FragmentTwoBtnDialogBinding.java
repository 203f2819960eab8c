/*
 * Maps the fragment_two_btn_dialog layout onto eight typed view fields under a LinearLayout root.
 * The inflate overloads create the tree and always route it through bind, which looks up each view
 * by ID in a fixed order. It builds the binding only once all eight are found. A missing view
 * produces a NullPointerException naming its resource, and a view of the wrong class produces a
 * ClassCastException at its cast.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class FragmentTwoBtnDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTextContainer;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as Button, so the layout's tv_cancel view must be a Button or a subclass of it.
   */
  @NonNull
  public final Button tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final Button tvSure;

  /**
   * Typed as plain View, so its lookup needs no cast and accepts any view class.
   */
  @NonNull
  public final View vvBtnLine;

  private FragmentTwoBtnDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTextContainer, @NonNull EditText editContent,
      @NonNull ImageView ivIcon, @NonNull Button tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvSubContent, @NonNull Button tvSure, @NonNull View vvBtnLine) {
    this.rootView = rootView;
    this.clTextContainer = clTextContainer;
    this.editContent = editContent;
    this.ivIcon = ivIcon;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSubContent = tvSubContent;
    this.tvSure = tvSure;
    this.vvBtnLine = vvBtnLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoBtnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoBtnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that addView below can attach the root only when attachToParent is
    // true. parent still lends its layout params, and it must be non-null when attaching.
    View root = inflater.inflate(R.layout.fragment_two_btn_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoBtnDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the first absent view. With both
    // edit_content and tv_sure missing, only edit_content is reported, because the checks stop at
    // the first failure.
    missingId: {
      id = R.id.cl_text_container;
      ConstraintLayout clTextContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clTextContainer == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = (EditText) rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      Button tvCancel = (Button) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_content;
      TextView tvSubContent = (TextView) rootView.findViewById(id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      Button tvSure = (Button) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.vv_btn_line;
      View vvBtnLine = rootView.findViewById(id);
      if (vvBtnLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new FragmentTwoBtnDialogBinding((LinearLayout) rootView, clTextContainer, editContent,
          ivIcon, tvCancel, tvContent, tvSubContent, tvSure, vvBtnLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
