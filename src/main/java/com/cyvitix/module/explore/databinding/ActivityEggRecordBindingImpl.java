/*
 * Binds an EggRecordViewModel to a SwipeRefreshLayout that wraps the list. The model becomes its
 * refresh listener, and the model's loading ObservableBoolean drives the spinner. Two observable
 * slots are tracked: 0 for vm and 1 for vm.loading. Each pass re-reads vm.loading and re-registers
 * slot 1. When loading changes, onFieldChange sets bit 0x2 and the next pass sets the refreshing
 * state from the current value. The included toolbar binding is invalidated, checked and executed
 * along with this one.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.explore.BR;

public class ActivityEggRecordBindingImpl extends ActivityEggRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: root LinearLayout 0, SwipeRefreshLayout 1, list 2 and the toolbar include 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {3},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list needs lookup by id. The refresh container in slot 1 is reached through its
        // binding tag.
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.recycler_dynamic_list, 2);
    }
    // views
    @NonNull
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;

    public ActivityEggRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 must equal the slot count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEggRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields: 0 for vm and 1 for vm.loading.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The refresh container stays private because this binding alone writes its listener and
        // state.
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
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
                // 0x4 is flag 2, a full refresh. It also covers the cases of bits 0x1 and 0x2,
                // since any nonzero value triggers the whole pass.
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.explore.vm.EggRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.explore.vm.EggRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 marks vm changed. OR keeps bits that are already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.explore.vm.EggRecordViewModel) object, fieldId);
            case 1 :
                // Slot 1 holds vm.loading. ObservableBoolean.set calls notifyChange, which reports
                // BR._all, so each set with a new value dirties bit 0x2.
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.explore.vm.EggRecordViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.cyvitix.module.explore.vm.EggRecordViewModel vm = mVm;
        // Stays null when vm is null, which later turns the spinner off.
        androidx.databinding.ObservableBoolean vmLoading = null;

        if (dirtyFlags != 0) {

                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.loading;
                }
                // updateRegistration moves the slot-1 listener to the current loading object, or
                // drops it when there is none. A replaced ObservableBoolean on a new vm is
                // therefore followed.
                updateRegistration(1, vmLoading);
        }
        // batch finished
        if (dirtyFlags != 0) {
            // api target 1

            this.mboundView1.setColorSchemeColors(this.mboundView1.getResources().getIntArray(com.cyvitix.module.explore.R.array.colorScheme));
            // The colour scheme is re-read from resources on each pass. Passing vm as the listener
            // requires EggRecordViewModel to implement SwipeRefreshLayout.OnRefreshListener, and a
            // null vm clears the listener.
            this.mboundView1.setOnRefreshListener(vm);
            // For example, vm set with loading true shows the spinner, while vm null or loading
            // false hides it.
            this.mboundView1.setRefreshing(vmLoading != null && vmLoading.get());
        }
        // The toolbar runs after this layout's own views are written.
        executeBindingsOn(mboundView3);
        // batch finished
    }
    /**
     * All bits start set, so the binding reports pending work before invalidateAll narrows this to
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.vmLoading
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
