/*
 * Declares the typed binding for the activity_gourd_record layout. It exposes its recycler and
 * bottom title view, plus a bindable GourdRecordViewModel slot. Each static inflate and bind
 * overload ends in the library's inflateInternal or bind with that layout id, and a subclass
 * supplies setVm and the view wiring.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.vm.GourdRecordViewModel;

public abstract class ActivityGourdRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerDynamicList;

  @NonNull
  public final TextView tvTitleBottom;

  @Bindable
  protected GourdRecordViewModel mVm;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount sizes the table of
   * observed fields.
   */
  protected ActivityGourdRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerDynamicList, TextView tvTitleBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerDynamicList = recyclerDynamicList;
    this.tvTitleBottom = tvTitleBottom;
  }

  /**
   * Left to the implementing class, which decides how a new model reaches the views.
   */
  public abstract void setVm(@Nullable GourdRecordViewModel vm);

  @Nullable
  public GourdRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGourdRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGourdRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGourdRecordBinding>inflateInternal(inflater, R.layout.activity_gourd_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGourdRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGourdRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller has to place the returned root view
    // itself.
    return ViewDataBinding.<ActivityGourdRecordBinding>inflateInternal(inflater, R.layout.activity_gourd_record, null, false, component);
  }

  @NonNull
  public static ActivityGourdRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGourdRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made with this layout's id.
    return (ActivityGourdRecordBinding)bind(component, view, R.layout.activity_gourd_record);
  }
}
