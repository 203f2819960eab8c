/*
 * Binding for the person-report layout. It exposes a reason EditText, two RecyclerViews and a
 * confirm TextView, plus one bindable PersonReportViewModel variable. The static inflate and bind
 * factories each resolve to R.layout.activity_person_report and return the concrete subclass.
 * setVm is abstract so that subclass can mark its state dirty and schedule a rebind when the model
 * is replaced. getVm returns whatever was last stored in mVm, which is null until setVm runs.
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

public abstract class ActivityPersonReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etReason;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerCreateEventThreeAlbum;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReason;

  @NonNull
  public final android.widget.TextView tvSure;

  @Bindable
  protected com.cyvitix.module.explore.vm.PersonReportViewModel mVm;

  protected ActivityPersonReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etReason,
      androidx.recyclerview.widget.RecyclerView recyclerCreateEventThreeAlbum,
      androidx.recyclerview.widget.RecyclerView rvReason,
      android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.recyclerCreateEventThreeAlbum = recyclerCreateEventThreeAlbum;
    this.rvReason = rvReason;
    this.tvSure = tvSure;
  }

  /**
   * Implementations must store the model in mVm and request a rebind. The views do not reflect a
   * new model until executeBindings runs.
   */
  public abstract void setVm(@Nullable com.cyvitix.module.explore.vm.PersonReportViewModel vm);

  @Nullable
  public com.cyvitix.module.explore.vm.PersonReportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPersonReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true the inflated view is added
    // to root immediately.
    return ViewDataBinding.<ActivityPersonReportBinding>inflateInternal(inflater, R.layout.activity_person_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: there is no parent and no attachment.
    return ViewDataBinding.<ActivityPersonReportBinding>inflateInternal(inflater, R.layout.activity_person_report, null, false, component);
  }

  @NonNull
  public static ActivityPersonReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonReportBinding)bind(component, view, R.layout.activity_person_report);
  }
}
