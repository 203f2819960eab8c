/*
 * Binds popup_game_type_layout, a LinearLayout root holding a RecyclerView. The root doubles as
 * the cdCard2 field, and bind casts it before checking the single child by id. A missing
 * RecyclerView throws a NullPointerException naming recycler_select; otherwise the binding is
 * returned.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class PopupGameTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, so it is always the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout cdCard2;

  @NonNull
  public final RecyclerView recyclerSelect;

  private PopupGameTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cdCard2, @NonNull RecyclerView recyclerSelect) {
    this.rootView = rootView;
    this.cdCard2 = cdCard2;
    this.recyclerSelect = recyclerSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGameTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGameTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.popup_game_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGameTypeLayoutBinding bind(@NonNull View rootView) {
    // This cast comes first, so a non-LinearLayout root fails with ClassCastException before the
    // RecyclerView is looked up.
    LinearLayout cdCard2 = (LinearLayout) rootView;

    int id;
    missingId: {
      // The only child check. A break here leaves id equal to R.id.recycler_select for the message
      // below.
      id = R.id.recycler_select;
      RecyclerView recyclerSelect = rootView.findViewById(id);
      if (recyclerSelect == null) {
        break missingId;
      }

      return new PopupGameTypeLayoutBinding((LinearLayout) rootView, cdCard2, recyclerSelect);
    }
    // Because there is only one lookup, this message always names recycler_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
