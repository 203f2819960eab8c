/*
 * Abstract binding for activity_egg_record. It exposes the list RecyclerView by id and a bindable
 * EggRecordViewModel, which the subclass applies to the refresh container around the list. Callers
 * create it through inflate or bind and then supply the model through setVm. Overloads without a
 * component use DataBindingUtil's default.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;

public abstract class ActivityEggRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerDynamicList;

  @Bindable
  protected com.cyvitix.module.explore.vm.EggRecordViewModel mVm;

  /**
   * Only the list is public. The refresh container and the toolbar stay private in the subclass.
   */
  protected ActivityEggRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerDynamicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerDynamicList = recyclerDynamicList;
  }

  /**
   * The implementation marks vm dirty and schedules a rebind, so the refresh listener and state
   * change on the next pass.
   */
  public abstract void setVm(@Nullable com.cyvitix.module.explore.vm.EggRecordViewModel vm);

  @Nullable
  public com.cyvitix.module.explore.vm.EggRecordViewModel getVm() {
    // Null until setVm is called.
    return mVm;
  }

  @NonNull
  public static ActivityEggRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEggRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.activity_egg_record. attachToRoot decides whether the result is added to
    // root.
    return ViewDataBinding.<ActivityEggRecordBinding>inflateInternal(inflater, R.layout.activity_egg_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEggRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEggRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the XML root's layout_ attributes are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<ActivityEggRecordBinding>inflateInternal(inflater, R.layout.activity_egg_record, null, false, component);
  }

  @NonNull
  public static ActivityEggRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEggRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_egg_record layout for the cast to hold.
    return (ActivityEggRecordBinding)bind(component, view, R.layout.activity_egg_record);
  }
}
