/*
 * Concrete binding for activity_change_signature. Static tables tell mapBindings which of four
 * slots each view fills: slot 0 is the root ConstraintLayout, slot 1 the included
 * common_center_toolbar binding, and slots 2 and 3 the signature field and count label. The object
 * keeps one dirty bit for the view model and one for a full refresh. A rebind clears both and then
 * only flushes the included toolbar, since nothing here reads the view model. Lifecycle owner and
 * invalidation are forwarded to the toolbar so it refreshes with its parent.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class ActivityChangeSignatureBindingImpl extends ActivityChangeSignatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. The include entry says the view in slot 0 holds one
        // common_center_toolbar include whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {1},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        // Maps resource id to slot for views that have plain ids. For example, R.id.tv_text_count
        // goes to bindings[3] and becomes tvTextCount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_change_signature, 2);
        sViewsWithIds.put(R.id.tv_text_count, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView01;

    public ActivityChangeSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChangeSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, id 0, which onFieldChange treats as the view model.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        // Stores this binding on the root view so later lookups on the same view find it instead
        // of building another.
        setRootTag(root);
        // Schedules the first bind. This also replaces the all-ones starting value of mDirtyFlags
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. A pending vm bit is dropped because a full
                // rebind covers it.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is asked only when this binding's own flags are all clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised. Any other id changes nothing and returns false, so
        // the caller can tell it was ignored.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.ChangeSignatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.ChangeSignatureViewModel Vm) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one declared, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.user.viewModel.ChangeSignatureViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.user.viewModel.ChangeSignatureViewModel Vm, int fieldId) {
        // Only a whole-object notification (BR._all) marks the view model dirty. A single-property
        // change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during the bind sets new
            // bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
