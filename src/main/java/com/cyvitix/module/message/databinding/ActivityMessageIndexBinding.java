/*
 * Typed handle for activity_message_index. It holds five public final view fields, set once by the
 * subclass constructor: a ConstraintLayout header, a back ImageView, a DachshundTabLayout, a
 * TextView and a ViewPager. It also has a vm slot of type MessageIndexViewModel. The subclass's
 * setVm writes mVm, registers it for change callbacks and queues a rebind, and getVm reads it
 * back, returning null until it is set. The static inflate and bind overloads resolve the layout
 * id and DataBindingUtil's default component, then hand off to ViewDataBinding.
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
 * The views of activity_message_index that code reaches by field, and its vm variable.
 */
public abstract class ActivityMessageIndexBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;

    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * No binding expression links this tab bar to viewPager, so any pairing of the two has to be
     * done by the caller.
     */
    @NonNull
    public final com.kekstudio.dachshundtablayout.DachshundTabLayout tabLayout;

    @NonNull
    public final android.widget.TextView tvHuFriend;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Read by getVm and written only through setVm, so that registration and rebind stay in step
     * with the stored value.
     */
    @Bindable
    protected com.cyvitix.module.message.vm.MessageIndexViewModel mVm;

    protected ActivityMessageIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clTop,
            android.widget.ImageView ivBack,
            com.kekstudio.dachshundtablayout.DachshundTabLayout tabLayout,
            android.widget.TextView tvHuFriend,
            androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvHuFriend = tvHuFriend;
        this.viewPager = viewPager;
    }

    /**
     * Null clears the view model; the subclass then unregisters the old one's callback.
     */
    public abstract void setVm(@Nullable com.cyvitix.module.message.vm.MessageIndexViewModel vm);

    @Nullable
    public com.cyvitix.module.message.vm.MessageIndexViewModel getVm() {
        // Returns whatever setVm stored last, or null if it was never called.
        return mVm;
    }

    @NonNull
    public static ActivityMessageIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params, and attachToRoot decides whether the root is also
        // added to it.
        return ViewDataBinding.<ActivityMessageIndexBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_message_index, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the returned binding's root has to be placed by the caller.
        return ViewDataBinding.<ActivityMessageIndexBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_message_index, null, false, component);
    }

    public static ActivityMessageIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_message_index; the result is cast to
        // this type.
        return (ActivityMessageIndexBinding) bind(component, view, com.cyvitix.module.message.R.layout.activity_message_index);
    }
}
