/*
 * Declares the typed view fields of the DFU bottom-dialog layout on top of the data-binding base
 * class, and leaves dirty tracking and rebinding to a concrete subclass. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent. Each overload then
 * hands the layout id to ViewDataBinding to inflate or bind.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.R;
import com.daltelor.widget.SimpleRoundProgress;

/**
 * Abstract, so callers obtain an instance only through inflate or bind; each view field is final
 * and keeps pointing at the same view for the binding's life.
 */
public abstract class FragmentDeviceDfuBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivWatchIcon;

  @NonNull
  public final SimpleRoundProgress srpStroke135Inner;

  @NonNull
  public final TextView tvMiniAgainSearch;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUnbindAnyDevice;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass the views in exactly this
   * order; swapping two TextView arguments would still compile but would bind the wrong views.
   */
  protected FragmentDeviceDfuBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flProgress, ImageView ivWatchIcon,
      SimpleRoundProgress srpStroke135Inner, TextView tvMiniAgainSearch, TextView tvProgress,
      TextView tvUnbindAnyDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgress = flProgress;
    this.ivWatchIcon = ivWatchIcon;
    this.srpStroke135Inner = srpStroke135Inner;
    this.tvMiniAgainSearch = tvMiniAgainSearch;
    this.tvProgress = tvProgress;
    this.tvUnbindAnyDevice = tvUnbindAnyDevice;
  }

  @NonNull
  public static FragmentDeviceDfuBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so the non-deprecated and
    // deprecated paths share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceDfuBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of the library's generic inflateInternal to
    // this binding.
    return ViewDataBinding.<FragmentDeviceDfuBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_device_dfu_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDfuBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceDfuBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root stays detached until the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentDeviceDfuBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_device_dfu_bottom_dialog, null, false, component);
  }

  @NonNull
  public static FragmentDeviceDfuBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceDfuBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so the result is cast back to
    // this class.
    return (FragmentDeviceDfuBottomDialogBinding)bind(component, view, R.layout.fragment_device_dfu_bottom_dialog);
  }
}
