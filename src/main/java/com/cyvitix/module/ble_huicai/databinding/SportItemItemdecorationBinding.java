/*
 * Binds the sport_item_itemdecoration layout: a LinearLayout root holding a SportProgressView
 * named progress and the TextViews tvAllTime, tvTime and tvUseDay. Inflation goes through bind,
 * which finds the four children by id in field order and keeps them in final public fields. The
 * first id that is absent stops the lookup, and bind then throws a NullPointerException built from
 * that id's resource name. No binding object exists unless all four views were found.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.SportProgressView;

public final class SportItemItemdecorationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SportProgressView progress;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseDay;

  private SportItemItemdecorationBinding(@NonNull LinearLayout rootView,
      @NonNull SportProgressView progress, @NonNull TextView tvAllTime, @NonNull TextView tvTime,
      @NonNull TextView tvUseDay) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvAllTime = tvAllTime;
    this.tvTime = tvTime;
    this.tvUseDay = tvUseDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemItemdecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand for inflate with no parent and no attaching; the returned root has no parent
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemItemdecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached there, so parent decides the layout
    // params; addView then attaches it when asked, which throws on a null parent.
    View root = inflater.inflate(R.layout.sport_item_itemdecoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemItemdecorationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // findViewById infers its type from the variable, so a view under this id that is not a
      // SportProgressView fails with ClassCastException on assignment rather than returning null.
      id = R.id.progress;
      SportProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvAllTime;
      TextView tvAllTime = rootView.findViewById(id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tvUseDay is looked up last, so its absence is reported only when the three earlier ids are
      // all present.
      id = R.id.tvUseDay;
      TextView tvUseDay = rootView.findViewById(id);
      if (tvUseDay == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout.
      return new SportItemItemdecorationBinding((LinearLayout) rootView, progress, tvAllTime,
          tvTime, tvUseDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
