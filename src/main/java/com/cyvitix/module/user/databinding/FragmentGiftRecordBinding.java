/*
 * Abstract binding for fragment_gift_record that exposes the bottom line image, the gift record
 * RecyclerView and the draw TextView, plus a GiftRecordViewModel variable. The constructor stores
 * the views that the subclass pulled out of the inflated tree, and they stay final for the
 * binding's lifetime. Static inflate overloads create the tree from the layout, and bind wraps an
 * existing one. Every path goes through the data binding base class with this layout id.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;

/**
 * The views of fragment_gift_record that have an id, and its vm variable.
 */
public abstract class FragmentGiftRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView lineFragmentGiftRecordBottom;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerGiftRecord;

  @NonNull
  public final android.widget.TextView tvGiftRecordDraw;

  /**
   * Written only through the subclass's setVm; getVm returns whatever was last stored, null by
   * default.
   */
  @Bindable
  protected com.cyvitix.module.user.viewModel.GiftRecordViewModel mVm;

  protected FragmentGiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView lineFragmentGiftRecordBottom,
      androidx.recyclerview.widget.RecyclerView recyclerGiftRecord,
      android.widget.TextView tvGiftRecordDraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineFragmentGiftRecordBottom = lineFragmentGiftRecordBottom;
    this.recyclerGiftRecord = recyclerGiftRecord;
    this.tvGiftRecordDraw = tvGiftRecordDraw;
  }

  public abstract void setVm(@Nullable com.cyvitix.module.user.viewModel.GiftRecordViewModel vm);

  @Nullable
  public com.cyvitix.module.user.viewModel.GiftRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGiftRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app installs one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentGiftRecordBinding>inflateInternal(inflater, R.layout.fragment_gift_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the fragment must return or add the root itself.
    return ViewDataBinding.<FragmentGiftRecordBinding>inflateInternal(inflater, R.layout.fragment_gift_record, null, false, component);
  }

  public static FragmentGiftRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from fragment_gift_record, because the layout id
    // selects the binding that is built.
    return (FragmentGiftRecordBinding)bind(component, view, R.layout.fragment_gift_record);
  }
}
