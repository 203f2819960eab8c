/*
 * Exposes the button row, the cancel, finish, confirm and time TextViews and three plain Views
 * from the fragment_game_room_time_out layout, rooted in a RelativeLayout. inflate creates the
 * tree and bind checks all eight children by ID in a fixed order. A caller holding an instance can
 * therefore use every field without null checks.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class FragmentGameRoomTimeOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vvBtnLine;

  @NonNull
  public final View vvTimeBgBottom;

  @NonNull
  public final View vvTimeBgTop;

  /**
   * Several parameters share a type, so swapping two TextViews or two Views here or in bind would
   * still compile but would bind the wrong views.
   */
  private FragmentGameRoomTimeOutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBtn, @NonNull TextView tvCancel, @NonNull TextView tvFinish,
      @NonNull TextView tvSure, @NonNull TextView tvTime, @NonNull View vvBtnLine,
      @NonNull View vvTimeBgBottom, @NonNull View vvTimeBgTop) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.vvBtnLine = vvBtnLine;
    this.vvTimeBgBottom = vvTimeBgBottom;
    this.vvTimeBgTop = vvTimeBgTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameRoomTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameRoomTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only on request, so attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_game_room_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameRoomTimeOutBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups, each recording its ID first; the block is left at the first null, for example
    // R.id.tv_time when the four TextViews before it exist but the time view does not.
    missingId: {
      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vv_btn_line;
      View vvBtnLine = rootView.findViewById(id);
      if (vvBtnLine == null) {
        break missingId;
      }

      id = R.id.vv_time_bg_bottom;
      View vvTimeBgBottom = rootView.findViewById(id);
      if (vvTimeBgBottom == null) {
        break missingId;
      }

      id = R.id.vv_time_bg_top;
      // Plain View lookups need no cast, so only a missing view can stop them, never a type
      // mismatch.
      View vvTimeBgTop = rootView.findViewById(id);
      if (vvTimeBgTop == null) {
        break missingId;
      }

      return new FragmentGameRoomTimeOutBinding((RelativeLayout) rootView, llBtn, tvCancel, tvFinish,
          tvSure, tvTime, vvBtnLine, vvTimeBgBottom, vvTimeBgTop);
    }
    // The message carries the resource name of the failing ID, so the missing view can be traced
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
