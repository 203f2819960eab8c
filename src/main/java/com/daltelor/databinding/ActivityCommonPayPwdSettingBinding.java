/*
 * Declares the binding for the activity_common_pay_pwd_setting layout: handles for a check box,
 * two custom password widgets and two text views, plus a bindable slot for the pay setting view
 * model. The inflate and bind methods build or look up the concrete subclass, which supplies the
 * view model setter. The getter returns the last value that setter stored.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.R;
import com.daltelor.pay.PaySettingViewModel;
import com.daltelor.widget.pay.PayPwdView;
import com.daltelor.widget.pay.PwdInputMethodView;

public abstract class ActivityCommonPayPwdSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cboxPayPwdSettingEye;

  @NonNull
  public final PwdInputMethodView inputPayPwd;

  @NonNull
  public final TextView tvPayPwdSettingConfirm;

  @NonNull
  public final TextView tvPayPwdSettingTips;

  @NonNull
  public final PayPwdView viewPayPwd;

  @Bindable
  protected PaySettingViewModel mVm;

  /**
   * The subclass passes views in this parameter order, which differs from their slot order in its
   * mapping table.
   */
  protected ActivityCommonPayPwdSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cboxPayPwdSettingEye, PwdInputMethodView inputPayPwd,
      TextView tvPayPwdSettingConfirm, TextView tvPayPwdSettingTips, PayPwdView viewPayPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cboxPayPwdSettingEye = cboxPayPwdSettingEye;
    this.inputPayPwd = inputPayPwd;
    this.tvPayPwdSettingConfirm = tvPayPwdSettingConfirm;
    this.tvPayPwdSettingTips = tvPayPwdSettingTips;
    this.viewPayPwd = viewPayPwd;
  }

  @Nullable
  public PaySettingViewModel getVm() {
    // Returns null until a view model is set.
    return mVm;
  }

  /**
   * Implemented by the generated subclass, which also sends calls made under the vm variable id
   * here.
   */
  public abstract void setVm(@Nullable PaySettingViewModel vm);

  @NonNull
  public static ActivityCommonPayPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonPayPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root when one is given, and attaches it only if attachToRoot is
    // true.
    return ViewDataBinding.<ActivityCommonPayPwdSettingBinding>inflateInternal(inflater, R.layout.activity_common_pay_pwd_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonPayPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonPayPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view.
    return ViewDataBinding.<ActivityCommonPayPwdSettingBinding>inflateInternal(inflater, R.layout.activity_common_pay_pwd_setting, null, false, component);
  }

  @NonNull
  public static ActivityCommonPayPwdSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonPayPwdSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root view of this layout and returns the binding for it.
    return (ActivityCommonPayPwdSettingBinding)bind(component, view, R.layout.activity_common_pay_pwd_setting);
  }
}
