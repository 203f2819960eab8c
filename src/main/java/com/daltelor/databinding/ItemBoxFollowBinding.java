/*
 * Binds the item_box_follow layout: a ConstraintLayout root that holds a CircleImageView, an
 * ImageView and eight TextViews, all of them required. inflate builds the view tree and passes its
 * root to bind. bind looks up each view by id in a fixed order and constructs the binding only
 * when every lookup succeeds. On the first failed lookup it stops and throws with that view's
 * resource name, so a layout that drops or renames an id fails at bind time rather than later.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;
import com.daltelor.widget.CircleImageView;

public final class ItemBoxFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSayHi;

  private ItemBoxFollowBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civHead,
      @NonNull ImageView ivSex, @NonNull TextView tvAge, @NonNull TextView tvCity,
      @NonNull TextView tvEmpty, @NonNull TextView tvFans, @NonNull TextView tvFollow,
      @NonNull TextView tvFriend, @NonNull TextView tvNickname, @NonNull TextView tvSayHi) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvEmpty = tvEmpty;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFriend = tvFriend;
    this.tvNickname = tvNickname;
    this.tvSayHi = tvSayHi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_box_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxFollowBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.civ_head;
      // findViewById searches the whole subtree, so views may sit at any depth. The return type is
      // inferred from the local variable, so a view of another type with this id fails with
      // ClassCastException.
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_say_hi;
      TextView tvSayHi = rootView.findViewById(id);
      if (tvSayHi == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type throws ClassCastException
      // here even after every child is found.
      return new ItemBoxFollowBinding((ConstraintLayout) rootView, civHead, ivSex, tvAge, tvCity,
          tvEmpty, tvFans, tvFollow, tvFriend, tvNickname, tvSayHi);
    }
    // id still holds the lookup that failed. For example, if tv_fans is absent the checks stop
    // there and the message names tv_fans, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
