/*
 * Binds the mall exchange layout, whose 18 id-mapped views plus the root are handed to the
 * superclass fields, and carries one view-model variable. setVariable routes BR.vm to setVm, which
 * stores the model, sets dirty bit 0x1, notifies observers of BR.vm and schedules a rebind.
 * onFieldChange turns a whole-object change on local field 0 into that same bit. executeBindings
 * only takes and clears the flags, so no view is written here, and no layout is included.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.explore.BR;

public class ActivityMallExchangeBindingImpl extends ActivityMallExchangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings works from the id table alone.
        sIncludes = null;
        // Slots 1 to 18 come from view ids; slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.ll_content, 1);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_title, 2);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_mibi_exchange, 3);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.ll_input_container, 4);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.ll_uid, 5);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_uid, 6);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.fl_phone, 7);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.spe_phone, 8);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.fl_name, 9);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_real_name, 10);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.fl_address, 11);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_address, 12);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.ll_exchange_result, 13);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_convert_status, 14);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_result_content, 15);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_cancel, 16);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_sure, 17);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.vv_empty, 18);
    }
    // views

    public ActivityMallExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus the 18 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMallExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 after root is the local field count, one observable slot for the view model,
        // matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (com.daltelor.widget.ResizeFrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.daltelor.widget.SeparatorPhoneEditView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[18]
            );
        // Resets the tag that mapBindings used on llBase.
        this.llBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it; set alone, it still makes
                // hasPendingBindings true and lets executeBindings run.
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
        if (BR.vm == variableId) {
            // An object that is not a BaseViewModel makes the cast throw ClassCastException; null
            // passes and clears the model.
            setVm((com.daltelor.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltelor.base.BaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs, so an earlier invalidateAll bit survives: flags are 0x2 after construction, and
            // a setVm before the first pass makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers listening for BR.vm are told first, then a rebind is requested so the new
        // model is taken up on the next scheduled pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.daltelor.base.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.daltelor.base.BaseViewModel Vm, int fieldId) {
        // Only a change reported as BR._all marks the binding dirty; a change to a single property
        // returns false and triggers no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setVm racing with this pass leaves its
            // bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
