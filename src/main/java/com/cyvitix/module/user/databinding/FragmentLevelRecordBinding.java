/*
 * Declares the typed binding for the fragment_level_record layout. It exposes the layout's single
 * RecyclerView, holds a bindable LevelRecordViewModel that subclasses set through the abstract
 * setVm, and provides static inflate and bind factories that all target
 * R.layout.fragment_level_record.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.LevelRecordViewModel;

public abstract class FragmentLevelRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerLevelRecord;

  /**
   * Written only by the subclass's setVm. getVm returns it, and it is null until then.
   */
  @Bindable
  protected LevelRecordViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the recycler
   * view arrives already cast from its mapped bindings.
   */
  protected FragmentLevelRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerLevelRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerLevelRecord = recyclerLevelRecord;
  }

  public abstract void setVm(@Nullable LevelRecordViewModel vm);

  @Nullable
  public LevelRecordViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static FragmentLevelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLevelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLevelRecordBinding>inflateInternal(inflater, R.layout.fragment_level_record, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned view stays detached.
   */
  @NonNull
  public static FragmentLevelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLevelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLevelRecordBinding>inflateInternal(inflater, R.layout.fragment_level_record, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one. The cast assumes the view came
   * from fragment_level_record.
   */
  @NonNull
  public static FragmentLevelRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLevelRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLevelRecordBinding)bind(component, view, R.layout.fragment_level_record);
  }
}
