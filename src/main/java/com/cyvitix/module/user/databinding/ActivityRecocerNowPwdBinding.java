/*
 * Holds final references to four views of activity_recocer_now_pwd and a bindable vm. The static
 * inflate and bind entry points resolve the layout id and return the matching subclass instance.
 * The subclass builds the view slots and calls the protected constructor, after which callers set
 * vm through setVm.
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
 * The views of activity_recocer_now_pwd that have an id, and its vm variable.
 */
public abstract class ActivityRecocerNowPwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cboxRecoverNowPwdEye;

  @NonNull
  public final com.daltelor.widget.pay.PwdInputMethodView inputPayPwd;

  @NonNull
  public final android.widget.TextView tvRecoverNowPwdError;

  @NonNull
  public final com.daltelor.widget.pay.PayPwdView viewPayPwd;

  /**
   * Bindable, so property changes can be raised against it. It is null until setVm or setVariable
   * stores a model.
   */
  @Bindable
  protected com.cyvitix.module.user.viewModel.RecoverNowPwdViewModel mVm;

  /**
   * Only subclasses call this. _localFieldCount sets the size of ViewDataBinding's observed-field
   * table, and each view argument is kept in its final field as given.
   */
  protected ActivityRecocerNowPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cboxRecoverNowPwdEye,
      com.daltelor.widget.pay.PwdInputMethodView inputPayPwd,
      android.widget.TextView tvRecoverNowPwdError,
      com.daltelor.widget.pay.PayPwdView viewPayPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cboxRecoverNowPwdEye = cboxRecoverNowPwdEye;
    this.inputPayPwd = inputPayPwd;
    this.tvRecoverNowPwdError = tvRecoverNowPwdError;
    this.viewPayPwd = viewPayPwd;
  }

  /**
   * Implementations store the model; getVm returns whatever was stored last.
   */
  public abstract void setVm(@Nullable com.cyvitix.module.user.viewModel.RecoverNowPwdViewModel vm);

  @Nullable
  public com.cyvitix.module.user.viewModel.RecoverNowPwdViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRecocerNowPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecocerNowPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ActivityRecocerNowPwdBinding>inflateInternal(inflater, R.layout.activity_recocer_now_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecocerNowPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecocerNowPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied; the
    // caller adds the root view itself.
    return ViewDataBinding.<ActivityRecocerNowPwdBinding>inflateInternal(inflater, R.layout.activity_recocer_now_pwd, null, false, component);
  }

  public static ActivityRecocerNowPwdBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecocerNowPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding by layout id, and the cast narrows the result to
    // this type.
    return (ActivityRecocerNowPwdBinding)bind(component, view, R.layout.activity_recocer_now_pwd);
  }
}
