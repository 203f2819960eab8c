/*
 * Wraps the fragment_mass_list layout, exposing its one id view, the RecyclerView
 * recyclerMassList, and a bindable MassListViewModel slot. inflate builds the view tree from the
 * layout, and bind adopts a tree that already exists. Either way, ViewDataBinding creates the
 * concrete subclass, whose constructor sets the final field once. Overloads that lack a component
 * pass DataBindingUtil.getDefaultComponent() on.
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
 * The views of fragment_mass_list that have an id, and its vm variable.
 */
public abstract class FragmentMassListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMassList;

  /**
   * Holds whatever setVm last stored, and is null until then.
   */
  @Bindable
  protected com.cyvitix.module.user.viewModel.MassListViewModel mVm;

  /**
   * _localFieldCount is forwarded unchanged, and recyclerMassList is kept for the life of the
   * binding.
   */
  protected FragmentMassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerMassList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMassList = recyclerMassList;
  }

  /**
   * Typed to MassListViewModel rather than BaseViewModel, so a caller must pass that class or
   * null.
   */
  public abstract void setVm(@Nullable com.cyvitix.module.user.viewModel.MassListViewModel vm);

  @Nullable
  public com.cyvitix.module.user.viewModel.MassListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is put into root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<FragmentMassListBinding>inflateInternal(inflater, R.layout.fragment_mass_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the tree comes back detached and the layout parameters of its root
    // element are dropped.
    return ViewDataBinding.<FragmentMassListBinding>inflateInternal(inflater, R.layout.fragment_mass_list, null, false, component);
  }

  public static FragmentMassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMassListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result. The view is expected to be the root of a fragment_mass_list
    // tree.
    return (FragmentMassListBinding)bind(component, view, R.layout.fragment_mass_list);
  }
}
