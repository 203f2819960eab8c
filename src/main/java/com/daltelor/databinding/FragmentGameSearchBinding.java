/*
 * Binds the views of the fragment_game_search layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds six required children by id and passes them, with the root, to the private
 * constructor. A missing child ends bind with an exception that names its id.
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

/**
 * Instances exist only through bind, so every public field below is a non-null view found under
 * the root.
 */
public final class FragmentGameSearchBinding implements ViewBinding {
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

  private FragmentGameSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etText,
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
  public static FragmentGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_game_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent; with null
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one falls through to the exception.
    int id;
    missingId: {
      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.vv_btn_line;
      View vvBtnLine = rootView.findViewById(id);
      if (vvBtnLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new FragmentGameSearchBinding((RelativeLayout) rootView, etText, llBtn, tvCancel,
          tvFinish, tvSure, vvBtnLine);
    }
    // id still holds the lookup that failed, so if et_text is found but ll_btn is not, the message
    // names ll_btn and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
