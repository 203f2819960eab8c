/*
 * Binds one row of the login history list: a RelativeLayout root with a CircleImageView, an
 * ImageView and a TextView. inflate creates it from R.layout.history_login_popup_item, and bind
 * finds the three children by id. The root is stored twice, as rootView and as the public rlParent
 * field.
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
import com.daltelor.widget.CircleImageView;

/**
 * 登录历史列表项
 *
 */
public final class HistoryLoginPopupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView popupTv;

  /**
   * Points at the same RelativeLayout as rootView. It comes from the root itself, not from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private HistoryLoginPopupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ImageView ivDel, @NonNull TextView popupTv,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivDel = ivDel;
    this.popupTv = popupTv;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryLoginPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryLoginPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with the parent's layout params, then attaches by hand only when asked.
    View root = inflater.inflate(R.layout.history_login_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryLoginPopupItemBinding bind(@NonNull View rootView) {
    int id;
    // Only the three child views are checked for null. The first missing one ends the block, with
    // id naming it.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.popup_tv;
      TextView popupTv = rootView.findViewById(id);
      if (popupTv == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it, so this step cannot miss and does not change
      // id. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new HistoryLoginPopupItemBinding((RelativeLayout) rootView, civHead, ivDel, popupTv,
          rlParent);
    }
    // Turns the missing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
