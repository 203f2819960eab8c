/*
 * Declares the binding type for the pay-password SMS code screen. Three views, the code field and
 * two texts, are fixed as public final fields when a concrete subclass passes them up. The vm
 * variable is typed as BaseViewModel and held in a protected field. The static inflate and bind
 * methods all end in ViewDataBinding's inflateInternal or bind with the
 * activity_pay_pwd_phone_code layout id, and the shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.widget.vcedittext.VerificationCodeEditText;

/**
 * Binding for activity_pay_pwd_phone_code: the phone, the SMS code field and the resend button, with a bindable vm
 * variable.
 */
public abstract class ActivityPayPwdPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final VerificationCodeEditText etPayPwdPhoneCode;

  @NonNull
  public final TextView tvPayPwdPhoneCodeGetCode;

  @NonNull
  public final TextView tvPayPwdPhoneCodePhone;

  /**
   * Typed as the base view model, so any subclass of it can be stored; it stays null until setVm
   * runs.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * The parameter order is the contract with the subclass, which picks these views out of its slot
   * array.
   */
  protected ActivityPayPwdPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerificationCodeEditText etPayPwdPhoneCode, TextView tvPayPwdPhoneCodeGetCode,
      TextView tvPayPwdPhoneCodePhone) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPayPwdPhoneCode = etPayPwdPhoneCode;
    this.tvPayPwdPhoneCodeGetCode = tvPayPwdPhoneCodeGetCode;
    this.tvPayPwdPhoneCodePhone = tvPayPwdPhoneCodePhone;
  }

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  /**
   * Each concrete layout decides whether storing the vm also triggers a rebind.
   */
  public abstract void setVm(@Nullable BaseViewModel vm);

  @NonNull
  public static ActivityPayPwdPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true, the tree is added to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayPwdPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pay_pwd_phone_code and binds the result in one step.
    return ViewDataBinding.<ActivityPayPwdPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_pay_pwd_phone_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayPwdPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated on its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayPwdPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached.
    return ViewDataBinding.<ActivityPayPwdPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_pay_pwd_phone_code, null, false, component);
  }

  @NonNull
  public static ActivityPayPwdPhoneCodeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayPwdPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete class, which is what makes the cast hold.
    return (ActivityPayPwdPhoneCodeBinding)bind(component, view, R.layout.activity_pay_pwd_phone_code);
  }
}
