/*
 * Binds the item_auto_sport layout, a RelativeLayout with a SwitchButtonView, an image and a text
 * view, into one holder with public final fields. The constructor is private, so instances come
 * only from inflate or bind. bind checks each child in the order switch, logo, name and throws on
 * the first absent one, so a returned instance never has a null field.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.SwitchButtonView;

public final class ItemAutoSportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchButtonView mySwitch;

  @NonNull
  public final ImageView sportLogo;

  @NonNull
  public final TextView sportName;

  private ItemAutoSportBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButtonView mySwitch, @NonNull ImageView sportLogo,
      @NonNull TextView sportName) {
    this.rootView = rootView;
    this.mySwitch = mySwitch;
    this.sportLogo = sportLogo;
    this.sportName = sportName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached so that root is the item itself; a non-null parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.item_auto_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoSportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches rootView and its whole subtree, so a child nested at any depth with
      // this id is found.
      id = R.id.mySwitch;
      SwitchButtonView mySwitch = rootView.findViewById(id);
      if (mySwitch == null) {
        break missingId;
      }

      id = R.id.sportLogo;
      ImageView sportLogo = rootView.findViewById(id);
      if (sportLogo == null) {
        break missingId;
      }

      id = R.id.sportName;
      TextView sportName = rootView.findViewById(id);
      if (sportName == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout root is of another type.
      return new ItemAutoSportBinding((RelativeLayout) rootView, mySwitch, sportLogo, sportName);
    }
    // For example, a layout without sportName leaves id at R.id.sportName, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
