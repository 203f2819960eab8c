/*
 * Binds the follow screen layout to a FollowViewModel. The layout has a root LinearLayout with an
 * included toolbar, a FrameLayout holding an included refresh layout, and an empty-state TextView.
 * setVm and the observable change handlers set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the view-model
 * values whose bits are set, and pushes the paging model to the refresh layout and the text and
 * visibility to tvEmpty. Each invalidate, lifecycle-owner or execute call here is passed on to
 * both included bindings.
 */
package com.cyvitix.module.message.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.message.BR;
import com.daltelor.R;

public class ActivityFollowBindingImpl extends ActivityFollowBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all: slot 0, the root, hosts the toolbar include bound in slot 3,
        // and slot 1, the FrameLayout, hosts the refresh layout include bound in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {3},
            new int[] {R.layout.common_center_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"common_refresh_layout"},
            new int[] {4},
            new int[] {R.layout.common_refresh_layout});
        // No view is looked up by plain id; every slot comes from a tagged view or one of the two
        // includes.
        sViewsWithIds = null;
    }
    /**
     * Container view of the refresh layout include, held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Included refresh layout binding; executeBindings hands it the paging model through setModel.
     */
    @NonNull
    private final com.daltelor.databinding.CommonRefreshLayoutBinding mboundView11;
    /**
     * Included toolbar binding; it has no variables set from here and is only invalidated, given
     * the lifecycle owner and executed along with this binding.
     */
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView0_Binding;

    public ActivityFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root once and returns the five-slot array that the private constructor
        // unpacks; the 5 must match the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 6 is the number of observable slots, ids 0 to 5 as dispatched in onFieldChange; slot 0
        // becomes layoutBase and slot 2 becomes tvEmpty.
        super(bindingComponent, root, 6
            ,(android.widget.LinearLayout) bindings[0]
            ,(android.widget.TextView) bindings[2]
            );
        // Clears the binding tag left on the view now that mapBindings has used it to fill the
        // slot.
        this.layoutBase.setTag(null);
        this.mboundView0_Binding = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[3];
        // Registers the toolbar binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView0_Binding);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.daltelor.databinding.CommonRefreshLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.tvEmpty.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass; without it the
        // views would stay unbound until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x40. Every top-level mask in
                // executeBindings (0x7f, 0x4f, 0x5c, 0x64) contains 0x40, so the next pass
                // recomputes every value.
                mDirtyFlags = 0x40L;
        }
        mboundView0_Binding.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any local bit is set or while either included binding has its own work
        // queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0_Binding.hasPendingBindings()) {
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
        // Only the vm variable is accepted; any other id returns false, so the caller knows this
        // layout does not declare it.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.message.vm.FollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.message.vm.FollowViewModel Vm) {
        // Slot 2 now observes the new view model and drops the listener on any previous one, so
        // onChangeVm fires for this instance.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in every top-level mask, so a new vm recomputes the text, the visibility and
            // the paging model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0_Binding.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isFollowList, 1 msg, 2 vm, 3
        // error, 4 empty, 5 getModel. An unknown slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFollowList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((com.cyvitix.module.message.vm.FollowViewModel) object, fieldId);
            case 3 :
                return onChangeVmError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmGetModel((com.daltelor.base.recycler.PagingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFollowList(androidx.databinding.ObservableBoolean VmIsFollowList, int fieldId) {
        // Only a change reported for the whole object (BR._all) marks bit 0x1; a specific property
        // id returns false and leaves the flags untouched. Each handler below follows the same
        // rule with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMsg(androidx.databinding.ObservableField<java.lang.String> VmMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.message.vm.FollowViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(androidx.databinding.ObservableBoolean VmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetModel(com.daltelor.base.recycler.PagingViewModel VmGetModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmEmptyGetValue = false;
        boolean vmErrorGetValue = false;
        com.cyvitix.module.message.vm.FollowViewModel vm = mVm;
        java.lang.String vmMsgGet = null;
        int tvEmptyVisibility = 0;
        androidx.databinding.ObservableBoolean vmError = null;
        com.daltelor.base.recycler.PagingViewModel vmGetModel = null;
        java.lang.String tvEmptyText = null;

        // 0x7f covers the six source bits plus invalidate-all; the derived bits from 0x80 up are
        // only ever added to the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x4f holds every source the empty text depends on: invalidate-all, error, vm, msg
            // and isFollowList. error is read first because it picks which text branch runs.
            if ((dirtyFlags & 0x4fL) != 0) {
                    if (vm != null) {
                        // read vm.error
                        vmError = vm.error;
                    }
                    // Registers slot 3 even when vmError is null, so a replaced or cleared field
                    // loses its old listener.
                    updateRegistration(3, vmError);


                    if (vmError != null) {
                        // read vm.error.get()
                        vmErrorGetValue = vmError.get();
                    }
                // error true sets 0x400 so the msg branch runs; false sets 0x200 so the
                // follow-list text branch runs, and one of the two is chosen per pass.
                if((dirtyFlags & 0x4fL) != 0) {
                    if(vmErrorGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x5c holds the visibility sources: invalidate-all, empty, error and vm.
            if ((dirtyFlags & 0x5cL) != 0) {
                    androidx.databinding.ObservableBoolean vmEmpty = null;
                    if (vm != null) {
                        // read vm.empty
                        vmEmpty = vm.empty;
                    }
                    updateRegistration(4, vmEmpty);


                    if (vmEmpty != null) {
                        // read vm.empty.get()
                        vmEmptyGetValue = vmEmpty.get();
                    }
                // empty false sets 0x2000, which forces error to be read below, because the
                // visibility is empty || error and error then decides it.
                if((dirtyFlags & 0x5cL) != 0) {
                    if(vmEmptyGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x64 means invalidate-all, getModel or vm changed; the paging model is fetched and
            // observed in slot 5.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (vm != null) {
                        // read vm.getModel
                        vmGetModel = vm.getModel();
                    }
                    updateRegistration(5, vmGetModel);
            }
        }
        // Reached when empty is false, to read error when the 0x4f block skipped it. Example: only
        // vm.empty changes to false (0x10); 0x4f is clean, so 0x2000 triggers the read here, and
        // tvEmpty becomes VISIBLE only if error is true.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (vm != null) {
                    // read vm.error
                    vmError = vm.error;
                }
                updateRegistration(3, vmError);

                if (vmError != null) {
                    // read vm.error.get()
                    vmErrorGetValue = vmError.get();
                }
            if((dirtyFlags & 0x4fL) != 0) {
                if(vmErrorGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Visibility follows empty || error; with a null vm both read false and tvEmpty is GONE.
        if ((dirtyFlags & 0x5cL) != 0) {

                // read vm.empty.get() || vm.error.get()
                boolean vmEmptyOrError = vmEmptyGetValue ? true : vmErrorGetValue;
            if((dirtyFlags & 0x5cL) != 0) {
                if(vmEmptyOrError) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                tvEmptyVisibility = ((vmEmptyOrError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs when error was read as false in a pass touching 0x4f. isFollowList picks one of two
        // strings, and a null vm or field counts as false, giving not_fans_person.
        if ((dirtyFlags & 0x200L) != 0) {

                androidx.databinding.ObservableBoolean vmIsFollowList = null;
                boolean vmIsFollowListGet = false;
                if (vm != null) {
                    // read vm.isFollowList
                    vmIsFollowList = vm.isFollowList();
                }
                updateRegistration(0, vmIsFollowList);

                if (vmIsFollowList != null) {
                    // read vm.isFollowList.get()
                    vmIsFollowListGet = vmIsFollowList.get();
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(vmIsFollowListGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read vm.isFollowList.get() ? @string/not_follow_person : @string/not_fans_person
                tvEmptyText = tvEmpty.getResources().getString((vmIsFollowListGet) ? (com.cyvitix.module.message.R.string.not_follow_person) : (com.cyvitix.module.message.R.string.not_fans_person));
        }

        // Runs when error is true; a null vm or msg field leaves vmMsgGet null.
        if ((dirtyFlags & 0x400L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> vmMsg = null;
                if (vm != null) {
                    // read vm.msg
                    vmMsg = vm.msg;
                }
            updateRegistration(1, vmMsg);


                if (vmMsg != null) {
                    // read vm.msg.get()
                    vmMsgGet = vmMsg.get();
                }
        }
        // With 0x4f dirty and error true, msg replaces the follow-list text; with error false, the
        // text from the 0x200 branch stays. With 0x4f clean the text becomes null but is never
        // applied, because setText below uses the same mask.
        if ((dirtyFlags & 0x4fL) != 0) {

                // read vm.error.get() ? vm.msg.get() : follow-list text
                if (vmErrorGetValue) {
                    tvEmptyText = vmMsgGet;
                }
        }
        else {
                tvEmptyText = null;
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Hands the paging model, possibly null, to the included refresh layout.
            this.mboundView11.setModel(vmGetModel);
        }
        if ((dirtyFlags & 0x4fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, tvEmptyText);
        }
        if ((dirtyFlags & 0x5cL) != 0) {

            this.tvEmpty.setVisibility(tvEmptyVisibility);
        }
        // Included bindings run after this layout's values are pushed, so the refresh layout sees
        // the model set just above.
        executeBindingsOn(mboundView0_Binding);
        executeBindingsOn(mboundView11);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x40 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.isFollowList
        0x2L: vm.msg
        0x4L: vm
        0x8L: vm.error
        0x10L: vm.empty
        0x20L: vm.getModel
        0x40L: invalidate all
        0x80L / 0x100L: vm.isFollowList.get() false / true
        0x200L / 0x400L: vm.error.get() false / true
        0x800L / 0x1000L: vm.empty.get() || vm.error.get() false / true
        0x2000L / 0x4000L: vm.empty.get() false / true
    */
}
