/*
 * Binds a small loading layout: a ConstraintLayout root with a CircleProgressView and a message
 * TextView. inflate builds it from R.layout.game_loding_view. bind then resolves both views and
 * throws with the name of the first one it cannot find.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;
import com.daltelor.widget.CircleProgressView;

public final class GameLodingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final TextView tvMsg;

  private GameLodingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView progressView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLodingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLodingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params here; the view is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.game_loding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLodingViewBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups must succeed to reach the constructor. A null from either one breaks out with
    // id still set to that lookup.
    missingId: {
      id = R.id.progressView;
      CircleProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new GameLodingViewBinding((ConstraintLayout) rootView, progressView, tvMsg);
    }
    // Gets the failing id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
