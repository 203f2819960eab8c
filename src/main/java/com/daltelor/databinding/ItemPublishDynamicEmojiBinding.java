/*
 * Binds the item_publish_dynamic_emoji layout: a ConstraintLayout root holding one ImageView for
 * an emoji. Both inflate overloads go through bind, which looks up that image by id and throws
 * NullPointerException with its resource name if it is absent. A binding therefore always holds a
 * non-null image.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class ItemPublishDynamicEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemEmojiPublishDynamic;

  private ItemPublishDynamicEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemEmojiPublishDynamic) {
    this.rootView = rootView;
    this.imgItemEmojiPublishDynamic = imgItemEmojiPublishDynamic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishDynamicEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishDynamicEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the view below and so requires a non-null parent; the parent
    // otherwise only supplies layout params.
    View root = inflater.inflate(R.layout.item_publish_dynamic_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishDynamicEmojiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_item_emoji_publish_dynamic;
      ImageView imgItemEmojiPublishDynamic = rootView.findViewById(id);
      if (imgItemEmojiPublishDynamic == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; other root types throw ClassCastException.
      return new ItemPublishDynamicEmojiBinding((ConstraintLayout) rootView,
          imgItemEmojiPublishDynamic);
    }
    // With a single lookup, id here is always R.id.img_item_emoji_publish_dynamic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
