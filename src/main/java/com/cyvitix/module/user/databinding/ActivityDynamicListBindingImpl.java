/*
 * Connects the dynamic list screen's views to a DynamicListViewModel through dirty-flag tracking:
 * setVm and change callbacks set bits in mDirtyFlags and request a rebind, and executeBindings
 * later takes and clears those bits and pushes values to the views. Bit 0x1 marks a new or changed
 * vm, 0x2 a change of the observed vm.loading ObservableBoolean, and 0x4 a full invalidation that
 * also applies the one-time refresh color scheme. Observable slot 0 holds the vm and slot 1 holds
 * vm.loading. Slot 1 is registered again on every pass that touches the vm, so it follows
 * whichever vm is current. The included toolbar binding is invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cyvitix.module.user.BR;

public class ActivityDynamicListBindingImpl extends ActivityDynamicListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all; the root at index 0 contains the included toolbar layout,
        // whose binding is placed at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {2},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has no bound expression and is found by id, placed at slot 3 so the
        // constructor can pass it to the superclass.
        sViewsWithIds.put(com.cyvitix.module.user.R.id.recycler_dynamic_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView21;

    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1;

    public ActivityDynamicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the vm, 1 for vm.loading, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView21 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[2];
        setContainedBinding(mboundView21);

        this.setRootTag(root);
        // Forces the first binding pass to apply every value, including the color scheme that only
        // a full invalidation sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 falls inside both the 0x7 and 0x5 masks, so one
                // full pass re-reads vm.loading and sets colors, listener and refreshing state,
                // e.g. 0x4 & 0x5 = 0x4, which is non-zero.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work here.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.DynamicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.DynamicListViewModel Vm) {
        // Moves observation in slot 0 to the new vm and drops the old one; a null vm only removes
        // the old observer.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.user.viewModel.DynamicListViewModel) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.user.viewModel.DynamicListViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks the vm dirty; any other property id returns
        // false and causes no rebind.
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
            // Flags are taken and cleared under the lock, so changes that arrive while the views
            // are being updated set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmLoadingGet = false;
        com.cyvitix.module.user.viewModel.DynamicListViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.loading;
                }
                // Registering even when vmLoading is null detaches the previous vm's loading flag
                // once the vm has been replaced or cleared.
                updateRegistration(1, vmLoading);


                // With no vm or no loading flag, vmLoadingGet stays false and the refresh
                // indicator is hidden.
                if (vmLoading != null) {
                    // read vm.loading.get()
                    vmLoadingGet = vmLoading.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.refreshLayout.setColorSchemeColors(this.refreshLayout.getResources().getIntArray(com.cyvitix.module.user.R.array.colorScheme));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on bit 0x1 or 0x4; the vm itself serves as the refresh listener, and a null vm
            // clears it.
            this.refreshLayout.setOnRefreshListener(vm);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.refreshLayout.setRefreshing(vmLoadingGet);
        }
        executeBindingsOn(mboundView21);
    }
}
