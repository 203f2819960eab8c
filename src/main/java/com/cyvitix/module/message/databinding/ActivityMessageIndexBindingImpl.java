/*
 * Concrete binding for activity_message_index that maps five ids to slots 1 to 5, with the root
 * ConstraintLayout in slot 0. It observes a MessageIndexViewModel in local slot 0. Setting the vm,
 * or a whole-object change, marks the single dirty bit and queues a rebind. However,
 * executeBindings only reads mVm and clears the flags, so no view changes through the binding, and
 * views are updated through the public fields instead.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;

/**
 * Binds activity_message_index: back button, tab bar and friends button over the pages (messages, clubs, game matches). No expressions.
 */
public class ActivityMessageIndexBindingImpl extends ActivityMessageIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot map for mapBindings: for example, the view with id view_pager lands in
        // bindings[5] and becomes viewPager.
        sViewsWithIds.put(com.cyvitix.module.message.R.id.cl_top, 1);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.iv_back, 2);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.tabLayout, 3);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.tv_hu_friend, 4);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.view_pager, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMessageIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMessageIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the observer slot that setVm uses.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.kekstudio.dachshundtablayout.DachshundTabLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]);
        // The root is a separate ConstraintLayout from clTop, which sits in slot 1.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is accepted; the cast throws ClassCastException if the object is not a
        // MessageIndexViewModel.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.message.vm.MessageIndexViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.message.vm.MessageIndexViewModel Vm) {
        // Moves the change callback from the old view model to Vm; null only removes the old one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding see the vm property change.
        notifyPropertyChanged(BR.vm);
        // Calls the base requestRebind, which schedules executeBindings instead of running it
        // immediately.
        super.requestRebind();
    }

    /** Any change of the vm or of a field it binds rebinds the whole layout. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all counts; a change to a named property is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitix.module.message.vm.MessageIndexViewModel vm = mVm;
        // Nothing is bound inside this branch, so a pass only clears the flags.
        if ((dirtyFlags & 0x1L) != 0) {
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
