/*
 * Binds an ExploreRecordViewModel to a layout with four parts: a root LinearLayout, an included
 * toolbar, a FrameLayout that holds an included refresh layout, and an empty-state TextView.
 * Observables of the view model are registered under local ids 0 to 4. When one reports a change,
 * onFieldChange sets a bit in mDirtyFlags, and executeBindings later uses that bitmask to decide
 * which values to re-read and which views to update. The empty text shows either a fixed tip or
 * vm.msg, depending on vm.error, and is visible while vm.empty or vm.error is true. Both included
 * bindings are invalidated, executed and given the lifecycle owner together with this one.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.BR;

public class ActivityExploreRecordBindingImpl extends ActivityExploreRecordBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all: the toolbar is included under the root (slot 0) into slot 3,
        // and the refresh layout is included inside the FrameLayout (slot 1) into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {3},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"common_refresh_layout"},
            new int[] {4},
            new int[] {com.daltelor.R.layout.common_refresh_layout});
        // No view is mapped by id, so mapBindings fills slots only from tagged views and includes.
        sViewsWithIds = null;
    }
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    private final com.daltelor.databinding.CommonRefreshLayoutBinding mboundView11;

    public ActivityExploreRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 5 entries: 0 root
        // LinearLayout, 1 FrameLayout, 2 empty TextView, 3 and 4 the include bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityExploreRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of observable slots, matching localFieldId cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on bound views were only needed to locate them during mapBindings, so they are
        // cleared once the views are stored.
        this.layoutBase.setTag(null);
        this.mboundView0 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[3];
        // Each include becomes a contained binding; the methods below also invalidate, execute and
        // pass the lifecycle owner to it explicitly.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.daltelor.databinding.CommonRefreshLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x3f, 0x27, 0x2e, 0x32),
                // so the next pass recomputes text, visibility and the paging model. Assigning
                // rather than OR-ing drops any finer bits already set.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock and the includes outside it; any pending work in
        // the three answers true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false without changing state, and a value
        // of another type fails the cast in setVm.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.explore.vm.ExploreRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.explore.vm.ExploreRecordViewModel Vm) {
        // Observes the new view model under local id 1, so its later BR._all notifications reach
        // onChangeVm; registering null detaches the previous one.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies in 0x27, 0x2e and 0x32, so a new vm re-reads error, empty and the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot it was registered under: 0 vm.msg, 1 vm, 2 vm.error, 3
        // vm.empty, 4 vm.getModel(); unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.cyvitix.module.explore.vm.ExploreRecordViewModel) object, fieldId);
            case 2 :
                return onChangeVmError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmGetModel((com.daltelor.base.recycler.PagingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMsg(androidx.databinding.ObservableField<java.lang.String> VmMsg, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; notifications for
        // specific property ids return false and leave the flags alone, and the handlers below
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.explore.vm.ExploreRecordViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(androidx.databinding.ObservableBoolean VmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetModel(com.daltelor.base.recycler.PagingViewModel VmGetModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means changes that arrive while views
        // are being updated set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMsgGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMsg = null;
        com.daltelor.base.recycler.PagingViewModel vmGetModel = null;
        boolean vmErrorGet = false;
        boolean vmEmptyGet = false;
        com.cyvitix.module.explore.vm.ExploreRecordViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmError = null;
        androidx.databinding.ObservableBoolean vmEmpty = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x27 covers all, vm, vm.error and vm.msg, the inputs of the empty text; for example,
            // a lone vm.msg change (0x1) enters here but not the 0x2e visibility branch.
            if ((dirtyFlags & 0x27L) != 0) {
                    if (vm != null) {
                        // read vm.error
                        vmError = vm.error;
                    }
                    // Registering again on every pass keeps slot 2 pointed at the current
                    // vm.error, so swapping view models moves the observer.
                    updateRegistration(2, vmError);

                    if (vmError != null) {
                        // read vm.error.get()
                        vmErrorGet = vmError.get();
                    }

                if((dirtyFlags & 0x27L) != 0) {
                    if(vmErrorGet) {
                            // 0x80 and 0x40 record which text branch applies; only 0x80 leads to
                            // vm.msg being read below.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x2e covers all, vm, vm.error and vm.empty, the inputs of the visibility; a vm.empty
            // change (0x8) lands here alone.
            if ((dirtyFlags & 0x2eL) != 0) {
                    if (vm != null) {
                        // read vm.empty
                        vmEmpty = vm.empty;
                    }
                    updateRegistration(3, vmEmpty);

                    if (vmEmpty != null) {
                        // read vm.empty.get()
                        vmEmptyGet = vmEmpty.get();
                    }

                if((dirtyFlags & 0x2eL) != 0) {
                    // When empty is true the view is visible whatever error holds, so error need
                    // not be read; 0x400 (empty false) triggers the extra read below.
                    if(vmEmptyGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0x32 covers all, vm and vm.getModel(), so only those changes re-fetch the paging
            // model handed to the refresh include.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.getModel()
                        vmGetModel = vm.getModel();
                    }
                    updateRegistration(4, vmGetModel);
            }
        }
        // vm.error is also needed for the visibility when vm.empty is false
        if ((dirtyFlags & 0x400L) != 0) {

                if (vm != null) {
                    // read vm.error
                    vmError = vm.error;
                }
                updateRegistration(2, vmError);

                if (vmError != null) {
                    // read vm.error.get()
                    vmErrorGet = vmError.get();
                }

            // Re-derives the text branch from the freshly read error, but only when the text
            // inputs are dirty too.
            if((dirtyFlags & 0x27L) != 0) {
                if(vmErrorGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // vm.msg is read and observed only on the error-true branch, since the text uses it only
        // then.
        if ((dirtyFlags & 0x80L) != 0) {


                if (vm != null) {
                    // read vm.msg
                    vmMsg = vm.msg;
                }
                updateRegistration(0, vmMsg);


                if (vmMsg != null) {
                    // read vm.msg.get()
                    vmMsgGet = vmMsg.get();
                }
        }

        boolean vmEmptyOrError = false;
        int tvEmptyVisibility = 0;
        java.lang.String tvEmptyText = null;

        if ((dirtyFlags & 0x2eL) != 0) {

                // read vm.empty || vm.error
                vmEmptyOrError = vmEmptyGet || vmErrorGet;

            if ((dirtyFlags & 0x2eL) != 0) {
                if(vmEmptyOrError) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                tvEmptyVisibility = ((vmEmptyOrError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x27L) != 0) {

                // Error decides the text: with error false the common_empty_tips string is shown
                // even when empty is true; with error true vm.msg is shown, which is null if
                // vm.msg or its value is null.
                if (!vmErrorGet) {
                        tvEmptyText = tvEmpty.getResources().getString(com.cyvitix.module.explore.R.string.common_empty_tips);
                } else {
                        // read vm.msg.get()
                        tvEmptyText = vmMsgGet;
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null vm passes a null model to the include.
            this.mboundView11.setModel(vmGetModel);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // Text and visibility are each set only under their own mask, so the TextView is not
            // touched when neither input changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, tvEmptyText);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            this.tvEmpty.setVisibility(tvEmptyVisibility);
        }
        // The includes run their own pending bindings after this binding's views are updated.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
    }
    // dirty flags: 0x1 vm.msg, 0x2 vm, 0x4 vm.error, 0x8 vm.empty, 0x10 vm.getModel(), 0x20 all;
    // 0x40/0x80 vm.error false/true, 0x100/0x200 (vm.empty || vm.error) false/true, 0x400/0x800 vm.empty false/true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
