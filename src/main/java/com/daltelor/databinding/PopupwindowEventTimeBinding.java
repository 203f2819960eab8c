/*
 * Holds typed references to the views of the popupwindow_event_time layout, so callers can use
 * them without looking each one up. Both inflate overloads end in bind. bind resolves every
 * required ID under the root in a fixed order. It then either builds the holder or throws an
 * exception that names the first ID it could not find. The root LinearLayout also serves as
 * layoutBase, so getRoot and layoutBase return the same object.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.daltelor.R;

public final class PopupwindowEventTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vvBottom;

  @NonNull
  public final View vvTop;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given and
   * checks nothing, because bind has already rejected every null lookup.
   */
  private PopupwindowEventTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBase, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker, @NonNull TextView tvCancel,
      @NonNull TextView tvFinish, @NonNull TextView tvTitle, @NonNull View vvBottom,
      @NonNull View vvTop) {
    this.rootView = rootView;
    this.layoutBase = layoutBase;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.vvBottom = vvBottom;
    this.vvTop = vvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowEventTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowEventTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards, so the result
    // is the layout root and not the parent. Passing attachToParent as true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.popupwindow_event_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowEventTimeBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a LinearLayout throws
    // ClassCastException even if every child ID is present.
    LinearLayout layoutBase = (LinearLayout) rootView;

    // Set just before each lookup, so after a break it still holds the ID whose view was missing.
    int id;
    // findViewById searches the root and its descendants. The lookups stop at the first null. For
    // example, if options1 and options2 resolve but options3 does not, the block exits with id
    // equal to R.id.options3, and the checks for optionspicker through vv_top never run.
    missingId: {
      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vv_bottom;
      View vvBottom = rootView.findViewById(id);
      if (vvBottom == null) {
        break missingId;
      }

      id = R.id.vv_top;
      View vvTop = rootView.findViewById(id);
      if (vvTop == null) {
        break missingId;
      }

      return new PopupwindowEventTimeBinding((LinearLayout) rootView, layoutBase, options1,
          options2, options3, optionspicker, tvCancel, tvFinish, tvTitle, vvBottom, vvTop);
    }
    // getResourceName gives the ID's full name in package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
