/*
 * Binding for the pets index layout. It exposes only its RecyclerView and declares no bindable
 * variable. Its inflate and bind factories all target R.layout.activity_pets_index and return the
 * concrete subclass chosen for that layout. Callers therefore get rvRecycler without a
 * findViewById lookup.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;

public abstract class ActivityPetsIndexBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecycler;

  /**
   * _localFieldCount is passed up so the base class can size its table of observable
   * registrations.
   */
  protected ActivityPetsIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecycler = rvRecycler;
  }

  @NonNull
  public static ActivityPetsIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPetsIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPetsIndexBinding>inflateInternal(inflater, R.layout.activity_pets_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPetsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPetsIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not added to any view group.
    return ViewDataBinding.<ActivityPetsIndexBinding>inflateInternal(inflater, R.layout.activity_pets_index, null, false, component);
  }

  @NonNull
  public static ActivityPetsIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPetsIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from activity_pets_index.
    return (ActivityPetsIndexBinding)bind(component, view, R.layout.activity_pets_index);
  }
}
