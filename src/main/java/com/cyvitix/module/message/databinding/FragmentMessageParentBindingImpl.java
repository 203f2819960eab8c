/*
 * Concrete binding for fragment_message_parent: it pulls the root and four id-bearing views out of
 * the inflated tree and runs the standard dirty-flag cycle, with no view fed from the vm. setVm
 * and a change of all properties on the vm set bit 0x1 and request a pass. executeBindings only
 * clears the flags. mDirtyFlags is the only state the methods share, and each access is
 * synchronized on the binding.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;

/**
 * Binds fragment_message_parent: the tab bar with the friends button over the pages of the message tab. No expressions.
 */
public class FragmentMessageParentBindingImpl extends FragmentMessageParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fixed slots 1 to 4 go to the views with ids, and slot 0 is the root; no slot needs a
        // binding tag, as no view has an expression.
        sViewsWithIds.put(com.cyvitix.module.message.R.id.cl_top, 1);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.tabLayout, 2);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.tv_hu_friend, 3);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.view_pager, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMessageParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-slot array, which the private constructor reads by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMessageParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.kekstudio.dachshundtablayout.DachshundTabLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag was only there for mapBindings, so it is cleared once the root
        // has been found.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so a repeated bind on that view finds it.
        setRootTag(root);
        // Starts with a pass pending; hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting just 0x1 already means all dirty, because this layout uses no other bit.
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
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.message.vm.MessageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.message.vm.MessageViewModel Vm) {
        // Re-points observation slot 0 at the new vm, dropping the old listener; a null vm leaves
        // the slot empty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces that the vm was replaced to observers of this binding.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /** Any change of the vm or of a field it binds rebinds the whole layout. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change covering all properties is taken; any single property id returns false and
        // marks nothing.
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
            // The flags are swapped out inside the lock, so a change that arrives during the pass
            // stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitix.module.message.vm.MessageViewModel vm = mVm;
        if ((dirtyFlags & 0x1L) != 0) {
        }
    }

    /**
     * Every bit set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
