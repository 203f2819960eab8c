/*
 * Typed handle for the activity_user_login layout. Fourteen final fields give direct access to two
 * ImageViews, a SeparatorPhoneClearEditView, a LinearLayout, six TextViews, three plain Views and
 * a CheckBox. mVm holds an optional LoginViewModel under the bindable name vm. All factories
 * resolve R.layout.activity_user_login through ViewDataBinding, which returns the concrete
 * subclass for that layout; setVm is abstract and must be supplied by that subclass.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.LoginViewModel;
import com.daltelor.widget.SeparatorPhoneClearEditView;

public abstract class ActivityUserLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgLoginPhoneInput;

  /**
   * Typed as SeparatorPhoneClearEditView rather than a plain EditText, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final SeparatorPhoneClearEditView etLoginPhoneInput;

  @NonNull
  public final ImageView imgLoginPhoneArea;

  @NonNull
  public final LinearLayout llYinsi;

  @NonNull
  public final TextView tvLoginPhoneArea;

  @NonNull
  public final TextView tvLoginPhoneInputNext;

  @NonNull
  public final TextView tvLoginPhoneInputTips;

  @NonNull
  public final TextView tvLoginSmallTitle;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvLoginTitle2;

  /**
   * vvBottomLine, vvLine and vvTopShadow are declared as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View vvBottomLine;

  @NonNull
  public final View vvLine;

  @NonNull
  public final View vvTopShadow;

  @NonNull
  public final CheckBox yinsiChecked;

  /**
   * Null until setVm runs; within this class only getVm reads it.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * Fourteen views are assigned by position. Six are TextView and three are View, so reordering
   * those arguments still compiles but crosses the fields, for example tvLoginTitle with
   * tvLoginTitle2.
   */
  protected ActivityUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgLoginPhoneInput, SeparatorPhoneClearEditView etLoginPhoneInput,
      ImageView imgLoginPhoneArea, LinearLayout llYinsi, TextView tvLoginPhoneArea,
      TextView tvLoginPhoneInputNext, TextView tvLoginPhoneInputTips, TextView tvLoginSmallTitle,
      TextView tvLoginTitle, TextView tvLoginTitle2, View vvBottomLine, View vvLine,
      View vvTopShadow, CheckBox yinsiChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLoginPhoneInput = bgLoginPhoneInput;
    this.etLoginPhoneInput = etLoginPhoneInput;
    this.imgLoginPhoneArea = imgLoginPhoneArea;
    this.llYinsi = llYinsi;
    this.tvLoginPhoneArea = tvLoginPhoneArea;
    this.tvLoginPhoneInputNext = tvLoginPhoneInputNext;
    this.tvLoginPhoneInputTips = tvLoginPhoneInputTips;
    this.tvLoginSmallTitle = tvLoginSmallTitle;
    this.tvLoginTitle = tvLoginTitle;
    this.tvLoginTitle2 = tvLoginTitle2;
    this.vvBottomLine = vvBottomLine;
    this.vvLine = vvLine;
    this.vvTopShadow = vvTopShadow;
    this.yinsiChecked = yinsiChecked;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies only the default
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLoginBinding>inflateInternal(inflater, R.layout.activity_user_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment, so the root gets
    // no parent layout parameters at inflation.
    return ViewDataBinding.<ActivityUserLoginBinding>inflateInternal(inflater, R.layout.activity_user_login, null, false, component);
  }

  public static ActivityUserLoginBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserLoginBinding)bind(component, view, R.layout.activity_user_login);
  }
}
