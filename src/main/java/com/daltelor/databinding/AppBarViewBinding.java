/*
 * Holds direct references to the children of the app_bar_view layout, whose root is a
 * ConstraintLayout. inflate builds the view tree, adds it to the parent if asked, and hands the
 * root to bind. bind looks up each required child by id and either builds the binding or throws,
 * naming the first id it could not find. The root view doubles as titleRoot.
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

public final class AppBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView leftView;

  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private AppBarViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRight,
      @NonNull ImageView leftView, @NonNull ConstraintLayout titleRoot, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.leftView = leftView;
    this.titleRoot = titleRoot;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself rather than the parent, so
    // bind gets the right view; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.app_bar_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarViewBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id holding the last id looked up. For example, if left_view
    // is missing, the exception message names R.id.left_view's resource.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.left_view;
      ImageView leftView = (ImageView) rootView.findViewById(id);
      if (leftView == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is titleRoot, so the root must be a
      // ConstraintLayout or the cast fails.
      ConstraintLayout titleRoot = (ConstraintLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AppBarViewBinding((ConstraintLayout) rootView, ivRight, leftView, titleRoot,
          tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
