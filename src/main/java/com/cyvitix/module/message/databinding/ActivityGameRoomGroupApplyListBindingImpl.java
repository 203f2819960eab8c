/*
 * Connects the apply list screen to a GameRoomApplyListViewModel: a ConstraintLayout root with an
 * included transparent toolbar, and a SwipeRefreshLayout wrapping the list. setVm and changes to
 * vm or vm.loading set bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, sets the refresh colors only on a full invalidate, makes the view model the refresh
 * listener and mirrors vm.loading into the spinner. The toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.cyvitix.module.message.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.message.BR;
import com.daltelor.R;

public class ActivityGameRoomGroupApplyListBindingImpl extends ActivityGameRoomGroupApplyListBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, which hosts the toolbar include bound in slot 2, 1 is the
        // refresh layout and 3 is the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_transparent_center_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_transparent_center_toolbar});
        // The RecyclerView is found by view id rather than by a binding tag, and goes to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.message.R.id.recycler_mine_event, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    private final com.daltelor.databinding.CommonTransparentCenterToolbarBinding mboundView0_Binding;

    public ActivityGameRoomGroupApplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGameRoomGroupApplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observable slots: 0 for vm and 1 for vm.loading.
        super(bindingComponent, root, 2
            ,(androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0_Binding = (com.daltelor.databinding.CommonTransparentCenterToolbarBinding) bindings[2];
        // Routes the toolbar binding's rebind requests through this binding.
        setContainedBinding(this.mboundView0_Binding);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here, so the color scheme is applied again only after a full
                // invalidate.
                mDirtyFlags = 0x4L;
        }
        mboundView0_Binding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also while the included toolbar binding has its own work queued.
        if (mboundView0_Binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.message.vm.GameRoomApplyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.message.vm.GameRoomApplyListViewModel Vm) {
        // Slot 0 observes the new vm, so a whole-object change to it sets 0x1 through onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in the 0x5 and 0x7 masks, so the listener and refreshing state are redone but
            // the colors are not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0_Binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.message.vm.GameRoomApplyListViewModel) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.message.vm.GameRoomApplyListViewModel Vm, int fieldId) {
        // Only whole-object changes (BR._all) mark a bit; other property ids return false.
        // onChangeVmLoading follows the same rule with 0x2.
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
        // Flags are copied and cleared inside the lock, so a change during the pass sets fresh
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmLoading = null;
        com.cyvitix.module.message.vm.GameRoomApplyListViewModel vm = mVm;
        boolean vmLoadingGet = false;

        // Any of the three bits re-reads loading; a null vm or field leaves vmLoadingGet false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.loading;
                }
                // Registering even when null removes the listener from any previous loading field.
                updateRegistration(1, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.get()
                    vmLoadingGet = vmLoading.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Loads the color array from resources; it depends on no view-model state, so only a
            // full invalidate reapplies it.
            this.mboundView1.setColorSchemeColors(mboundView1.getResources().getIntArray(com.cyvitix.module.message.R.array.colorScheme));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes vm itself as the refresh listener, and a null vm clears it. Example: loading
            // alone changes (0x2), 0x5 is clean, so the listener is left as it is.
            this.mboundView1.setOnRefreshListener(vm);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: vm.loading becomes true, bit 0x2 makes 0x7 dirty, and the spinner starts; a
            // null vm stops it.
            this.mboundView1.setRefreshing(vmLoadingGet);
        }
        // The toolbar binding runs after this layout's values are pushed.
        executeBindingsOn(mboundView0_Binding);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm
        0x2L: vm.loading
        0x4L: invalidate all
    */
}
