/*
 * Typed entry point for activity_main. It exposes the three views MainActivity drives (the content
 * frame, the bottom tabs and the game sub-tabs) plus the vm variable, typed as BaseViewModel.
 * inflate and bind pass R.layout.activity_main to ViewDataBinding, whose mapper returns
 * ActivityMainBindingImpl after checking the root's tag.
 */
package com.brinotor.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brinotor.fate.R;
import com.daltelor.base.BaseViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_main: the tab content, the bottom tabs, the game sub-tabs, and the vm variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Holds the tab fragments: MainActivity adds them into fl_main_content, tagged with their
     * route path, and shows or hides them there.
     */
    @NonNull
    public final FrameLayout flMainContent;

    /**
     * Bottom tabs; the selected position decides which fragment is shown.
     */
    @NonNull
    public final TabLayout tabMain;

    /**
     * Game sub-tabs, visible only while the bottom tab at index 1 is selected.
     */
    @NonNull
    public final TabLayout tabMainGame;

    // variables
    @Bindable
    protected BaseViewModel mVm;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flMainContent
        , TabLayout tabMain
        , TabLayout tabMainGame
    ) {
        // The view fields are final and assigned only here, so they stay the same for the whole
        // life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.flMainContent = flMainContent;
        this.tabMain = tabMain;
        this.tabMainGame = tabMainGame;
    }

    /**
     * Accepts any BaseViewModel; the subclass only stores it.
     */
    public abstract void setVm(@Nullable BaseViewModel Vm);

    @Nullable
    public BaseViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, leaving it to the caller to attach the root.
        return inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The mapper throws here unless the root's tag is layout/activity_main_0.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
