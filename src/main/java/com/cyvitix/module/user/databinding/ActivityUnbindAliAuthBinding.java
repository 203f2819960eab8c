/*
 * Typed handle for the activity_unbind_ali_auth layout. Seven final fields give direct access to a
 * CheckBox, a ConstraintLayout, a PwdInputMethodView, a PayPwdView and three TextViews, and mVm
 * holds an optional UnbindAliViewModel under the bindable name vm. The static factories all
 * resolve R.layout.activity_unbind_ali_auth through ViewDataBinding, which returns the concrete
 * subclass for that layout, such as ActivityUnbindAliAuthBindingImpl below. setVm is left to that
 * subclass.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.UnbindAliViewModel;
import com.daltelor.widget.pay.PayPwdView;
import com.daltelor.widget.pay.PwdInputMethodView;

public abstract class ActivityUnbindAliAuthBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cboxUnbindAliAuthEye;

  @NonNull
  public final ConstraintLayout clInputParent;

  @NonNull
  public final PwdInputMethodView inputPayPwd;

  @NonNull
  public final TextView tvUnbindAliAuthConfirm;

  @NonNull
  public final TextView tvUnbindAliAuthPwdTips;

  @NonNull
  public final TextView tvUnbindAliAuthTips;

  @NonNull
  public final PayPwdView viewPayPwd;

  /**
   * Null until setVm stores a model; getVm returns whatever was stored last.
   */
  @Bindable
  protected UnbindAliViewModel mVm;

  /**
   * The seven views are assigned strictly by position. The three TextView parameters share a type,
   * so passing them in another order compiles yet points tvUnbindAliAuthConfirm and the two tips
   * fields at the wrong views.
   */
  protected ActivityUnbindAliAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cboxUnbindAliAuthEye, ConstraintLayout clInputParent,
      PwdInputMethodView inputPayPwd, TextView tvUnbindAliAuthConfirm,
      TextView tvUnbindAliAuthPwdTips, TextView tvUnbindAliAuthTips, PayPwdView viewPayPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cboxUnbindAliAuthEye = cboxUnbindAliAuthEye;
    this.clInputParent = clInputParent;
    this.inputPayPwd = inputPayPwd;
    this.tvUnbindAliAuthConfirm = tvUnbindAliAuthConfirm;
    this.tvUnbindAliAuthPwdTips = tvUnbindAliAuthPwdTips;
    this.tvUnbindAliAuthTips = tvUnbindAliAuthTips;
    this.viewPayPwd = viewPayPwd;
  }

  public abstract void setVm(@Nullable UnbindAliViewModel vm);

  @Nullable
  public UnbindAliViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityUnbindAliAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent to the overload that inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnbindAliAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnbindAliAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnbindAliAuthBinding>inflateInternal(inflater, R.layout.activity_unbind_ali_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUnbindAliAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root view gets no layout parameters from a parent until it
    // is added somewhere.
    return ViewDataBinding.<ActivityUnbindAliAuthBinding>inflateInternal(inflater, R.layout.activity_unbind_ali_auth, null, false, component);
  }

  public static ActivityUnbindAliAuthBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnbindAliAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnbindAliAuthBinding)bind(component, view, R.layout.activity_unbind_ali_auth);
  }
}
