/*
 * Binds the activity_dfu_watch_two_update layout to a DfuWatchTwoUpdateViewModel. Three text views
 * show the model's oldVersionName, versionName and present fields, and an included
 * common_center_toolbar layout gets its own nested binding. setVm and the onChange handlers only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits
 * and updates just the text views whose bits were set. Four observed slots are kept: 0, 1 and 3
 * for the three ObservableField<String> values, and 2 for the model itself. The toolbar binding is
 * invalidated, checked for pending work and given the lifecycle owner along with this one.
 */
package com.cyvitix.module.explore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyvitix.module.explore.BR;
import com.cyvitix.module.explore.R;
import com.daltelor.databinding.CommonCenterToolbarBinding;

public class ActivityDfuWatchTwoUpdateBindingImpl extends ActivityDfuWatchTwoUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. The toolbar include sits in slot 4 under the root in slot
        // 0, and slots 1 to 3 are views without ids that the layout still binds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {4},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.tv_update_text_top, 6);
        sViewsWithIds.put(R.id.srp_stroke_135_inner, 7);
        sViewsWithIds.put(R.id.tv_start_update, 8);
        sViewsWithIds.put(R.id.tv_progress, 9);
    }
    @NonNull
    private final CommonCenterToolbarBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityDfuWatchTwoUpdateBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 10 must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDfuWatchTwoUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 4 is the number of observed slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.daltelor.widget.SimpleRoundProgress) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // Slots 0 to 3 were found through their tags by mapBindings. Those tags are cleared once
        // the views are held in fields.
        this.layoutBase.setTag(null);
        this.mboundView0 = (CommonCenterToolbarBinding) bindings[4];
        // Registers the toolbar as a child binding, so the base class treats it as part of this
        // one.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvUpdateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It falls inside every mask in executeBindings, so
                // the first pass sets all three texts.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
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
        // Work pending only in the toolbar still counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.explore.vm.DfuWatchTwoUpdateViewModel) variable);
        }
        else {
            // An unknown id leaves variableSet false, telling the caller that the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cyvitix.module.explore.vm.DfuWatchTwoUpdateViewModel Vm) {
        // Moves the slot-2 listener from the previous model to the new one, or drops it when Vm is
        // null. Bit 0x4 then lies in all three masks, so every text is re-read from the new model.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes with the same lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts to the type
        // registered in that slot.
        switch (localFieldId) {
        case 0 :
            return onChangeVmOldVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeVmVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeVm((com.cyvitix.module.explore.vm.DfuWatchTwoUpdateViewModel) object, fieldId);
        case 3 :
            return onChangeVmPresent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOldVersionName(androidx.databinding.ObservableField<java.lang.String> VmOldVersionName, int fieldId) {
        // A returned true makes the base class schedule a rebind. Ids other than BR._all are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVersionName(androidx.databinding.ObservableField<java.lang.String> VmVersionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.explore.vm.DfuWatchTwoUpdateViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPresent(androidx.databinding.ObservableField<java.lang.String> VmPresent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being set raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOldVersionNameGet = null;
        java.lang.String vmPresentGet = null;
        java.lang.String vmVersionNameGet = null;
        com.cyvitix.module.explore.vm.DfuWatchTwoUpdateViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmOldVersionName = null;
        androidx.databinding.ObservableField<java.lang.String> vmVersionName = null;
        androidx.databinding.ObservableField<java.lang.String> vmPresent = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x15 covers full rebind, vm or oldVersionName. For example, a change to present
                // sets only 0x8, which misses this mask and 0x16 and hits only 0x1c, so only
                // tvUpdateText is set.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.oldVersionName
                        vmOldVersionName = vm.oldVersionName;
                    }
                    // Registers the current field in slot 0, replacing any earlier one. With a
                    // null model this passes null, and the slot then listens to nothing.
                    updateRegistration(0, vmOldVersionName);
                    if (vmOldVersionName != null) {
                        // read vm.oldVersionName.get()
                        vmOldVersionNameGet = vmOldVersionName.get();
                    }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (vm != null) {
                        // read vm.versionName
                        vmVersionName = vm.versionName;
                    }
                    updateRegistration(1, vmVersionName);
                    if (vmVersionName != null) {
                        // read vm.versionName.get()
                        vmVersionNameGet = vmVersionName.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.present
                        vmPresent = vm.present;
                    }
                    updateRegistration(3, vmPresent);
                    if (vmPresent != null) {
                        // read vm.present.get()
                        vmPresentGet = vmPresent.get();
                    }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null model or field leaves the value null, and it is passed to setText as is.
            TextViewBindingAdapter.setText(this.mboundView1, vmOldVersionNameGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmVersionNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvUpdateText, vmPresentGet);
        }
        // The toolbar's own bindings run after this layout's texts are set.
        executeBindingsOn(mboundView0);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.oldVersionName
        flag 1 (0x2L): vm.versionName
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.present
        flag 4 (0x10L): null
    flag mapping end*/
}
