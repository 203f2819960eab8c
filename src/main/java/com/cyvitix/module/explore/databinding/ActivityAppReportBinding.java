/*
 * Abstract data-binding class for activity_app_report. It exposes the phone and reason inputs and
 * the album RecyclerView as final fields set by the constructor, and it holds the vm in mVm. Every
 * static inflate and bind overload ends in the library's inflateInternal or bind with this layout
 * id. setVm is left to the subclass, which keeps the two inputs and the vm's text fields in step.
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

public abstract class ActivityAppReportBinding extends ViewDataBinding {
  /**
   * Two-way bound to vm.phone by the subclass, which passes bindings[2] for this field.
   */
  @NonNull
  public final android.widget.EditText etPhone;

  /**
   * Comes from slot 1 of the subclass's bindings array; its text follows vm.detailReason in both
   * directions.
   */
  @NonNull
  public final android.widget.EditText etReason;

  /**
   * Has no binding expression: the subclass finds it through its id map at slot 3, and nothing in
   * the binding sets its adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerCreateEventThreeAlbum;

  @Bindable
  protected com.cyvitix.module.explore.vm.AppReportViewModel mVm;

  /**
   * Parameters follow field order rather than slot order, so etPhone receives slot 2 and etReason
   * slot 1.
   */
  protected ActivityAppReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etPhone,
      android.widget.EditText etReason,
      androidx.recyclerview.widget.RecyclerView recyclerCreateEventThreeAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etReason = etReason;
    this.recyclerCreateEventThreeAlbum = recyclerCreateEventThreeAlbum;
  }

  /**
   * The subclass stores the vm, sets bit 0x1 and schedules a rebind that re-reads phone and
   * detailReason.
   */
  public abstract void setVm(@Nullable com.cyvitix.module.explore.vm.AppReportViewModel vm);

  @Nullable
  public com.cyvitix.module.explore.vm.AppReportViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static ActivityAppReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppReportBinding>inflateInternal(inflater, R.layout.activity_app_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppReportBinding>inflateInternal(inflater, R.layout.activity_app_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_app_report instead of inflating a new one.
   */
  @NonNull
  public static ActivityAppReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppReportBinding)bind(component, view, R.layout.activity_app_report);
  }
}
