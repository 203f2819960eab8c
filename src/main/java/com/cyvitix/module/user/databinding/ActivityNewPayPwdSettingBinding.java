/*
 * Declares the typed binding for the activity_new_pay_pwd_setting layout. It exposes as public
 * final fields the password-eye CheckBox, the input container, the PwdInputMethodView, the
 * PayPwdView, and the confirm and tips TextViews, plus a NewPayPwdViewModel held in mVm. The
 * static inflate and bind overloads route to inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_new_pay_pwd_setting, using DataBindingUtil's default component when none is
 * passed. ActivityNewPayPwdSettingBindingImpl supplies setVm and passes in the views it finds.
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
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.NewPayPwdViewModel;
import com.daltelor.widget.pay.PayPwdView;
import com.daltelor.widget.pay.PwdInputMethodView;

public abstract class ActivityNewPayPwdSettingBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cboxPayPwdSettingEye;
    @NonNull
    public final ConstraintLayout clInputParent;
    @NonNull
    public final PwdInputMethodView inputPayPwd;
    @NonNull
    public final TextView tvPayPwdSettingConfirm;
    @NonNull
    public final TextView tvPayPwdSettingTips;
    @NonNull
    public final PayPwdView viewPayPwd;
    // variables
    @Bindable
    protected NewPayPwdViewModel mVm;

    /**
     * Argument order must match the subclass call, which passes bindings[4], [2], [7], [6], [3]
     * and [5] for the six views in this order.
     */
    protected ActivityNewPayPwdSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cboxPayPwdSettingEye
        , ConstraintLayout clInputParent
        , PwdInputMethodView inputPayPwd
        , TextView tvPayPwdSettingConfirm
        , TextView tvPayPwdSettingTips
        , PayPwdView viewPayPwd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cboxPayPwdSettingEye = cboxPayPwdSettingEye;
        this.clInputParent = clInputParent;
        this.inputPayPwd = inputPayPwd;
        this.tvPayPwdSettingConfirm = tvPayPwdSettingConfirm;
        this.tvPayPwdSettingTips = tvPayPwdSettingTips;
        this.viewPayPwd = viewPayPwd;
    }


    /**
     * The subclass only assigns mVm, and getVm reads back the same reference.
     */
    public abstract void setVm(@Nullable NewPayPwdViewModel Vm);

    @Nullable
    public NewPayPwdViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityNewPayPwdSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills the component argument with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewPayPwdSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies the parent for layout params and, when attachToRoot is true, also receives
        // the inflated view.
        return inflateInternal(inflater, R.layout.activity_new_pay_pwd_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewPayPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewPayPwdSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view is returned unattached.
        return inflateInternal(inflater, R.layout.activity_new_pay_pwd_setting, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityNewPayPwdSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewPayPwdSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an inflated activity_new_pay_pwd_setting layout.
        return (ActivityNewPayPwdSettingBinding)bind(bindingComponent, view, R.layout.activity_new_pay_pwd_setting);
    }
}
