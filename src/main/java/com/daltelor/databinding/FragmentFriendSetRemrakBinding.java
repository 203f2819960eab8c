/*
 * Exposes the EditText, the button LinearLayout, three TextViews and a plain View of the
 * fragment_friend_set_remrak layout, rooted in a RelativeLayout, as final fields. The inflate
 * overloads build the tree and hand it to bind. bind checks all six children in declaration order
 * and throws on the first one missing instead of returning a partial binding.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class FragmentFriendSetRemrakBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View vvBtnLine;

  /**
   * Private so that bind is the only way in, which keeps every field set.
   */
  private FragmentFriendSetRemrakBinding(@NonNull RelativeLayout rootView, @NonNull EditText etText,
      @NonNull LinearLayout llBtn, @NonNull TextView tvCancel, @NonNull TextView tvFinish,
      @NonNull TextView tvSure, @NonNull View vvBtnLine) {
    this.rootView = rootView;
    this.etText = etText;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvSure = tvSure;
    this.vvBtnLine = vvBtnLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendSetRemrakBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendSetRemrakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_friend_set_remrak, parent, false);
    // Adding the root after inflating with attachToRoot false means the binding is returned in
    // both cases; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendSetRemrakBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor and goes to the error path with id set to the missing
    // view's ID; for example R.id.ll_btn when the EditText is found but the button row is not.
    missingId: {
      id = R.id.et_text;
      EditText etText = (EditText) rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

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

      id = R.id.vv_btn_line;
      View vvBtnLine = rootView.findViewById(id);
      if (vvBtnLine == null) {
        break missingId;
      }

      return new FragmentFriendSetRemrakBinding((RelativeLayout) rootView, etText, llBtn, tvCancel,
          tvFinish, tvSure, vvBtnLine);
    }
    // Reports the missing view by resource name; the exception type is NullPointerException even
    // though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
