/*
 * Binds popup_event_club_people_layout, a FrameLayout root that holds a CardView, an arrow
 * ImageView, a RecyclerView and a TextView. Here the card is a child found by id, so the
 * FrameLayout wraps it rather than being the card. bind checks the four children in a fixed order
 * and returns a binding only when all are present. Otherwise it throws a NullPointerException
 * carrying the first missing resource name.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.daltelor.R;

public final class PopupEventClubPeopleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child of the root found by id, so it differs from the FrameLayout that getRoot returns.
   */
  @NonNull
  public final CardView cdCard2;

  @NonNull
  public final ImageView ivArrow;

  /**
   * No adapter or layout manager is set here; the caller supplies both before the list can show
   * anything.
   */
  @NonNull
  public final RecyclerView recyclerPeople;

  @NonNull
  public final TextView tvClubName;

  private PopupEventClubPeopleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cdCard2, @NonNull ImageView ivArrow,
      @NonNull RecyclerView recyclerPeople, @NonNull TextView tvClubName) {
    this.rootView = rootView;
    this.cdCard2 = cdCard2;
    this.ivArrow = ivArrow;
    this.recyclerPeople = recyclerPeople;
    this.tvClubName = tvClubName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEventClubPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEventClubPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the FrameLayout root itself because attachToRoot is false. bind depends on
    // this, since it casts its argument to FrameLayout.
    View root = inflater.inflate(R.layout.popup_event_club_people_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEventClubPeopleLayoutBinding bind(@NonNull View rootView) {
    // Lookups run as cd_card2, iv_arrow, recycler_people, tv_club_name. The first null breaks out
    // with id still set to that view, which decides the name in the exception.
    int id;
    missingId: {
      id = R.id.cd_card2;
      CardView cdCard2 = rootView.findViewById(id);
      if (cdCard2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recycler_people;
      RecyclerView recyclerPeople = rootView.findViewById(id);
      if (recyclerPeople == null) {
        break missingId;
      }

      id = R.id.tv_club_name;
      TextView tvClubName = rootView.findViewById(id);
      if (tvClubName == null) {
        break missingId;
      }

      // Only reached with all four children found. A root that is not a FrameLayout still throws
      // ClassCastException here.
      return new PopupEventClubPeopleLayoutBinding((FrameLayout) rootView, cdCard2, ivArrow,
          recyclerPeople, tvClubName);
    }
    // Example: a layout without iv_arrow yields a message ending in id/iv_arrow, even when later
    // views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
