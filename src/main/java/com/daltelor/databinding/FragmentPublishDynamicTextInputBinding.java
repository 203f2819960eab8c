/*
 * Binds the fragment_publish_dynamic_text_input layout to an EditText, an ImageView and two
 * TextViews under a RelativeLayout root. inflate creates the tree and hands it to bind. bind finds
 * all four ids in a fixed order and constructs the binding privately, or throws a
 * NullPointerException that names the first id not found.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class FragmentPublishDynamicTextInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTextCount;

  private FragmentPublishDynamicTextInputBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etText, @NonNull ImageView ivClose, @NonNull TextView tvFinish,
      @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivClose = ivClose;
    this.tvFinish = tvFinish;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishDynamicTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created without a container and without layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishDynamicTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root, which bind needs; attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_publish_dynamic_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishDynamicTextInputBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one falls through to the exception.
    int id;
    missingId: {
      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentPublishDynamicTextInputBinding((RelativeLayout) rootView, etText, ivClose,
          tvFinish, tvTextCount);
    }
    // With et_text and iv_close found but tv_finish absent, id is R.id.tv_finish, and
    // getResourceName supplies the full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
