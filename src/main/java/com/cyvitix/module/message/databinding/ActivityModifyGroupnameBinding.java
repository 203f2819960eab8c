/*
 * Abstract binding for activity_modify_groupname that exposes etChangeName (a ClearEditText) and
 * tvCount as final fields and holds a BaseViewModel in mVm. The static inflate and bind overloads
 * all resolve through ViewDataBinding.inflateInternal or bind with this layout's id. The overloads
 * with no component argument pass DataBindingUtil.getDefaultComponent(). After creating the
 * binding, callers pass a view model to setVm, which the subclass implements.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.widget.ClearEditText;

public abstract class ActivityModifyGroupnameBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etChangeName;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed as BaseViewModel, so an instance of any subclass can be stored. getVm returns it without
   * a cast, and it may be null.
   */
  @Bindable
  protected BaseViewModel mVm;

  protected ActivityModifyGroupnameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etChangeName, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChangeName = etChangeName;
    this.tvCount = tvCount;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityModifyGroupnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyGroupnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the result is added to root, which must then be non-null. With
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityModifyGroupnameBinding>inflateInternal(inflater, R.layout.activity_modify_groupname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyGroupnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyGroupnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityModifyGroupnameBinding>inflateInternal(inflater, R.layout.activity_modify_groupname, null, false, component);
  }

  public static ActivityModifyGroupnameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyGroupnameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from activity_modify_groupname, because bind
    // resolves the binding class from that layout id.
    return (ActivityModifyGroupnameBinding)bind(component, view, R.layout.activity_modify_groupname);
  }
}
