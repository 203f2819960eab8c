/*
 * Fills the activity_back_door binding from a four-slot array built by mapBindings. Slot 0 is the
 * root LinearLayout, slots 1 and 2 are the text views matched by id through sViewsWithIds, and
 * slot 3 is the included common_center_toolbar binding. The layout binds no expressions, so a
 * rebind only clears the flags and passes the pass on to the toolbar. A single dirty bit, 0x1,
 * stands for the vm; setVm, onFieldChange and invalidateAll set it under the object lock.
 */
package com.cyvitix.module.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.test.BR;

/**
 * Binds activity_back_door: the build time and the entry to the crash logs. No expressions.
 */
public class ActivityBackDoorBindingImpl extends ActivityBackDoorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view in slot 0 and fills slot 3 with a common_center_toolbar
        // binding.
        sIncludes.setIncludes(0,
            new String[] {"common_center_toolbar"},
            new int[] {3},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.test.R.id.tv_build_time_title, 1);
        sViewsWithIds.put(com.cyvitix.module.test.R.id.tv_setting_crash, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView3;

    public ActivityBackDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBackDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which setVm fills with the vm.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the mapper checked; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        if (mboundView3 != null) mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3 != null && mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.test.BackDoorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.test.BackDoorViewModel Vm) {
        // Moves the observer in slot 0 from the previous vm to this one, so onFieldChange hears
        // only the new vm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (mboundView3 != null) mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /** Any change of the vm or of a field it binds rebinds the whole layout. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a notification for all fields (id 0) sets the bit. A specific field id returns
        // false and leaves the flags alone.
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
            // Reading and clearing the flags in one locked step means a setVm that runs during
            // this pass sets the bit again and requests another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitix.module.test.BackDoorViewModel vm = mVm;
        if ((dirtyFlags & 0x1L) != 0) {
        }
        if (mboundView3 != null) executeBindingsOn(mboundView3);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
