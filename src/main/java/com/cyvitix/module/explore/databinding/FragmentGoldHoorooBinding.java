/*
 * Holds the gold hooroo layout's views by type, an ImageView and a RecyclerView, together with the
 * GoldHoorooViewModel in mVm that subclasses set through setVm. The inflate overloads build the
 * tree from R.layout.fragment_gold_hooroo, with or without a parent. The bind overloads wrap a
 * tree that already exists. Overloads that take no component use DataBindingUtil's default.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.vm.GoldHoorooViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentGoldHoorooBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgOfficialNews;

  @NonNull
  public final RecyclerView rvMibi;

  @Bindable
  protected GoldHoorooViewModel mVm;

  /**
   * Views are stored in the order passed; _localFieldCount is the number of observable slots the
   * subclass uses.
   */
  protected FragmentGoldHoorooBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgOfficialNews, RecyclerView rvMibi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgOfficialNews = bgOfficialNews;
    this.rvMibi = rvMibi;
  }

  public abstract void setVm(@Nullable GoldHoorooViewModel vm);

  @Nullable
  public GoldHoorooViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGoldHoorooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldHoorooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; a non-null root still supplies
    // layout params either way.
    return ViewDataBinding.<FragmentGoldHoorooBinding>inflateInternal(inflater, R.layout.fragment_gold_hooroo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoldHoorooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldHoorooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the layout's root element are not applied.
    return ViewDataBinding.<FragmentGoldHoorooBinding>inflateInternal(inflater, R.layout.fragment_gold_hooroo, null, false, component);
  }

  public static FragmentGoldHoorooBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoldHoorooBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_gold_hooroo.
    return (FragmentGoldHoorooBinding)bind(component, view, R.layout.fragment_gold_hooroo);
  }
}
