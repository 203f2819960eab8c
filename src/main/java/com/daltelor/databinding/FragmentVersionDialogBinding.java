/*
 * Exposes the fragment_version_dialog layout through typed fields: two LinearLayout containers, a
 * ProgressBar, a RecyclerView and three TextViews under a FrameLayout root. Callers obtain an
 * instance from inflate, which builds the tree and delegates to bind, or call bind directly on an
 * existing tree. bind checks each of the seven IDs in turn and returns a binding only when every
 * one resolves.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class FragmentVersionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llProgressContainer;

  @NonNull
  public final LinearLayout llVersionContent;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Bound as an androidx RecyclerView, so the view with ID rv_recycler must be that class or a
   * subclass, or bind fails at the cast.
   */
  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvNextStart;

  @NonNull
  public final TextView tvProgress;

  private FragmentVersionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llProgressContainer, @NonNull LinearLayout llVersionContent,
      @NonNull ProgressBar pbProgress, @NonNull RecyclerView rvRecycler,
      @NonNull TextView tvDownload, @NonNull TextView tvNextStart, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.llProgressContainer = llProgressContainer;
    this.llVersionContent = llVersionContent;
    this.pbProgress = pbProgress;
    this.rvRecycler = rvRecycler;
    this.tvDownload = tvDownload;
    this.tvNextStart = tvNextStart;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The addView below attaches it instead when requested,
    // so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVersionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the shared throw below. Because id is assigned just before each
    // lookup, getResourceName reports exactly the view that was missing, for example tv_next_start
    // when only it is absent.
    missingId: {
      id = R.id.ll_progress_container;
      LinearLayout llProgressContainer = (LinearLayout) rootView.findViewById(id);
      if (llProgressContainer == null) {
        break missingId;
      }

      id = R.id.ll_version_content;
      LinearLayout llVersionContent = (LinearLayout) rootView.findViewById(id);
      if (llVersionContent == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = (ProgressBar) rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = (RecyclerView) rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_next_start;
      TextView tvNextStart = (TextView) rootView.findViewById(id);
      if (tvNextStart == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new FragmentVersionDialogBinding((FrameLayout) rootView, llProgressContainer,
          llVersionContent, pbProgress, rvRecycler, tvDownload, tvNextStart, tvProgress);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // resource unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
