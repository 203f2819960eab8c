/*
 * Abstract binding for activity_withdraw_check_code, a layout with no id'd views and no variables,
 * so the class carries only the static factories. inflate creates a new view tree from the layout
 * and bind attaches to an existing one; both return the binding that the data binding base class
 * builds for this layout id.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;

/**
 * The views of activity_withdraw_check_code that have an id.
 */
public abstract class ActivityWithdrawCheckCodeBinding extends ViewDataBinding {
  protected ActivityWithdrawCheckCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWithdrawCheckCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, null unless the app sets one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawCheckCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityWithdrawCheckCodeBinding>inflateInternal(inflater, R.layout.activity_withdraw_check_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to
    // the screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawCheckCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawCheckCodeBinding>inflateInternal(inflater, R.layout.activity_withdraw_check_code, null, false, component);
  }

  public static ActivityWithdrawCheckCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawCheckCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from activity_withdraw_check_code, since the layout id
    // decides which binding is created.
    return (ActivityWithdrawCheckCodeBinding)bind(component, view, R.layout.activity_withdraw_check_code);
  }
}
