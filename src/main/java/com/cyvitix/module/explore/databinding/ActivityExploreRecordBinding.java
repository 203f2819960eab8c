/*
 * Declares the typed handle for the explore record layout: two view fields fixed at construction,
 * a bindable view-model slot, and static factories that inflate or bind
 * R.layout.activity_explore_record. Every factory funnels into either inflateInternal or the
 * library's bind with that one layout id. Callers get back a subclass instance whose setVm decides
 * how the model reaches the views.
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

public abstract class ActivityExploreRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutBase;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Filled only through the subclass's setVm; getVm returns whatever was last stored, or null
   * before any call.
   */
  @Bindable
  protected com.cyvitix.module.explore.vm.ExploreRecordViewModel mVm;

  protected ActivityExploreRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutBase,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setVm(@Nullable com.cyvitix.module.explore.vm.ExploreRecordViewModel vm);

  @Nullable
  public com.cyvitix.module.explore.vm.ExploreRecordViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the process-wide default binding component; attachToRoot decides whether the inflated
   * view is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityExploreRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExploreRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExploreRecordBinding>inflateInternal(inflater, R.layout.activity_explore_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityExploreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExploreRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachment, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<ActivityExploreRecordBinding>inflateInternal(inflater, R.layout.activity_explore_record, null, false, component);
  }

  @NonNull
  public static ActivityExploreRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExploreRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_explore_record layout.
    return (ActivityExploreRecordBinding)bind(component, view, R.layout.activity_explore_record);
  }
}
