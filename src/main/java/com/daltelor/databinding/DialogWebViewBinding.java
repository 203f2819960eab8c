/*
 * Wraps an inflated dialog layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads build the tree from R.layout.dialog_web_view and pass
 * its root to bind. bind resolves the FrameLayout container and the NestedScrollWebView once and
 * stores them with the ConstraintLayout root. The binding keeps no other state.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;
import com.daltelor.widget.NestedScrollWebView;

public final class DialogWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final NestedScrollWebView webView;

  private DialogWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flWebView,
      @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.flWebView = flWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind always receives it. Passing the parent still lets its LayoutParams type be applied to
    // the root, and the root is attached explicitly below.
    View root = inflater.inflate(R.layout.dialog_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fl_webView;
      FrameLayout flWebView = rootView.findViewById(id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.webView;
      NestedScrollWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new DialogWebViewBinding((ConstraintLayout) rootView, flWebView, webView);
    }
    // This point is reached only through a break, so id still holds the id whose lookup returned
    // null; getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
