/*
 * Abstract binding for the item_mibi_record layout: it holds the root FrameLayout, the vv_line
 * view and the bound MibiRecordBean. Static inflate and bind factories create the binding; each
 * one without a component argument forwards to its overload that takes one, using the library's
 * default component. Both inflate paths call ViewDataBinding.inflateInternal with
 * R.layout.item_mibi_record. The subclass implements setItem to store the record and refresh the
 * views, and getItem returns what was stored.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;
import com.daltelor.entity.MibiRecordBean;

public abstract class ItemMibiRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBase;

  @NonNull
  public final View vvLine;

  /**
   * Bindable so that notifyPropertyChanged with the item id reaches observers. It stays null until
   * setItem runs.
   */
  @Bindable
  protected MibiRecordBean mItem;

  /**
   * Only the root and vvLine are exposed here. The text views that the record fills remain private
   * to the subclass.
   */
  protected ItemMibiRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBase, View vvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBase = flBase;
    this.vvLine = vvLine;
  }

  public abstract void setItem(@Nullable MibiRecordBean item);

  @Nullable
  public MibiRecordBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMibiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMibiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_mibi_record against root, attaching only when attachToRoot is true, and
    // returns the binding made for its root.
    return ViewDataBinding.<ItemMibiRecordBinding>inflateInternal(inflater, R.layout.item_mibi_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMibiRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMibiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is created detached and gets no parent layout params.
    return ViewDataBinding.<ItemMibiRecordBinding>inflateInternal(inflater, R.layout.item_mibi_record, null, false, component);
  }

  public static ItemMibiRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMibiRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the item_mibi_record layout id and casts the result to
    // this type.
    return (ItemMibiRecordBinding)bind(component, view, R.layout.item_mibi_record);
  }
}
