/*
 * Gives typed access to the activity_user_login_check_code layout: a VerificationCodeEditText and
 * two TextViews, plus a vm slot typed LoginCheckCodeViewModel. The inflate and bind factories pass
 * R.layout.activity_user_login_check_code to the data binding library, and the short overloads add
 * the default component first. The subclass the library builds assigns the three view fields once
 * and implements setVm.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;

/**
 * The views of activity_user_login_check_code that have an id, and its vm variable.
 */
public abstract class ActivityUserLoginCheckCodeBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; there is no setter.
   */
  @NonNull
  public final com.daltelor.widget.vcedittext.VerificationCodeEditText etUserLoginCheckCode;

  @NonNull
  public final android.widget.TextView tvUserLoginCheckCodeGetCode;

  @NonNull
  public final android.widget.TextView tvUserLoginCheckCodePhone;

  /**
   * Null until setVm stores a value; getVm returns it unchanged.
   */
  @Bindable
  protected com.cyvitix.module.user.viewModel.LoginCheckCodeViewModel mVm;

  /**
   * Views are stored in parameter order with no null check.
   */
  protected ActivityUserLoginCheckCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltelor.widget.vcedittext.VerificationCodeEditText etUserLoginCheckCode,
      android.widget.TextView tvUserLoginCheckCodeGetCode,
      android.widget.TextView tvUserLoginCheckCodePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserLoginCheckCode = etUserLoginCheckCode;
    this.tvUserLoginCheckCodeGetCode = tvUserLoginCheckCodeGetCode;
    this.tvUserLoginCheckCodePhone = tvUserLoginCheckCodePhone;
  }

  /**
   * setVariable with BR.vm ends here after casting the value to LoginCheckCodeViewModel.
   */
  public abstract void setVm(@Nullable com.cyvitix.module.user.viewModel.LoginCheckCodeViewModel vm);

  @Nullable
  public com.cyvitix.module.user.viewModel.LoginCheckCodeViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityUserLoginCheckCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLoginCheckCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLoginCheckCodeBinding>inflateInternal(inflater, R.layout.activity_user_login_check_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the returned root.
   */
  @NonNull
  public static ActivityUserLoginCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLoginCheckCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLoginCheckCodeBinding>inflateInternal(inflater, R.layout.activity_user_login_check_code, null, false, component);
  }

  public static ActivityUserLoginCheckCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLoginCheckCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only if the binding the library builds for this layout id is an
    // ActivityUserLoginCheckCodeBinding.
    return (ActivityUserLoginCheckCodeBinding)bind(component, view, R.layout.activity_user_login_check_code);
  }
}
