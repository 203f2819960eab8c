/*
 * Holds typed references to the top_popup layout: a RelativeLayout root containing a LinearLayout
 * and a ListView. inflate builds the tree, and bind looks up the two children in order, returning
 * the holder or throwing for the first missing ID.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class TopPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final ListView popupLv;

  /**
   * Private. bind supplies all three references after checking the two children for null.
   */
  private TopPopupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout popupLayout,
      @NonNull ListView popupLv) {
    this.rootView = rootView;
    this.popupLayout = popupLayout;
    this.popupLv = popupLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation. The view is added to parent afterwards only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.top_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPopupBinding bind(@NonNull View rootView) {
    // Records the ID under test, so the code after the block can name it.
    int id;
    missingId: {
      // If popup_layout is missing, the block exits here and popup_lv is never checked.
      id = R.id.popup_layout;
      LinearLayout popupLayout = rootView.findViewById(id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.popup_lv;
      ListView popupLv = rootView.findViewById(id);
      if (popupLv == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed. A root of another type fails here with
      // ClassCastException.
      return new TopPopupBinding((RelativeLayout) rootView, popupLayout, popupLv);
    }
    // Converts the failed ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
