/*
 * Binds popup_person_more_friend_layout, a CardView root holding four TextViews. The root is also
 * stored as cdCard2, so that field and getRoot give the same object. bind casts the root first,
 * then checks tv_btn1 through tv_btn4 by id in order. It either returns a complete binding or
 * throws a NullPointerException naming the first absent view.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.daltelor.R;

public final class PopupPersonMoreFriendLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself, not a nested child.
   */
  @NonNull
  public final CardView cdCard2;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvBtn3;

  @NonNull
  public final TextView tvBtn4;

  private PopupPersonMoreFriendLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cdCard2, @NonNull TextView tvBtn1, @NonNull TextView tvBtn2,
      @NonNull TextView tvBtn3, @NonNull TextView tvBtn4) {
    this.rootView = rootView;
    this.cdCard2 = cdCard2;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.tvBtn4 = tvBtn4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPersonMoreFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPersonMoreFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.popup_person_more_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPersonMoreFriendLayoutBinding bind(@NonNull View rootView) {
    // The cast precedes every lookup, so a root of another type throws ClassCastException before
    // any id is checked.
    CardView cdCard2 = (CardView) rootView;

    // id tracks the lookup in progress. A break leaves it at the first text view that came back
    // null.
    int id;
    missingId: {
      id = R.id.tv_btn1;
      TextView tvBtn1 = rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView tvBtn2 = rootView.findViewById(id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_btn3;
      TextView tvBtn3 = rootView.findViewById(id);
      if (tvBtn3 == null) {
        break missingId;
      }

      id = R.id.tv_btn4;
      TextView tvBtn4 = rootView.findViewById(id);
      if (tvBtn4 == null) {
        break missingId;
      }

      // Runs only when all four buttons were found; rootView and cdCard2 are passed as the same
      // reference.
      return new PopupPersonMoreFriendLayoutBinding((CardView) rootView, cdCard2, tvBtn1, tvBtn2,
          tvBtn3, tvBtn4);
    }
    // Example: if tv_btn3 is missing, the message ends in id/tv_btn3 and tv_btn4 is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
