/*
 * Wraps the watch version upgrade dialog layout. It exposes a title, a RecyclerView, a download
 * text, a next-start text, and a progress area made of a container, a ProgressBar and a progress
 * text. inflate turns R.layout.fragment_watch_version_dialog into views, and bind checks the eight
 * ids one by one before any field is set. The constructor runs only after all lookups succeed, so
 * every public field is non-null on any instance that exists.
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

/**
 * 手表版本升级弹窗
 */
public final class FragmentWatchVersionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llProgressContainer;

  @NonNull
  public final LinearLayout llVersionContent;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvNextStart;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private FragmentWatchVersionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llProgressContainer, @NonNull LinearLayout llVersionContent,
      @NonNull ProgressBar pbProgress, @NonNull RecyclerView rvRecycler,
      @NonNull TextView tvDownload, @NonNull TextView tvNextStart, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llProgressContainer = llProgressContainer;
    this.llVersionContent = llVersionContent;
    this.pbProgress = pbProgress;
    this.rvRecycler = rvRecycler;
    this.tvDownload = tvDownload;
    this.tvNextStart = tvNextStart;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but false for attach lets the root take layout params from the
    // parent while staying detached. The addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_watch_version_dialog, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent works when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchVersionDialogBinding bind(@NonNull View rootView) {
    // Tracks which id is being looked up so the exception can name it.
    int id;
    // The labeled block gives one exit for failure. Each null check breaks to the code after the
    // block, and the constructor call is reached only when all eight views exist.
    missingId: {
      id = R.id.ll_progress_container;
      LinearLayout llProgressContainer = rootView.findViewById(id);
      if (llProgressContainer == null) {
        break missingId;
      }

      id = R.id.ll_version_content;
      LinearLayout llVersionContent = rootView.findViewById(id);
      if (llVersionContent == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_next_start;
      TextView tvNextStart = rootView.findViewById(id);
      if (tvNextStart == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentWatchVersionDialogBinding((FrameLayout) rootView, llProgressContainer,
          llVersionContent, pbProgress, rvRecycler, tvDownload, tvNextStart, tvProgress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException that carries the resource name of the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
