/*
 * Holds the three views of the address-book picker layout that have ids, plus the view model
 * variable, and offers static entry points that inflate or bind that layout. Each inflate or bind
 * overload without a component argument forwards to the overload that takes one, passing
 * DataBindingUtil's default component. Every path therefore ends in inflateInternal or the
 * framework's bind with the same layout resource. The subclass fills the view fields through this
 * constructor and implements setVm; getVm only reads the field the subclass writes.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_choose_address_book that code reaches by field, and its vm variable.
 */
public abstract class FragmentChooseAddressBookBinding extends ViewDataBinding {
    @NonNull
    public final com.daltelor.widget.indexlib.indexbar.widget.IndexBar indexBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final android.widget.TextView tvSideBarHint;

    @Bindable
    protected com.cyvitix.module.message.vm.ChooseAddressBookViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the subclass
     * passes 1, the slot that watches the vm.
     */
    protected FragmentChooseAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.daltelor.widget.indexlib.indexbar.widget.IndexBar indexBar,
            androidx.recyclerview.widget.RecyclerView rv,
            android.widget.TextView tvSideBarHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexBar = indexBar;
        this.rv = rv;
        this.tvSideBarHint = tvSideBarHint;
    }

    public abstract void setVm(@Nullable com.cyvitix.module.message.vm.ChooseAddressBookViewModel vm);

    @Nullable
    public com.cyvitix.module.message.vm.ChooseAddressBookViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentChooseAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChooseAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unless attachToRoot is true, root only supplies layout params for the inflated tree and
        // the tree is not added to it.
        return ViewDataBinding.<FragmentChooseAddressBookBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.fragment_choose_address_book, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChooseAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChooseAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing resolves the layout_ attributes of the layout's root
        // view.
        return ViewDataBinding.<FragmentChooseAddressBookBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.fragment_choose_address_book, null, false, component);
    }

    public static FragmentChooseAddressBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChooseAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from fragment_choose_address_book for the mapper to
        // build this binding type.
        return (FragmentChooseAddressBookBinding) bind(component, view, com.cyvitix.module.message.R.layout.fragment_choose_address_book);
    }
}
