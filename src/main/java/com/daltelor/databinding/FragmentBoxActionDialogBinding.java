/*
 * Ties the views of the fragment_box_action_dialog layout to typed fields, so callers can reach
 * its thirteen child views without searching the tree themselves. Among those views are two
 * SVGAImageView players and a RecyclerView with its FrameLayout wrapper. Callers get an instance
 * through inflate, which builds the view tree and hands it to bind, or by calling bind on a tree
 * they already have. bind looks up every child and throws on the first one absent, so each public
 * field is non-null once an instance exists.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;
import com.daltelor.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentBoxActionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final FrameLayout flFailContainer;

  @NonNull
  public final FrameLayout flNotWatch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llActionTips;

  @NonNull
  public final RecyclerView rvHp;

  @NonNull
  public final FrameLayout rvHpParent;

  @NonNull
  public final SVGAImageView svgaBig;

  @NonNull
  public final SVGAImageView svgaSmall;

  @NonNull
  public final TextView tvFailBtn;

  @NonNull
  public final TextView tvNotWatchTips;

  @NonNull
  public final TextView tvTime;

  private FragmentBoxActionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHead, @NonNull FrameLayout flFailContainer,
      @NonNull FrameLayout flNotWatch, @NonNull ImageView ivClose, @NonNull ImageView ivTime,
      @NonNull LinearLayout llActionTips, @NonNull RecyclerView rvHp,
      @NonNull FrameLayout rvHpParent, @NonNull SVGAImageView svgaBig,
      @NonNull SVGAImageView svgaSmall, @NonNull TextView tvFailBtn,
      @NonNull TextView tvNotWatchTips, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.flFailContainer = flFailContainer;
    this.flNotWatch = flNotWatch;
    this.ivClose = ivClose;
    this.ivTime = ivTime;
    this.llActionTips = llActionTips;
    this.rvHp = rvHp;
    this.rvHpParent = rvHpParent;
    this.svgaBig = svgaBig;
    this.svgaSmall = svgaSmall;
    this.tvFailBtn = tvFailBtn;
    this.tvNotWatchTips = tvNotWatchTips;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent only to build the root's
    // layout params. Attaching is done separately below so that bind always receives the inflated
    // root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_box_action_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxActionDialogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so when a lookup breaks
    // out it still holds the identifier of the view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. For example, if
    // fl_not_watch is absent, civ_head and fl_fail_container are found, the break happens at the
    // third check, and none of the later ten lookups run.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.fl_fail_container;
      FrameLayout flFailContainer = rootView.findViewById(id);
      if (flFailContainer == null) {
        break missingId;
      }

      id = R.id.fl_not_watch;
      FrameLayout flNotWatch = rootView.findViewById(id);
      if (flNotWatch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_action_tips;
      LinearLayout llActionTips = rootView.findViewById(id);
      if (llActionTips == null) {
        break missingId;
      }

      id = R.id.rv_hp;
      RecyclerView rvHp = rootView.findViewById(id);
      if (rvHp == null) {
        break missingId;
      }

      id = R.id.rv_hp_parent;
      FrameLayout rvHpParent = rootView.findViewById(id);
      if (rvHpParent == null) {
        break missingId;
      }

      id = R.id.svga_big;
      SVGAImageView svgaBig = rootView.findViewById(id);
      if (svgaBig == null) {
        break missingId;
      }

      id = R.id.svga_small;
      SVGAImageView svgaSmall = rootView.findViewById(id);
      if (svgaSmall == null) {
        break missingId;
      }

      id = R.id.tv_fail_btn;
      TextView tvFailBtn = rootView.findViewById(id);
      if (tvFailBtn == null) {
        break missingId;
      }

      id = R.id.tv_not_watch_tips;
      TextView tvNotWatchTips = rootView.findViewById(id);
      if (tvNotWatchTips == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root cast here is the last
      // point at which bind can fail.
      return new FragmentBoxActionDialogBinding((ConstraintLayout) rootView, civHead,
          flFailContainer, flNotWatch, ivClose, ivTime, llActionTips, rvHp, rvHpParent, svgaBig,
          svgaSmall, tvFailBtn, tvNotWatchTips, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view, ending in id/fl_not_watch for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
