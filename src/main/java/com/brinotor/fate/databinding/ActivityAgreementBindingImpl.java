/*
 * Binds activity_agreement, whose root LinearLayout is the only mapped view and whose vm variable
 * drives no expression. Construction maps the root, stores this binding on it and marks the
 * binding dirty. setVariable routes the vm id to setVm, onFieldChange sets flag 0 when the model
 * reports a whole-object change, and executeBindings only clears the flags.
 */
package com.brinotor.fate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinotor.fate.BR;

/**
 * Binding of activity_agreement: the root alone (slot 0); nothing in executeBindings writes to a view.
 */
public class ActivityAgreementBindingImpl extends ActivityAgreementBinding {

    /**
     * With no included layouts and no views with ids, mapBindings fills only slot 0, with the
     * root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the size of the view array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the mapper checked, and setRootTag then stores this binding on the
        // root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1 and schedules a rebind, which later runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted. Any other id returns false, telling the caller the variable
        // is not in this layout.
        if (BR.vm == variableId) {
            setVm((com.brinotor.fate.vm.AgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brinotor.fate.vm.AgreementViewModel Vm) {
        // Stores the model without setting a dirty flag or notifying, so setting vm schedules no
        // rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the vm slot, and any other slot reports no change.
                return onChangeVm((com.brinotor.fate.vm.AgreementViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.brinotor.fate.vm.AgreementViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; a change to a single property returns
        // false.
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
            // No expression reads vm, so a rebind only clears the flags, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
