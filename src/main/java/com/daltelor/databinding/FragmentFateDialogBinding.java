/*
 * Exposes the close ImageView, the cancel and confirm Buttons, two TextViews and a plain View of
 * the fragment_fate_dialog layout as final fields under a LinearLayout root. Both inflate
 * overloads create the view tree and pass it to bind. bind looks up each child by ID and builds
 * the instance only once all six are found.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class FragmentFateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final Button tvSure;

  @NonNull
  public final View vvBtnLine;

  private FragmentFateDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull Button tvCancel, @NonNull TextView tvContent, @NonNull TextView tvSubContent,
      @NonNull Button tvSure, @NonNull View vvBtnLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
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
  public static FragmentFateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: with no parent there are no parent layout params to apply and
    // nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root separately, so one path serves both
    // cases; parent may be null only when attachToParent is false, because addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.fragment_fate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out leaves id naming the first view
    // not found; for example R.id.tv_content, if the icon and cancel button exist but the content
    // text does not.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFateDialogBinding((LinearLayout) rootView, ivClose, tvCancel, tvContent,
          tvSubContent, tvSure, vvBtnLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
