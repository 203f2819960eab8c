/*
 * Binds popup_person_more_stranger_layout, a CardView root with two TextViews. The root also fills
 * cdCard2. bind casts the root, then requires tv_btn1 and tv_btn2 in that order. It returns the
 * binding when both exist and otherwise throws a NullPointerException naming the missing one.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigman.wmzx.customcardview.library.CardView;
import com.daltelor.R;

public final class PopupPersonMoreStrangerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root card itself, identical to what getRoot returns.
   */
  @NonNull
  public final CardView cdCard2;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  private PopupPersonMoreStrangerLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cdCard2, @NonNull TextView tvBtn1, @NonNull TextView tvBtn2) {
    this.rootView = rootView;
    this.cdCard2 = cdCard2;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPersonMoreStrangerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPersonMoreStrangerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.popup_person_more_stranger_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPersonMoreStrangerLayoutBinding bind(@NonNull View rootView) {
    // Casting first means a non-CardView root fails with ClassCastException before either text
    // view is looked up.
    CardView cdCard2 = (CardView) rootView;

    // A break leaves id at the failing lookup, so only the first missing button is reported.
    int id;
    missingId: {
      id = R.id.tv_btn1;
      TextView tvBtn1 = rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView tvBtn2 = rootView.findViewById(id);
      if (tvBtn2 == null) {
        break missingId;
      }

      return new PopupPersonMoreStrangerLayoutBinding((CardView) rootView, cdCard2, tvBtn1,
          tvBtn2);
    }
    // Example: with tv_btn1 present and tv_btn2 absent, the message ends in id/tv_btn2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
