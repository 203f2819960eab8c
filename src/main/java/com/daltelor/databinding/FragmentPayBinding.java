/*
 * Binds the fragment_pay layout, a RelativeLayout holding a PwdInputMethodView, a PayPwdView and a
 * TextView, to typed fields. inflate builds the tree and calls bind. bind requires all three ids
 * and builds the binding via the private constructor, or throws naming the first id it could not
 * find.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;
import com.daltelor.widget.pay.PayPwdView;
import com.daltelor.widget.pay.PwdInputMethodView;

public final class FragmentPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PwdInputMethodView inputMethodView;

  @NonNull
  public final PayPwdView payPwdView;

  @NonNull
  public final TextView tvContent;

  /**
   * Reachable only from bind, so the three public fields are always the views found under
   * rootView.
   */
  private FragmentPayBinding(@NonNull RelativeLayout rootView,
      @NonNull PwdInputMethodView inputMethodView, @NonNull PayPwdView payPwdView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.inputMethodView = inputMethodView;
    this.payPwdView = payPwdView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that bind receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one falls through to the exception.
    int id;
    missingId: {
      // Lookup order decides only which missing id gets reported; inputMethodView is checked
      // before payPwdView and tv_content.
      id = R.id.inputMethodView;
      PwdInputMethodView inputMethodView = rootView.findViewById(id);
      if (inputMethodView == null) {
        break missingId;
      }

      id = R.id.payPwdView;
      PayPwdView payPwdView = rootView.findViewById(id);
      if (payPwdView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new FragmentPayBinding((RelativeLayout) rootView, inputMethodView, payPwdView,
          tvContent);
    }
    // If payPwdView alone is missing, id is R.id.payPwdView here and tv_content is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
