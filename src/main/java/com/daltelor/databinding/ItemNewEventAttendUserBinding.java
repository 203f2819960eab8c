/*
 * Gives typed access to the views of the item_new_event_attend_user layout: an avatar image, a
 * name text, a status tip text and a status background view. Both inflate overloads inflate the
 * layout and then hand the root to bind. Callers can also pass an already inflated root straight
 * to bind. bind looks up each child by id in a fixed order and throws NullPointerException naming
 * the first id it cannot find, so a binding exists only when all four views are present.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemNewEventAttendUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor, like the other view fields, and never reassigned.
   */
  @NonNull
  public final QMUIRadiusImageView2 imgItemEventAttendUserAvatar;

  @NonNull
  public final TextView tvItemEventAttendUserName;

  @NonNull
  public final TextView tvStatusTips;

  @NonNull
  public final View vStatusBg;

  private ItemNewEventAttendUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 imgItemEventAttendUserAvatar,
      @NonNull TextView tvItemEventAttendUserName, @NonNull TextView tvStatusTips,
      @NonNull View vStatusBg) {
    this.rootView = rootView;
    this.imgItemEventAttendUserAvatar = imgItemEventAttendUserAvatar;
    this.tvItemEventAttendUserName = tvItemEventAttendUserName;
    this.tvStatusTips = tvStatusTips;
    this.vStatusBg = vStatusBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewEventAttendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewEventAttendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params without adding the
    // view; it is added by hand just below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_event_attend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewEventAttendUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_item_event_attend_user_avatar;
      QMUIRadiusImageView2 imgItemEventAttendUserAvatar = rootView.findViewById(id);
      if (imgItemEventAttendUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_item_event_attend_user_name;
      TextView tvItemEventAttendUserName = rootView.findViewById(id);
      if (tvItemEventAttendUserName == null) {
        break missingId;
      }

      id = R.id.tv_status_tips;
      TextView tvStatusTips = rootView.findViewById(id);
      if (tvStatusTips == null) {
        break missingId;
      }

      id = R.id.v_status_bg;
      View vStatusBg = rootView.findViewById(id);
      if (vStatusBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemNewEventAttendUserBinding((ConstraintLayout) rootView,
          imgItemEventAttendUserAvatar, tvItemEventAttendUserName, tvStatusTips, vStatusBg);
    }
    // Reached only through break missingId, with id still holding the id whose lookup returned
    // null. For example, if the avatar is found but the name text is not, id is
    // R.id.tv_item_event_attend_user_name and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
