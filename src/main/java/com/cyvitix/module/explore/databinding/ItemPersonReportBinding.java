/*
 * Abstract binding for item_person_report, holding one bindable ReportBean plus public references
 * to the ImageView ivCheck and the View vvLine, which no binding expression writes. Static inflate
 * and bind methods build the binding from the layout or from a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads.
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

public abstract class ItemPersonReportBinding extends ViewDataBinding {
  /**
   * Final and set from the subclass's mapped views. Callers change it directly, since no
   * expression does.
   */
  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.view.View vvLine;

  /**
   * Current report entry, null until the subclass's setItem stores one.
   */
  @Bindable
  protected com.daltelor.entity.ReportBean mItem;

  /**
   * The two views are passed in rather than looked up, so the subclass must map them before this
   * constructor runs.
   */
  protected ItemPersonReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCheck,
      android.view.View vvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.vvLine = vvLine;
  }

  public abstract void setItem(@Nullable com.daltelor.entity.ReportBean item);

  @Nullable
  public com.daltelor.entity.ReportBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPersonReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonReportBinding>inflateInternal(inflater, R.layout.item_person_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonReportBinding>inflateInternal(inflater, R.layout.item_person_report, null, false, component);
  }

  @NonNull
  public static ItemPersonReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_person_report.
    return (ItemPersonReportBinding)bind(component, view, R.layout.item_person_report);
  }
}
