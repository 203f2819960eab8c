/*
 * Binds the gourd-record layout to a GourdRecordViewModel, tracking dirty bits for the model, its
 * loading flag and full invalidation. setVm, invalidateAll and the change callbacks only set bits
 * and request a rebind. executeBindings later turns those bits into SwipeRefreshLayout calls:
 * spinner state from loading, the model as refresh listener, and colors from a resource array. The
 * included toolbar binding is invalidated, checked, given the lifecycle owner and executed
 * together with this one.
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

public class ActivityGourdRecordBindingImpl extends ActivityGourdRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root ConstraintLayout, 1 SwipeRefreshLayout, 2 included toolbar, 3 bottom
        // title, 4 recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {2},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_title_bottom, 3);
        // The two id lookups place the title in slot 3 and the recycler in slot 4, the indices the
        // private constructor casts.
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.recycler_dynamic_list, 4);
    }
    @NonNull
    private final CommonCenterToolbarBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;
    @NonNull
    private final SwipeRefreshLayout mboundView1;

    public ActivityGourdRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGourdRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the recycler before the title, so bindings[4] precedes bindings[3]
        // here; 2 is the count of observed fields, model and loading.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (CommonCenterToolbarBinding) bindings[2];
        // Makes the toolbar a child of this binding so it is handled along with the parent.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        // Clears the tag mapBindings read, as the view is now held in a field.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes every mask in executeBindings, so the first pass sets colors,
                // listener and spinner together.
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
        // Pending work in the toolbar counts as pending for this binding too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so a caller can tell the variable does not belong to this
        // layout.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.explore.vm.GourdRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.explore.vm.GourdRecordViewModel Vm) {
        // Must run before the bit is set so the new model is watched before the pass reads it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its observations follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the registration slots; an unknown id means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.explore.vm.GourdRecordViewModel) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.explore.vm.GourdRecordViewModel Vm, int fieldId) {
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
                    // Marks only the spinner step; colors and listener stay as they are.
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
            // Taken and cleared under the lock so concurrent setters queue another pass rather
            // than merge into this one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmLoading = null;
        com.cyvitix.module.explore.vm.GourdRecordViewModel vm = mVm;
        // Defaults to false, so a missing model or flag turns the spinner off.
        boolean vmLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.loading;
                }
                // Re-registered each pass so that after setVm the listener follows the new model's
                // flag and not the old one.
                updateRegistration(1, vmLoading);

                if (vmLoading != null) {
                    // read vm.loading.get()
                    vmLoadingGet = vmLoading.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation, since only invalidateAll sets 0x4.
            this.mboundView1.setColorSchemeColors(this.mboundView1.getResources().getIntArray(com.cyvitix.module.explore.R.array.colorScheme));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Mask 0x5 covers a new model or a full pass; a loading change alone (0x2) leaves the
            // listener set.
            this.mboundView1.setOnRefreshListener(vm);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setRefreshing(vmLoadingGet);
        }
        // The toolbar's bindings run after this layout's.
        executeBindingsOn(mboundView0);
    }
    /**
     * The initial all-ones value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): null
    flag mapping end*/
}
