/*
 * Wraps the fragment_tips layout in typed fields for its button and its PartColorTextView. inflate
 * creates the view tree, optionally adds it to a parent, and passes the root to bind. bind
 * resolves each view by ID and rejects a tree lacking either one.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;
import com.daltelor.widget.PartColorTextView;

public final class FragmentTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnKnow;

  @NonNull
  public final PartColorTextView pctvContent;

  private FragmentTipsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnKnow,
      @NonNull PartColorTextView pctvContent) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.pctvContent = pctvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by addView below, and only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, btn_know first, and the first missing one ends the block. The thrown
    // message uses its resource name, so a tree without pctv_content reports that entry.
    missingId: {
      id = R.id.btn_know;
      Button btnKnow = (Button) rootView.findViewById(id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.pctv_content;
      PartColorTextView pctvContent = (PartColorTextView) rootView.findViewById(id);
      if (pctvContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new FragmentTipsBinding((RelativeLayout) rootView, btnKnow, pctvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
