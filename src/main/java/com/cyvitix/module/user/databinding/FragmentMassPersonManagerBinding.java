/*
 * Gives typed access to the four id views of the fragment_mass_person_manager layout, which are
 * flTop, rvPerson, tvInvite and tvMassCount, plus a bindable BaseViewModel slot. Instances come
 * from inflate, which builds the tree from the layout, or from bind, which wraps a tree already
 * built. ViewDataBinding does the work and supplies the concrete subclass. The view references are
 * final and set once by the constructor, and mVm changes only through setVm. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent().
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
 * The views of fragment_mass_person_manager that have an id, and its vm variable.
 */
public abstract class FragmentMassPersonManagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPerson;

  @NonNull
  public final android.widget.TextView tvInvite;

  @NonNull
  public final android.widget.TextView tvMassCount;

  /**
   * Null until setVm stores a model; getVm returns exactly what was stored.
   */
  @Bindable
  protected com.daltelor.base.BaseViewModel mVm;

  /**
   * Only a subclass can call this, and it supplies all four views already cast to these types.
   */
  protected FragmentMassPersonManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flTop,
      androidx.recyclerview.widget.RecyclerView rvPerson,
      android.widget.TextView tvInvite,
      android.widget.TextView tvMassCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTop = flTop;
    this.rvPerson = rvPerson;
    this.tvInvite = tvInvite;
    this.tvMassCount = tvMassCount;
  }

  /**
   * The subclass defines what storing a model does.
   */
  public abstract void setVm(@Nullable com.daltelor.base.BaseViewModel vm);

  @Nullable
  public com.daltelor.base.BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMassPersonManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMassPersonManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root receives the tree when attachToRoot is true; otherwise it only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMassPersonManagerBinding>inflateInternal(inflater, R.layout.fragment_mass_person_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMassPersonManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMassPersonManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Works like passing a null root and false: the tree is returned with no parent, and its
    // root-element layout parameters are dropped.
    return ViewDataBinding.<FragmentMassPersonManagerBinding>inflateInternal(inflater, R.layout.fragment_mass_person_manager, null, false, component);
  }

  public static FragmentMassPersonManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMassPersonManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of a fragment_mass_person_manager tree and casts the
    // library's result.
    return (FragmentMassPersonManagerBinding)bind(component, view, R.layout.fragment_mass_person_manager);
  }
}
