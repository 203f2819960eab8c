/*
 * Binds the item_version_content layout, whose LinearLayout root holds a TextView, to typed
 * fields. The inflate methods inflate the layout and pass its root to bind, which looks up the one
 * child by id and throws a NullPointerException if it is absent.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class ItemVersionContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object that getRoot returns, not a separate child. bind casts the root itself
   * into this field without any id lookup.
   */
  @NonNull
  public final LinearLayout flRoot;

  @NonNull
  public final TextView tvContent;

  private ItemVersionContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flRoot,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_version_content, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    LinearLayout flRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout has already thrown a ClassCastException at the cast into
      // flRoot, before any lookup ran.
      return new ItemVersionContentBinding((LinearLayout) rootView, flRoot, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
