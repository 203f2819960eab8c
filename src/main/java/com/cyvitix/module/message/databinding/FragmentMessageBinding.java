/*
 * Exposes the four id-bearing views of the message tab layout and the MessageViewModel variable,
 * and offers static ways to inflate the layout or bind an existing view. The overloads without a
 * component argument fill in DataBindingUtil's default component and call the overload that takes
 * one. Both inflate paths end in inflateInternal with fragment_message. The concrete binding
 * passes the views in through the constructor and implements setVm, while getVm returns whatever
 * that implementation stored.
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
 * The views of fragment_message that code reaches by field, and its vm variable.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;

    @NonNull
    public final com.kekstudio.dachshundtablayout.DachshundTabLayout tabLayout;

    @NonNull
    public final android.widget.TextView tvHuFriend;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    @Bindable
    protected com.cyvitix.module.message.vm.MessageViewModel mVm;

    /**
     * The subclass passes 1 as _localFieldCount, reserving one observable slot for the vm.
     */
    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clTop,
            com.kekstudio.dachshundtablayout.DachshundTabLayout tabLayout,
            android.widget.TextView tvHuFriend,
            androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.tabLayout = tabLayout;
        this.tvHuFriend = tvHuFriend;
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable com.cyvitix.module.message.vm.MessageViewModel vm);

    @Nullable
    public com.cyvitix.module.message.vm.MessageViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout params and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.fragment_message, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout_ attributes on the layout's root view are not resolved
        // against a container.
        return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.fragment_message, null, false, component);
    }

    public static FragmentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was inflated from fragment_message; the mapper
        // builds this type only for that layout.
        return (FragmentMessageBinding) bind(component, view, com.cyvitix.module.message.R.layout.fragment_message);
    }
}
