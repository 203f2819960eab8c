/*
 * Base type for the `activity_follow` layout binding, exposing `layoutBase`, `tvEmpty` and the
 * `@Bindable` model field `mVm`. Each inflate and bind overload ends in
 * `ViewDataBinding.inflateInternal` or `bind` with `R.layout.activity_follow`, and the result is
 * cast to this type. The overloads without a component use
 * `DataBindingUtil.getDefaultComponent()`. Setting the model and reacting to it is left to a
 * subclass through the abstract `setVm`.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.vm.FollowViewModel;

public abstract class ActivityFollowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutBase;
    @NonNull
    public final TextView tvEmpty;
    /**
     * Returned by `getVm`; it stays null until a subclass's `setVm` stores a model.
     */
    @Bindable
    protected FollowViewModel mVm;

    /**
     * The two views are found by the caller and handed in already cast; `_localFieldCount` sizes
     * the superclass's observable slots.
     */
    protected ActivityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutBase
        , TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBase = layoutBase;
        this.tvEmpty = tvEmpty;
    }
    /**
     * An implementation decides whether setting the model marks views dirty and requests a rebind.
     */
    public abstract void setVm(@Nullable FollowViewModel vm);
    @Nullable
    public FollowViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout resource yields this binding type; any other layout fails
        // here.
        return (ActivityFollowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_follow, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and `attachToRoot` false, so attaching the root view is left to the
        // caller.
        return (ActivityFollowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_follow, null, false, component);
    }
    @NonNull
    public static ActivityFollowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from `activity_follow`; otherwise the returned binding cannot be
        // cast to this type.
        return (ActivityFollowBinding)bind(component, view, com.cyvitix.module.message.R.layout.activity_follow);
    }
}
