/*
 * Binds the fragment_notify_permission layout to three required TextViews under a RelativeLayout
 * root. inflate creates the tree and passes it to bind. bind checks each id in turn and builds the
 * binding through the private constructor only when all three are present.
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

public final class FragmentNotifyPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pctvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPermission;

  private FragmentNotifyPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pctvContent, @NonNull TextView tvCancel, @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.pctvContent = pctvContent;
    this.tvCancel = tvCancel;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so root is always the inflated layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.fragment_notify_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyPermissionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one falls through to the exception.
    int id;
    missingId: {
      id = R.id.pctv_content;
      // The lookup searches rootView and its descendants; a null result means the layout has no
      // view with this id.
      TextView pctvContent = rootView.findViewById(id);
      if (pctvContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      return new FragmentNotifyPermissionBinding((RelativeLayout) rootView, pctvContent, tvCancel,
          tvPermission);
    }
    // If tv_cancel is the first to be missing, id equals R.id.tv_cancel here and tv_permission is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
