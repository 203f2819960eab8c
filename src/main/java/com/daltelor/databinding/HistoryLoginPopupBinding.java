/*
 * Binds the history login popup layout: a RelativeLayout root containing a LinearLayout and a
 * ListView. inflate creates it from R.layout.history_login_popup. bind looks up the two children
 * and builds the binding only when both exist.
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

public final class HistoryLoginPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final ListView popupLv;

  private HistoryLoginPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout popupLayout, @NonNull ListView popupLv) {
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
  public static HistoryLoginPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryLoginPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching happens by hand below when requested.
    View root = inflater.inflate(R.layout.history_login_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryLoginPopupBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks out of the block and leaves id set to the lookup that
    // failed.
    missingId: {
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

      return new HistoryLoginPopupBinding((RelativeLayout) rootView, popupLayout, popupLv);
    }
    // Resource name of the missing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
