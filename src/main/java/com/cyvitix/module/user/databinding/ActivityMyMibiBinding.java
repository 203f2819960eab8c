/*
 * Declares the typed binding for the activity_my_mibi layout: the recharge FrameLayout, the
 * RecyclerView and the draw-coins TextView as public final fields, plus a MyMiBiViewModel variable
 * held in mVm. The static inflate and bind overloads all route to inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_my_mibi. When no binding component is passed, they
 * use DataBindingUtil's default component. ActivityMyMibiBindingImpl supplies setVm and the view
 * updates.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.MyMiBiViewModel;

public abstract class ActivityMyMibiBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flMibiRecharge;
    @NonNull
    public final RecyclerView rvMibi;
    @NonNull
    public final TextView tvDrawCoins;
    // variables
    @Bindable
    protected MyMiBiViewModel mVm;

    /**
     * The subclass passes the views it found by mapping the layout; _localFieldCount is the number
     * of observable slots it tracks.
     */
    protected ActivityMyMibiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flMibiRecharge
        , RecyclerView rvMibi
        , TextView tvDrawCoins
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMibiRecharge = flMibiRecharge;
        this.rvMibi = rvMibi;
        this.tvDrawCoins = tvDrawCoins;
    }


    /**
     * ActivityMyMibiBindingImpl registers the new view model for change notifications before
     * storing it, so later updates to its observable fields trigger a rebind.
     */
    public abstract void setVm(@Nullable MyMiBiViewModel Vm);

    @Nullable
    public MyMiBiViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMyMibiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills the component argument with DataBindingUtil's default component, which is null
        // unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyMibiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_my_mibi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyMibiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyMibiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the layout is inflated detached, so attachToRoot is fixed to false.
        return inflateInternal(inflater, R.layout.activity_my_mibi, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyMibiBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyMibiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding for the given layout id; the cast assumes view
        // is the root of an activity_my_mibi layout.
        return (ActivityMyMibiBinding)bind(bindingComponent, view, R.layout.activity_my_mibi);
    }
}
