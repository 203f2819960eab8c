/*
 * Binds a RelativeLayout-rooted layout with a close image, an MLImageView and five text views to
 * typed fields. inflate creates the tree from R.layout.fragment_ask_gift_send and passes its root
 * to bind. bind resolves all seven children in a fixed order and either returns a complete binding
 * or throws naming the first id it could not find. Callers then set content through the public
 * final fields and use getRoot as the content view.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;
import com.daltelor.widget.MLImageView;

public final class FragmentAskGiftSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MLImageView mlivImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSingleMibi;

  @NonNull
  public final TextView tvTotalMibi;

  private FragmentAskGiftSendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull MLImageView mlivImg, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvSingleMibi, @NonNull TextView tvTotalMibi) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mlivImg = mlivImg;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvSingleMibi = tvSingleMibi;
    this.tvTotalMibi = tvTotalMibi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskGiftSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only determines the root's layout params; attaching happens explicitly
    // afterward so bind gets the layout root.
    View root = inflater.inflate(R.layout.fragment_ask_gift_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskGiftSendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run ivClose, mlivImg, tvCount, tvName, tvPay, tvSingleMibi, tvTotalMibi; the
      // exception names only the first absent id in this order.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mliv_img;
      // The element with this id must be an MLImageView or a subclass of it, otherwise the
      // assignment throws ClassCastException.
      MLImageView mlivImg = rootView.findViewById(id);
      if (mlivImg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_single_mibi;
      TextView tvSingleMibi = rootView.findViewById(id);
      if (tvSingleMibi == null) {
        break missingId;
      }

      id = R.id.tv_total_mibi;
      // This is the last lookup; only after it succeeds is a binding ever constructed.
      TextView tvTotalMibi = rootView.findViewById(id);
      if (tvTotalMibi == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast.
      return new FragmentAskGiftSendBinding((RelativeLayout) rootView, ivClose, mlivImg, tvCount,
          tvName, tvPay, tvSingleMibi, tvTotalMibi);
    }
    // id holds the last assigned id, which is the one whose lookup returned null, so the message
    // points at exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
