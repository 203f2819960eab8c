/*
 * Typed entry point for activity_agreement. The static inflate and bind methods pass the layout id
 * to ViewDataBinding, which gets ActivityAgreementBindingImpl from the registered mapper and casts
 * it back to this type. The class holds only the vm variable, read by getVm and written by the
 * subclass's setVm.
 */
package com.brinotor.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brinotor.fate.R;
import com.brinotor.fate.vm.AgreementViewModel;

/**
 * Binding of activity_agreement with its vm variable; the screen finds its views itself.
 */
public abstract class ActivityAgreementBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected AgreementViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots; the subclass passes 1, for vm.
     */
    protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable AgreementViewModel Vm);

    @Nullable
    public AgreementViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default component, while the
        // deprecated overloads take one explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the root to a view
        // tree.
        return inflateInternal(inflater, R.layout.activity_agreement, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAgreementBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The mapper throws for a view whose tag is not layout/activity_agreement_0, so this cast
        // only ever receives this layout's binding.
        return (ActivityAgreementBinding)bind(bindingComponent, view, R.layout.activity_agreement);
    }
}
