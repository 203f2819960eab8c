/*
 * Declares the activity_amap_search binding: one final field per view with an id, the vm variable,
 * and static ways to inflate or bind the layout. The fields are filled once by the constructor
 * with views its subclass looks up, and vm changes go through the abstract setVm. Every inflate
 * and bind overload passes this layout's resource id, with either the default binding component or
 * a given one.
 */
package com.cyvitix.module.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_amap_search that code reaches by field, and its vm variable.
 */
public abstract class ActivityAmapSearchBinding extends ViewDataBinding {
    /**
     * The subclass passes the view it found for this id, cast to the type declared here, so a view
     * of another type fails with a ClassCastException during construction.
     */
    @NonNull
    public final android.widget.RelativeLayout bottomSheet;

    @NonNull
    public final android.widget.TextView centerTitle;

    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final android.widget.EditText etSearchInfo;

    @NonNull
    public final android.widget.ImageView ivArrow;

    @NonNull
    public final android.widget.LinearLayout llBottomContainer;

    @NonNull
    public final android.widget.LinearLayout llFrame;

    @NonNull
    public final com.amap.api.maps.MapView mvAmap;

    @NonNull
    public final android.widget.ImageView rcExtMyLocation;

    @NonNull
    public final android.widget.FrameLayout rcFrame;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecyclerSearch;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvSave;

    @NonNull
    public final android.view.View vvShadow;

    @Bindable
    protected com.cyvitix.module.event.viewModel.AmapSearchViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass watches;
     * ActivityAmapSearchBindingImpl passes 3, for the vm and its two text fields.
     */
    protected ActivityAmapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout bottomSheet,
            android.widget.TextView centerTitle,
            android.widget.EditText etSearch,
            android.widget.EditText etSearchInfo,
            android.widget.ImageView ivArrow,
            android.widget.LinearLayout llBottomContainer,
            android.widget.LinearLayout llFrame,
            com.amap.api.maps.MapView mvAmap,
            android.widget.ImageView rcExtMyLocation,
            android.widget.FrameLayout rcFrame,
            androidx.recyclerview.widget.RecyclerView rvRecycler,
            androidx.recyclerview.widget.RecyclerView rvRecyclerSearch,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvSave,
            android.view.View vvShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.centerTitle = centerTitle;
        this.etSearch = etSearch;
        this.etSearchInfo = etSearchInfo;
        this.ivArrow = ivArrow;
        this.llBottomContainer = llBottomContainer;
        this.llFrame = llFrame;
        this.mvAmap = mvAmap;
        this.rcExtMyLocation = rcExtMyLocation;
        this.rcFrame = rcFrame;
        this.rvRecycler = rvRecycler;
        this.rvRecyclerSearch = rvRecyclerSearch;
        this.toolbar = toolbar;
        this.tvSave = tvSave;
        this.vvShadow = vvShadow;
    }

    /**
     * Implemented by the subclass, which also registers the vm for change tracking and schedules a
     * rebind.
     */
    public abstract void setVm(@Nullable com.cyvitix.module.event.viewModel.AmapSearchViewModel vm);

    @Nullable
    public com.cyvitix.module.event.viewModel.AmapSearchViewModel getVm() {
        // Returns the vm last given to setVm, or null before any call.
        return mVm;
    }

    @NonNull
    public static ActivityAmapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; with attachToRoot true, the inflated
        // layout is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAmapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The overload that takes the component explicitly; the non-deprecated three-argument form
        // delegates here.
        return ViewDataBinding.<ActivityAmapSearchBinding>inflateInternal(inflater, com.cyvitix.module.event.R.layout.activity_amap_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAmapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAmapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout's root is not attached to any container.
        return ViewDataBinding.<ActivityAmapSearchBinding>inflateInternal(inflater, com.cyvitix.module.event.R.layout.activity_amap_search, null, false, component);
    }

    public static ActivityAmapSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAmapSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id through the mapper; the cast holds only for a
        // view inflated from activity_amap_search.
        return (ActivityAmapSearchBinding) bind(component, view, com.cyvitix.module.event.R.layout.activity_amap_search);
    }
}
