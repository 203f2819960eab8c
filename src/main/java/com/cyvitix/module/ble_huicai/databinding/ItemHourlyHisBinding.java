/*
 * Binds the item_hourly_his layout, a FrameLayout root with thirteen required descendants, to
 * typed fields so row code can fill them without looking them up again. inflate builds the view
 * tree and, on request, adds it to a parent, then passes it to bind. bind checks the descendants
 * one by one in a fixed order. It returns a binding only when none is missing. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.hourly.HourlyTargetProgressView;

public final class ItemHourlyHisBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete FrameLayout type rather
   * than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clToday;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTodayRight;

  @NonNull
  public final RelativeLayout notToday;

  @NonNull
  public final HourlyTargetProgressView progress;

  @NonNull
  public final RelativeLayout todayCenter;

  @NonNull
  public final RelativeLayout todayTop;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTime;

  /**
   * The tvToday-prefixed views and the plain tvCount, tvTarget and tvTime are separate ids. bind
   * requires all of them, so the layout must contain both sets at the same time.
   */
  @NonNull
  public final TextView tvTodayCount;

  @NonNull
  public final TextView tvTodayStart;

  @NonNull
  public final TextView tvTodayTarget;

  /**
   * Reached only from bind, after every argument has passed its null check, which keeps the
   * NonNull annotations on the public fields true.
   */
  private ItemHourlyHisBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clToday, @NonNull ImageView ivRight,
      @NonNull ImageView ivTodayRight, @NonNull RelativeLayout notToday,
      @NonNull HourlyTargetProgressView progress, @NonNull RelativeLayout todayCenter,
      @NonNull RelativeLayout todayTop, @NonNull TextView tvCount, @NonNull TextView tvTarget,
      @NonNull TextView tvTime, @NonNull TextView tvTodayCount, @NonNull TextView tvTodayStart,
      @NonNull TextView tvTodayTarget) {
    this.rootView = rootView;
    this.clToday = clToday;
    this.ivRight = ivRight;
    this.ivTodayRight = ivTodayRight;
    this.notToday = notToday;
    this.progress = progress;
    this.todayCenter = todayCenter;
    this.todayTop = todayTop;
    this.tvCount = tvCount;
    this.tvTarget = tvTarget;
    this.tvTime = tvTime;
    this.tvTodayCount = tvTodayCount;
    this.tvTodayStart = tvTodayStart;
    this.tvTodayTarget = tvTodayTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Gives the root no parent, so the layout parameters declared on the root element are dropped;
   * use the three-argument form when the row goes into a known container.
   */
  @NonNull
  public static ItemHourlyHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlyHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent-matched layout
    // parameters while leaving the choice to attach with the caller. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_hourly_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourlyHisBinding bind(@NonNull View rootView) {
    // The ID of the first view that is not found goes into the error message.
    int id;
    // Lookups run from clToday to tvTodayTarget. If, say, the first eleven are found and
    // tvTodayStart is absent, id is R.id.tvTodayStart when the break jumps past the return, and
    // only that id is reported even if tvTodayTarget is missing too.
    missingId: {
      id = R.id.clToday;
      ConstraintLayout clToday = rootView.findViewById(id);
      if (clToday == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivTodayRight;
      ImageView ivTodayRight = rootView.findViewById(id);
      if (ivTodayRight == null) {
        break missingId;
      }

      id = R.id.notToday;
      RelativeLayout notToday = rootView.findViewById(id);
      if (notToday == null) {
        break missingId;
      }

      id = R.id.progress;
      // findViewById is generic here, so if a view with this id exists but is not a
      // HourlyTargetProgressView, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      HourlyTargetProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.todayCenter;
      RelativeLayout todayCenter = rootView.findViewById(id);
      if (todayCenter == null) {
        break missingId;
      }

      id = R.id.todayTop;
      RelativeLayout todayTop = rootView.findViewById(id);
      if (todayTop == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTodayCount;
      TextView tvTodayCount = rootView.findViewById(id);
      if (tvTodayCount == null) {
        break missingId;
      }

      id = R.id.tvTodayStart;
      TextView tvTodayStart = rootView.findViewById(id);
      if (tvTodayStart == null) {
        break missingId;
      }

      id = R.id.tvTodayTarget;
      TextView tvTodayTarget = rootView.findViewById(id);
      if (tvTodayTarget == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ItemHourlyHisBinding((FrameLayout) rootView, clToday, ivRight, ivTodayRight,
          notToday, progress, todayCenter, todayTop, tvCount, tvTarget, tvTime, tvTodayCount,
          tvTodayStart, tvTodayTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
