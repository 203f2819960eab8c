/*
 * Concrete binding for the address-book picker: it maps the inflated view tree into an array,
 * hands the slots to the base constructor, and sets the RecyclerView's adapter from the view
 * model. All binding state is mDirtyFlags, guarded by synchronizing on the binding. setVm,
 * onFieldChange and invalidateAll set bit 0x1, and executeBindings takes and clears the flags
 * before applying them. requestRebind schedules the pass rather than running it inline, so several
 * changes before the next frame end in one pass.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;

/**
 * Binds fragment_choose_address_book to a ChooseAddressBookViewModel: the contacts (vm.adapter) with the letter index bar and its hint.
 */
public class FragmentChooseAddressBookBindingImpl extends FragmentChooseAddressBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index bar and hint have ids but no expressions, so they get fixed slots 2 and 3; slot 0
        // is the root and slot 1, the RecyclerView, is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.message.R.id.indexBar, 2);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.tvSideBarHint, 3);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentChooseAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills a 4-slot array indexed as in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentChooseAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.daltelor.widget.indexlib.indexbar.widget.IndexBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and rv carried binding tags only so mapBindings could find them; once found,
        // the tags are cleared.
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance.
        setRootTag(root);
        // Marks everything dirty so the adapter is set on the first pass even if setVm is never
        // called, in which case rv gets a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than OR-ing, because 0x1 is the only bit this layout uses.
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
            setVm((com.cyvitix.module.message.vm.ChooseAddressBookViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.message.vm.ChooseAddressBookViewModel Vm) {
        // Moves observation slot 0 to the new vm: the old one stops being watched, and a null vm
        // leaves the slot empty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that vm changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /** Any change of the vm or of a field it binds rebinds the whole layout. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported for all properties marks the layout dirty; a change with a single
        // property id returns false and leaves the adapter as it is.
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
            // Taking the flags out under the lock lets setters mark new changes while views are
            // being updated; those changes start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitix.module.message.vm.ChooseAddressBookViewModel vm = mVm;
        if ((dirtyFlags & 0x1L) != 0) {
            // The adapter is read from the vm at bind time, so a vm that replaces its adapter must
            // report a change of all properties for rv to pick up the new one.
            rv.setAdapter(vm != null ? vm.getAdapter() : null);
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
