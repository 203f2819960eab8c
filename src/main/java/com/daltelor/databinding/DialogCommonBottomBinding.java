/*
 * Declares the typed fields of the common bottom dialog layout, a RecyclerView and a cancel text,
 * plus static entry points that inflate or bind that layout through the data-binding runtime. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones, which
 * give the layout id to the runtime. Since this class is abstract, every instance they return is a
 * concrete subclass.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelor.R;

public abstract class DialogCommonBottomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final TextView tvCancel;

  protected DialogCommonBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCommon, TextView tvCancel) {
    // _localFieldCount is how many observable fields the subclass tracks;
    // DialogCommonBottomBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommon = rvCommon;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the runtime instead of being handled here by a separate
    // addView.
    return ViewDataBinding.<DialogCommonBottomBinding>inflateInternal(inflater, R.layout.dialog_common_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBottomBinding>inflateInternal(inflater, R.layout.dialog_common_bottom, null, false, component);
  }

  public static DialogCommonBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime binding for this layout id is cast to this type, so the view must come from
    // dialog_common_bottom.
    return (DialogCommonBottomBinding)bind(component, view, R.layout.dialog_common_bottom);
  }
}
