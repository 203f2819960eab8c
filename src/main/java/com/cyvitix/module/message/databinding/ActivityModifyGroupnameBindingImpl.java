/*
 * Concrete binding for activity_modify_groupname that maps the root ConstraintLayout, the included
 * common_center_toolbar, etChangeName and tvCount into fields. No view reads the view model. setVm
 * only stores it, and executeBindings only clears mDirtyFlags and runs the toolbar's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the toolbar
 * binding, so it rebinds and tracks lifecycle together with this one.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvitix.module.message.BR;
import com.daltelor.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.databinding.CommonCenterToolbarBinding;
import com.daltelor.widget.ClearEditText;

public class ActivityModifyGroupnameBindingImpl extends ActivityModifyGroupnameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root (0), the toolbar include (1), etChangeName (2) and tvCount (3). The
        // include is attached to the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {1},
            new int[] {R.layout.common_center_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.message.R.id.et_change_name, 2);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.tv_count, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CommonCenterToolbarBinding mboundView01;

    public ActivityModifyGroupnameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four-slot array that the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityModifyGroupnameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which onFieldChange sends to onChangeVm.
        super(bindingComponent, root, 1
            , (ClearEditText) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on root, so
        // later bind(view) calls find it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (CommonCenterToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Sets the invalidate-all bit, marks the toolbar dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2. The exact bit does not matter here, because
                // executeBindings clears the flags without testing them.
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
        // A pending toolbar pass also counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Casts to BaseViewModel. Any other variable id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BaseViewModel Vm) {
        // Only stores the reference. It registers no observer, sets no dirty bit and requests no
        // rebind, since no view in this layout is bound to vm.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding receives the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(BaseViewModel Vm, int fieldId) {
        // Only a BR._all notification sets the vm bit and returns true to request a rebind. Any
        // other field id is ignored.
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
        // Clears the flags under the lock. No expression on this layout depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's bindings still run, so its own pending changes are applied.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
        flag mapping end*/
}
