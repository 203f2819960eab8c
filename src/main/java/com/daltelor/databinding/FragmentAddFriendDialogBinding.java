/*
 * Binds a LinearLayout-rooted layout with two Button fields, two text views and a plain View to
 * typed fields. inflate builds the tree from R.layout.fragment_add_friend_dialog and passes the
 * root to bind. bind checks the five ids in a fixed order and returns only when all exist, so
 * every public field of a returned binding is non-null. The instance keeps just these references
 * and the root, without any listener or state.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class FragmentAddFriendDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private FragmentAddFriendDialogBinding(@NonNull LinearLayout rootView, @NonNull Button tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvSubContent, @NonNull Button tvSure,
      @NonNull View vvBtnLine) {
    this.rootView = rootView;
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
  public static FragmentAddFriendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and gets no parent-derived layout params, as there is no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; the parent affects only its
    // layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_add_friend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFriendDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order is tvCancel, tvContent, tvSubContent, tvSure, then vvBtnLine; if several are
      // absent, only the earliest in this order is named.
      id = R.id.tv_cancel;
      // Although tvCancel and tvSure are typed Button, the element behind each id must be a Button
      // or a subclass, or this assignment throws ClassCastException.
      Button tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_content;
      TextView tvSubContent = rootView.findViewById(id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      Button tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.vv_btn_line;
      // Typed as plain View, so any element type with this id is accepted.
      View vvBtnLine = rootView.findViewById(id);
      if (vvBtnLine == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to succeed.
      return new FragmentAddFriendDialogBinding((LinearLayout) rootView, tvCancel, tvContent,
          tvSubContent, tvSure, vvBtnLine);
    }
    // getResourceName maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
