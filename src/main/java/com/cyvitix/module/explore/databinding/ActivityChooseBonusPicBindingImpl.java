/*
 * Binds a ChooseBonusPicViewModel to the choose-picture screen. It puts the model's adapter into
 * the RecyclerView and its sure-click command onto the confirm text view. setVm stores the model,
 * sets bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and, if any bit was set, rewrites both views from the current vm. A null vm writes null to
 * both views. The included toolbar binding is invalidated, checked and executed alongside this
 * one.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.explore.BR;

public class ActivityChooseBonusPicBindingImpl extends ActivityChooseBonusPicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {3},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        // No view is looked up by id. The two bound views are found through the binding tags that
        // mapBindings reads, which is why the constructor clears their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseBonusPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, RecyclerView 1, confirm text 2 and the toolbar include 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChooseBonusPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, slot 0, which onFieldChange routes to onChangeVm.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The mapping tags are cleared once the views have been found, leaving the views' tag
        // slots empty.
        this.rvMapAddress.setTag(null);
        this.tvSure.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh. Any nonzero value makes the next pass rewrite
                // both views, and the toolbar is invalidated too.
                mDirtyFlags = 0x2L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // True only for BR.vm. A null variable passes the cast and clears the model; an object of
        // another type throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.explore.vm.ChooseBonusPicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.explore.vm.ChooseBonusPicViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps bits that are already pending. For example, 0x2 from the constructor
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the new vm at once, while the view update is only scheduled through
        // requestRebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 belongs to vm. A change there dirties bit 0x1 only when the whole object
                // reports BR._all.
                return onChangeVm((com.cyvitix.module.explore.vm.ChooseBonusPicViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.explore.vm.ChooseBonusPicViewModel Vm, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitix.module.explore.vm.ChooseBonusPicViewModel vm = mVm;

        // The flags are not tested bit by bit. Any nonzero value, from setVm, onChangeVm or
        // invalidateAll, leads to the full rewrite below.
        if (dirtyFlags != 0) {

        }
        // batch finished
        if (dirtyFlags != 0) {
            // api target 1

            this.rvMapAddress.setAdapter(vm != null ? vm.getAdapter() : null);
            // With vm null, the adapter becomes null and onClickCommand receives a null command.
            com.daltelor.binding.ViewAdapter.onClickCommand(this.tvSure, vm != null ? vm.getSureClick() : null, false);
        }
        // The toolbar's pending work runs after this layout's own views are written.
        executeBindingsOn(mboundView3);
        // batch finished
    }
    /**
     * All bits start set, so the first pass runs even if nothing else marks the binding dirty.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
