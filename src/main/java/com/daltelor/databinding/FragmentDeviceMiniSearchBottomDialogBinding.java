/*
 * Declares the view fields of the mini-device search bottom dialog, a list and two text views, on
 * the data-binding base class, with a subclass supplying the views. The inflate and bind overloads
 * that take no component use DataBindingUtil.getDefaultComponent. All of them pass this layout's
 * id to ViewDataBinding, which inflates or binds it.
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

/**
 * Abstract; instances come only from inflate or bind, and the final fields keep the same views for
 * the binding's life.
 */
public abstract class FragmentDeviceMiniSearchBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMiniList;

  @NonNull
  public final TextView tvMiniAgainSearch;

  @NonNull
  public final TextView tvUnbindAnyDevice;

  /**
   * The arguments are in alphabetical field order; the two TextViews share a type, so passing them
   * swapped would compile but bind each field to the other view.
   */
  protected FragmentDeviceMiniSearchBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMiniList, TextView tvMiniAgainSearch,
      TextView tvUnbindAnyDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMiniList = rvMiniList;
    this.tvMiniAgainSearch = tvMiniAgainSearch;
    this.tvUnbindAnyDevice = tvUnbindAnyDevice;
  }

  @NonNull
  public static FragmentDeviceMiniSearchBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceMiniSearchBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument pins the generic inflateInternal result to this binding type.
    return ViewDataBinding.<FragmentDeviceMiniSearchBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_device_mini_search_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceMiniSearchBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceMiniSearchBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentDeviceMiniSearchBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_device_mini_search_bottom_dialog, null, false, component);
  }

  @NonNull
  public static FragmentDeviceMiniSearchBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceMiniSearchBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the general binding type, hence the cast to this class.
    return (FragmentDeviceMiniSearchBottomDialogBinding)bind(component, view, R.layout.fragment_device_mini_search_bottom_dialog);
  }
}
