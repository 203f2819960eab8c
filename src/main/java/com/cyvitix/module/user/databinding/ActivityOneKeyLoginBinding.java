/*
 * Declares the typed binding for the activity_one_key_login layout, exposing the result TextView
 * as tvResult and a OneKeyLoginViewModel variable held in mVm. The constructor stores the view
 * passed in by a subclass, and setVm is left abstract. The static inflate and bind overloads
 * resolve to inflateInternal or ViewDataBinding.bind with R.layout.activity_one_key_login, using
 * DataBindingUtil's default component when none is passed.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.OneKeyLoginViewModel;

public abstract class ActivityOneKeyLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvResult;
    // variables
    @Bindable
    protected OneKeyLoginViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ActivityOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvResult = tvResult;
    }


    /**
     * Left to a subclass, which decides whether setting vm registers observers and requests a
     * rebind.
     */
    public abstract void setVm(@Nullable OneKeyLoginViewModel Vm);

    @Nullable
    public OneKeyLoginViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params and receives the view only when attachToRoot is true.
        return inflateInternal(inflater, R.layout.activity_one_key_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is supplied, so attachToRoot is false and the view is returned unattached.
        return inflateInternal(inflater, R.layout.activity_one_key_login, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityOneKeyLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOneKeyLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from activity_one_key_login.
        return (ActivityOneKeyLoginBinding)bind(bindingComponent, view, R.layout.activity_one_key_login);
    }
}
