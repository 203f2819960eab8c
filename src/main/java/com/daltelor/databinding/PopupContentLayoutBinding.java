/*
 * Binds popup_content_layout, whose root is a CardView from the customcardview library, to three
 * TextViews and the card itself. The card is not a child here: bind casts the root and stores it
 * both as cdCard2 and as the root. bind then checks the three text views by id. Any absent one
 * stops construction with a NullPointerException naming it.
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

public final class PopupContentLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the root returned by getRoot, not a separate nested card.
   */
  @NonNull
  public final CardView cdCard2;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvNickname;

  private PopupContentLayoutBinding(@NonNull CardView rootView, @NonNull CardView cdCard2,
      @NonNull TextView tvBtn1, @NonNull TextView tvBtn2, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.cdCard2 = cdCard2;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContentLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException ahead of the missing-id checks.
    CardView cdCard2 = (CardView) rootView;

    int id;
    // id keeps the last id tried. Breaking out of this block leaves it pointing at the first text
    // view that was not found.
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

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Both the root argument and cdCard2 are the same object.
      return new PopupContentLayoutBinding((CardView) rootView, cdCard2, tvBtn1, tvBtn2,
          tvNickname);
    }
    // Example: if tv_btn2 is missing, id is R.id.tv_btn2 and the message ends in id/tv_btn2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
