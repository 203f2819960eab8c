/*
 * Binds the goods-record layout to a GoodsRecordViewModel. The constructor maps the inflated views
 * into numbered slots, then invalidateAll queues a first full pass. Each later executeBindings run
 * reads the dirty bits left by setVm, invalidateAll or the observable callbacks and pushes only
 * the affected values into the SwipeRefreshLayout. The model's loading ObservableBoolean drives
 * the spinner, the model itself becomes the refresh listener, and the color scheme is applied only
 * on a full invalidation. The included common_center_toolbar binding is kept in step through
 * invalidation, pending checks, lifecycle owner and execution.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvitix.module.explore.BR;
import com.daltelor.databinding.CommonCenterToolbarBinding;

public class ActivityGoodsRecordBindingImpl extends ActivityGoodsRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: 0 is the root ConstraintLayout, 1 the SwipeRefreshLayout, 2 the
        // included toolbar and 3 the recycler; index 0 in setIncludes says the include sits inside
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {2},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler is looked up by id, landing in slot 3; the other slots are filled from
        // the binding's own view tags.
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.recycler_dynamic_list, 3);
    }
    @NonNull
    private final CommonCenterToolbarBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;
    @NonNull
    private final SwipeRefreshLayout mboundView1;

    public ActivityGoodsRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover every slot index the private constructor casts, or bindings[3]
        // would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 for the model and id 1 for its loading
        // flag, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (CommonCenterToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ends by queuing a full pass so the first frame gets the color scheme and refresh state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 alone passes every mask in executeBindings (0x7, 0x4 and
                // 0x5), so every view update runs.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the toolbar has work queued.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.explore.vm.GoodsRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.explore.vm.GoodsRecordViewModel Vm) {
        // Watches the model as local field 0; passing null drops the listener on the previous
        // model.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Bit 0x1 re-reads loading and reattaches the refresh listener on the next pass, but skips
        // the color scheme, which needs 0x4.
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.explore.vm.GoodsRecordViewModel) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification marks the model dirty; a change to a single property
     * returns false and triggers no pass.
     */
    private boolean onChangeVm(com.cyvitix.module.explore.vm.GoodsRecordViewModel Vm, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving during this pass queues
            // a new one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmLoading = null;
        com.cyvitix.module.explore.vm.GoodsRecordViewModel vm = mVm;
        boolean vmLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.loading;
                }
                // Re-registered on every pass, so swapping the model moves the listener to the new
                // model's flag; with a null model it is unregistered and the spinner is set off.
                updateRegistration(1, vmLoading);

                if (vmLoading != null) {
                    // read vm.loading.get()
                    vmLoadingGet = vmLoading.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setColorSchemeColors(this.mboundView1.getResources().getIntArray(com.cyvitix.module.explore.R.array.colorScheme));
        }
        // Example: a loading toggle sets only 0x2; 0x2 & 0x5 is 0, so the listener is left alone,
        // while 0x2 & 0x7 still updates the spinner.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnRefreshListener(vm);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setRefreshing(vmLoadingGet);
        }
        executeBindingsOn(mboundView0);
    }
    /**
     * The field starts with every bit set, but invalidateAll in the constructor replaces it with
     * 0x4 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): null
    flag mapping end*/
}
