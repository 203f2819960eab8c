/*
 * Binds the fragment_club_info_im layout, whose root is a RelativeLayout, to twenty typed views.
 * They are six image views (including a CircleImageView and a QMUIRadiusImageView2), a
 * ConstraintLayout and a FrameLayout container, eleven TextViews, and rlParent. inflate builds the
 * tree and hands it to bind, which finds nineteen children by id in a fixed sequence and throws on
 * the first one absent, so every field is non-null on a built instance. rlParent is not searched
 * for: bind takes it from the root view, so rlParent and getRoot() return the same object.
 */
package com.daltelor.databinding;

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

import com.daltelor.R;
import com.daltelor.widget.CircleImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class FragmentClubInfoImBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civCreateHead;

  @NonNull
  public final ConstraintLayout clBigContainer;

  @NonNull
  public final FrameLayout flInsideContainer;

  @NonNull
  public final QMUIRadiusImageView2 imgItemMainBuyingPic;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIconBg;

  @NonNull
  public final ImageView ivTixing;

  @NonNull
  public final ImageView ivZhanduiSmallIcon;

  /**
   * Never looked up by id. It holds the root passed to bind, so changing its visibility or layout
   * params changes the whole tree.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCid;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvZhandui;

  /**
   * Takes the root and rlParent as separate arguments, even though bind passes the same view for
   * both.
   */
  private FragmentClubInfoImBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civCreateHead, @NonNull ConstraintLayout clBigContainer,
      @NonNull FrameLayout flInsideContainer, @NonNull QMUIRadiusImageView2 imgItemMainBuyingPic,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIconBg, @NonNull ImageView ivTixing,
      @NonNull ImageView ivZhanduiSmallIcon, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvAddress, @NonNull TextView tvAgree, @NonNull TextView tvCid,
      @NonNull TextView tvCity, @NonNull TextView tvCount, @NonNull TextView tvCreateName,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvRefuse,
      @NonNull TextView tvScore, @NonNull TextView tvZhandui) {
    this.rootView = rootView;
    this.civCreateHead = civCreateHead;
    this.clBigContainer = clBigContainer;
    this.flInsideContainer = flInsideContainer;
    this.imgItemMainBuyingPic = imgItemMainBuyingPic;
    this.ivArrow = ivArrow;
    this.ivIconBg = ivIconBg;
    this.ivTixing = ivTixing;
    this.ivZhanduiSmallIcon = ivZhanduiSmallIcon;
    this.rlParent = rlParent;
    this.tvAddress = tvAddress;
    this.tvAgree = tvAgree;
    this.tvCid = tvCid;
    this.tvCity = tvCity;
    this.tvCount = tvCount;
    this.tvCreateName = tvCreateName;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
    this.tvScore = tvScore;
    this.tvZhandui = tvZhandui;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubInfoImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubInfoImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching
    // happens just below, so bind always gets the RelativeLayout root itself.
    View root = inflater.inflate(R.layout.fragment_club_info_im, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubInfoImBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup and survives the labeled break, so the code after the
    // block knows which lookup failed.
    int id;
    // The nineteen children are searched in this order. If tv_city is missing, the first eleven
    // lookups succeed, the twelfth breaks, and the last seven (tv_count to tv_zhandui) are never
    // run.
    missingId: {
      id = R.id.civ_create_head;
      CircleImageView civCreateHead = rootView.findViewById(id);
      if (civCreateHead == null) {
        break missingId;
      }

      id = R.id.cl_big_container;
      ConstraintLayout clBigContainer = rootView.findViewById(id);
      if (clBigContainer == null) {
        break missingId;
      }

      id = R.id.fl_inside_container;
      FrameLayout flInsideContainer = rootView.findViewById(id);
      if (flInsideContainer == null) {
        break missingId;
      }

      id = R.id.img_item_main_buying_pic;
      QMUIRadiusImageView2 imgItemMainBuyingPic = rootView.findViewById(id);
      if (imgItemMainBuyingPic == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      ImageView ivIconBg = rootView.findViewById(id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.iv_tixing;
      ImageView ivTixing = rootView.findViewById(id);
      if (ivTixing == null) {
        break missingId;
      }

      id = R.id.iv_zhandui_small_icon;
      ImageView ivZhanduiSmallIcon = rootView.findViewById(id);
      if (ivZhanduiSmallIcon == null) {
        break missingId;
      }

      // The root view itself is the rl_parent layout
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // The RelativeLayout cast above runs before the text-view lookups, so a root of another type
      // fails with ClassCastException ahead of any missing-view exception for tv_address onward.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cid;
      TextView tvCid = rootView.findViewById(id);
      if (tvCid == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      TextView tvCreateName = rootView.findViewById(id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_zhandui;
      TextView tvZhandui = rootView.findViewById(id);
      if (tvZhandui == null) {
        break missingId;
      }

      // The root is cast again here, and it fills both the root argument and the rlParent
      // argument.
      return new FragmentClubInfoImBinding((RelativeLayout) rootView, civCreateHead,
          clBigContainer, flInsideContainer, imgItemMainBuyingPic, ivArrow, ivIconBg, ivTixing,
          ivZhanduiSmallIcon, rlParent, tvAddress, tvAgree, tvCid, tvCity, tvCount, tvCreateName,
          tvDistance, tvName, tvRefuse, tvScore, tvZhandui);
    }
    // The message carries the full resource name of the id left at the break, e.g. one ending in
    // id/tv_city for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
