/*
 * Implements the activity_search_con_log binding. It maps six layout views, two of them included
 * layouts, and watches five observables reached through the view model. Setters and onFieldChange
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings then takes
 * and clears those bits, reads vm.error, vm.empty, vm.msg and vm.getModel() only where the
 * matching bits demand it, and writes the empty-state text, its visibility and the paging model.
 * The two included bindings also receive invalidateAll, the lifecycle owner and every binding
 * pass.
 */
package com.cyvitix.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.R;
import com.daltelor.widget.ClearEditText;

public class ActivitySearchConLogBindingImpl extends ActivitySearchConLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 6 matches the binding array: view 0 hosts the toolbar include at index 3, and view
        // 1 hosts the refresh-layout include at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {3},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"common_refresh_layout"},
            new int[] {4},
            new int[] {com.daltelor.R.layout.common_refresh_layout});
        // The search field is found by its id rather than by a binding tag, and lands at index 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search_content, 5);
    }
    // views
    @Nullable
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView0;
    /**
     * FrameLayout at index 1 that holds the refresh include; here only its tag is touched.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.daltelor.databinding.CommonRefreshLayoutBinding mboundView11;

    // variable values
    private long mDirtyFlags = -1L;

    public ActivitySearchConLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in the index order the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchConLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, local ids 0 to 4, which onFieldChange dispatches.
        super(bindingComponent, root, 5
            , (ClearEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used for mapping are reset to null once the views are captured.
        this.layoutBase.setTag(null);
        this.mboundView0 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[3];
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
                // 0x20 replaces any earlier bits and lies inside every mask tested in
                // executeBindings (0x27, 0x2e, 0x32), so all expressions are recomputed.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are read under the lock, and the included bindings are then
            // asked separately.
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
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.message.vm.SearchConLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.message.vm.SearchConLogViewModel Vm) {
        // Moves observable slot 1 to the new view model, so its whole-object change notifications
        // reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies in all three masks, so a new view model re-reads error, empty, msg and
            // the paging model.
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
        // Slot ids match the updateRegistration calls: 0 vm.msg, 1 vm, 2 vm.error, 3 vm.empty, 4
        // vm.getModel().
        switch (localFieldId) {
            case 0 :
                return onChangeVmMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.cyvitix.module.message.vm.SearchConLogViewModel) object, fieldId);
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
        // Only a whole-object change (BR._all) sets bit 0x1; a notification for a specific
        // property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.message.vm.SearchConLogViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(androidx.databinding.ObservableBoolean VmError, int fieldId) {
        // Bit 0x4 feeds both the text mask 0x27 and the visibility mask 0x2e.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        // Bit 0x8 feeds only the visibility mask 0x2e, so a change to empty alone leaves the text
        // as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetModel(com.daltelor.base.recycler.PagingViewModel VmGetModel, int fieldId) {
        // Bit 0x10 feeds only mask 0x32, which rebinds the refresh layout's model.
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
        // The bits are taken and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMsgGet = null;
        java.lang.String vmErrorGetVmMsgGetTvEmptyResourcesGetStringR_string_empty_search_notifacation = null;
        com.cyvitix.module.message.vm.SearchConLogViewModel vm = mVm;
        boolean vmErrorGet = false;
        boolean vmEmptyGetVmErrorGet = false;
        int vmEmptyGetVmErrorGetViewVISIBLEViewGONE = 0;
        boolean vmEmptyGet = false;
        androidx.databinding.ObservableBoolean vmEmpty = null;
        androidx.databinding.ObservableBoolean vmError = null;
        androidx.databinding.ObservableField<java.lang.String> vmMsg = null;
        com.daltelor.base.recycler.PagingViewModel vmGetModel = null;

        // 0x3f covers all six input bits; bits from 0x40 upward are added during the pass to
        // record which way each condition went.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x27 means error, msg, vm or everything changed; error is re-read and re-registered
            // on slot 2 because it decides the text.
            if ((dirtyFlags & 0x27L) != 0) {
                    // read vm error
                    vmError = ((vm != null) ? vm.error : null);
                    updateRegistration(2, vmError);


                    if (vmError != null) {
                        // read vm.error.get()
                        vmErrorGet = vmError.get();
                    }
                // 0x80 records error as true, which later forces msg to be read; 0x40 records it
                // as false.
                if((dirtyFlags & 0x27L) != 0) {
                    if(vmErrorGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x2e covers empty, error, vm or everything; 0x800 records empty as true and 0x400 as
            // false.
            if ((dirtyFlags & 0x2eL) != 0) {


                    // read vm empty
                    vmEmpty = ((vm != null) ? vm.empty : null);
                    updateRegistration(3, vmEmpty);


                    if (vmEmpty != null) {
                        // read vm.empty.get()
                        vmEmptyGet = vmEmpty.get();
                    }
                if((dirtyFlags & 0x2eL) != 0) {
                    if(vmEmptyGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // With a null vm, a null model is registered, which empties slot 4 and passes null to
            // the refresh layout.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.getModel
                        vmGetModel = vm.getModel();
                    }
                    updateRegistration(4, vmGetModel);
            }
        }
        // vm.empty is false, so the visibility also depends on vm.error
        if ((dirtyFlags & 0x400L) != 0) {
                // Handles a change to empty alone, where the 0x27 block was skipped and vmErrorGet
                // would still be false. For example, empty turning false while error stays true
                // gives bit 0x8, then 0x400, and error is read here as true.
                if (vm != null) {
                    // read vm error
                    vmError = vm.error;
                }
                updateRegistration(2, vmError);


                if (vmError != null) {
                    // read vm.error.get()
                    vmErrorGet = vmError.get();
                }
            // Bits 0x80 and 0x40 are recorded only when the text also needs rebuilding.
            if((dirtyFlags & 0x27L) != 0) {
                if(vmErrorGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x2eL) != 0) {

                // This short-circuits, so when empty is true the value of error is not needed;
                // that is why error is read only on the 0x400 path.
                vmEmptyGetVmErrorGet = ((vmEmptyGet) ? (true) : (vmErrorGet));
            if((dirtyFlags & 0x2eL) != 0) {
                if(vmEmptyGetVmErrorGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                    // read (vm.empty || vm.error) ? View.VISIBLE : View.GONE
                    vmEmptyGetVmErrorGetViewVISIBLEViewGONE = ((vmEmptyGetVmErrorGet) ? (View.VISIBLE) : (View.GONE));
        }
        // msg is read and watched on slot 0 only while error is true; otherwise vmMsgGet stays
        // null.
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
        // Example: with error true and msg holding "abc", the text is "abc"; with error false, the
        // empty_search_notifacation string from resources is shown.
        if ((dirtyFlags & 0x27L) != 0) {

                    // read vm.error ? vm.msg.get() : tvEmpty.getResources().getString(R.string.empty_search_notifacation)
                    vmErrorGetVmMsgGetTvEmptyResourcesGetStringR_string_empty_search_notifacation = ((vmErrorGet) ? (vmMsgGet) : (tvEmpty.getResources().getString(R.string.empty_search_notifacation)));
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the paging model, possibly null, to the included refresh layout.
            this.mboundView11.setModel(vmGetModel);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // With error true and msg null, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, vmErrorGetVmMsgGetTvEmptyResourcesGetStringR_string_empty_search_notifacation);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            // tvEmpty is VISIBLE when empty or error is true and GONE otherwise; with a null vm
            // both read false, so it is GONE.
            this.tvEmpty.setVisibility(vmEmptyGetVmErrorGetViewVISIBLEViewGONE);
        }
        // Both included bindings run on every pass, after this layout's own views, even when no
        // bit here was set.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
    }
}
