/*
 * Gives typed access to the single text view in the item_game_type layout. Inflation hands the
 * root to bind, which finds that view by id or throws with its resource name.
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

public final class ItemGameTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWatchName;

  private ItemGameTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvWatchName) {
    this.rootView = rootView;
    this.tvWatchName = tvWatchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTypeBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the labeled block exits with id still set to tv_watch_name. The code
    // after the block turns that id into the resource name shown in the exception.
    missingId: {
      id = R.id.tv_watch_name;
      TextView tvWatchName = rootView.findViewById(id);
      if (tvWatchName == null) {
        break missingId;
      }

      return new ItemGameTypeBinding((ConstraintLayout) rootView, tvWatchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
