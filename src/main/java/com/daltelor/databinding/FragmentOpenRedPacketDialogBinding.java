/*
 * Binds the fragment_open_red_packet_dialog layout, rooted at a ConstraintLayout, to seven typed
 * child views. inflate produces the view tree and hands its root to bind. bind finds each child by
 * id in a fixed order and stops at the first absent one with a NullPointerException. Otherwise it
 * passes all of them, with the root, to the private constructor.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;
import com.daltelor.widget.CircleImageView;

public final class FragmentOpenRedPacketDialogBinding implements ViewBinding {
  /**
   * The root is held privately; callers reach it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivSignBg;

  /**
   * llNickName and tvNickname come from different ids, ll_nick_name and tv_nickname, and are
   * looked up separately.
   */
  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNote;

  private FragmentOpenRedPacketDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ImageView ivClose, @NonNull ImageView ivOpen,
      @NonNull ImageView ivSignBg, @NonNull LinearLayout llNickName, @NonNull TextView tvNickname,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.ivSignBg = ivSignBg;
    this.llNickName = llNickName;
    this.tvNickname = tvNickname;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it is consulted only for layout params, because attachment is
    // handled below.
    View root = inflater.inflate(R.layout.fragment_open_red_packet_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenRedPacketDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one falls through to the exception.
    int id;
    missingId: {
      id = R.id.civ_head;
      // Assignment casts to CircleImageView, so a view of another type under civ_head throws
      // ClassCastException, not the missing-id exception.
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_sign_bg;
      ImageView ivSignBg = rootView.findViewById(id);
      if (ivSignBg == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = rootView.findViewById(id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // Each local is non-null by now; the cast requires the root to be a ConstraintLayout.
      return new FragmentOpenRedPacketDialogBinding((ConstraintLayout) rootView, civHead, ivClose,
          ivOpen, ivSignBg, llNickName, tvNickname, tvNote);
    }
    // Example: if civ_head, iv_close and iv_open exist but iv_sign_bg does not, id is
    // R.id.iv_sign_bg and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
