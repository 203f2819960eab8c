/*
 * Exposes the three views of activity_recover_check_phone_code that have ids as final fields, and
 * provides static inflate and bind entry points that resolve the layout id. The layout has no
 * variables, so there is no vm accessor. A subclass maps the views to slots and passes them to the
 * protected constructor.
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
 * The views of activity_recover_check_phone_code that have an id.
 */
public abstract class ActivityRecoverCheckPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final com.daltelor.widget.vcedittext.VerificationCodeEditText etRecocerCheckPhoneCode;

  @NonNull
  public final android.widget.TextView tvRecocerCheckPhoneCodeGetCode;

  @NonNull
  public final android.widget.TextView tvRecocerCheckPhoneCodePhone;

  /**
   * The fields are assigned once here from the subclass's slot array, so they never change for the
   * life of the binding.
   */
  protected ActivityRecoverCheckPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltelor.widget.vcedittext.VerificationCodeEditText etRecocerCheckPhoneCode,
      android.widget.TextView tvRecocerCheckPhoneCodeGetCode,
      android.widget.TextView tvRecocerCheckPhoneCodePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRecocerCheckPhoneCode = etRecocerCheckPhoneCode;
    this.tvRecocerCheckPhoneCodeGetCode = tvRecocerCheckPhoneCodeGetCode;
    this.tvRecocerCheckPhoneCodePhone = tvRecocerCheckPhoneCodePhone;
  }

  @NonNull
  public static ActivityRecoverCheckPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoverCheckPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityRecoverCheckPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_recover_check_phone_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecoverCheckPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoverCheckPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view.
    return ViewDataBinding.<ActivityRecoverCheckPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_recover_check_phone_code, null, false, component);
  }

  public static ActivityRecoverCheckPhoneCodeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecoverCheckPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class by layout id, and the cast narrows it to
    // this type.
    return (ActivityRecoverCheckPhoneCodeBinding)bind(component, view, R.layout.activity_recover_check_phone_code);
  }
}
