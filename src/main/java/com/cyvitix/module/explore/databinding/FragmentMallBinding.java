/*
 * Holds the mall layout's views by type (a background ImageView, a bottom FrameLayout, the mall
 * RecyclerView and a count TextView) together with a MallViewModel in mVm that subclasses store
 * through setVm. The static inflate overloads build the tree from R.layout.fragment_mall, with or
 * without a parent. The bind overloads wrap a tree that already exists. Overloads that take no
 * component use DataBindingUtil's default.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.vm.MallViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentMallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgOfficialNews;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final RecyclerView recyclerMall;

  @NonNull
  public final TextView tvJinhuluCount;

  /**
   * Null until setVm runs; getVm returns it as stored.
   */
  @Bindable
  protected MallViewModel mVm;

  /**
   * Each view is stored as passed, so a subclass must supply them in this order and with these
   * types.
   */
  protected FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgOfficialNews, FrameLayout flBottom, RecyclerView recyclerMall,
      TextView tvJinhuluCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgOfficialNews = bgOfficialNews;
    this.flBottom = flBottom;
    this.recyclerMall = recyclerMall;
    this.tvJinhuluCount = tvJinhuluCount;
  }

  public abstract void setVm(@Nullable MallViewModel vm);

  @Nullable
  public MallViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is not attached, and layout params on the layout's root
    // element are ignored.
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, null, false, component);
  }

  public static FragmentMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_mall.
    return (FragmentMallBinding)bind(component, view, R.layout.fragment_mall);
  }
}
