/*
 * Binds the meet list dialog layout and forwards its MeetListViewModel into an included
 * refresh-list layout. mapBindings fills 5 slots: 0 is llContent, 1 a FrameLayout hosting the
 * include, 2 and 3 come from ids, and 4 is the CommonRefreshLayoutBinding. setVm and whole-object
 * changes set bit 0x1 and schedule a rebind. executeBindings then calls setModel on the include
 * whenever any flag is set, and it runs the include's own bindings on every pass.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.explore.BR;

public class ActivityMeetListDialogBindingImpl extends ActivityMeetListDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 1 and gets slot 4, past the two id-mapped views at 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"common_refresh_layout"},
            new int[] {4},
            new int[] {com.daltelor.R.layout.common_refresh_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.iv_close, 2);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.vv_bottom_container, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.daltelor.databinding.CommonRefreshLayoutBinding mboundView4;

    public ActivityMeetListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMeetListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the observable slot checked as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        this.llContent.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.daltelor.databinding.CommonRefreshLayoutBinding) bindings[4];
        // Routes the include's rebind requests through this binding.
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both this binding and the include are invalidated, so the first pass pushes the
                // model and refreshes the include.
                mDirtyFlags = 0x2L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // An object that is not a MeetListViewModel makes the cast throw; null is accepted and
            // later passed to setModel as null.
            setVm((com.cyvitix.module.explore.vm.MeetListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.explore.vm.MeetListViewModel Vm) {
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
        // The include receives the same owner, so LiveData it observes follows the same lifecycle
        // as this binding.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.explore.vm.MeetListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.explore.vm.MeetListViewModel Vm, int fieldId) {
        // Only BR._all marks the model dirty; single-property changes are ignored here.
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
        com.cyvitix.module.explore.vm.MeetListViewModel vm = mVm;
        // Any bit, including 0x2 alone after invalidateAll, pushes the current model: flags 0x2
        // after construction plus a setVm give 0x3 and one setModel(vm) call.
        if (dirtyFlags != 0) {
            this.mboundView4.setModel(vm);
        }
        // batch finished
        executeBindingsOn(mboundView4);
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
