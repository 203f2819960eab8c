/*
 * Binds the ac_sleep layout to AcSleepBinding. A static table places the included title bar in
 * slot 1 and rvHis in slot 2, mapBindings fills a three-slot array from the root, and the private
 * constructor gives those slots to the base class. mDirtyFlags, guarded by synchronized(this),
 * tracks pending work: invalidateAll and the handlers for the view model and title bar set bits,
 * hasPendingBindings reads them, and executeBindings clears them and runs the title bar's
 * bindings. The view model is kept but never read while binding.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.BR;
import com.cyvitix.module.ble_huicai.R;

public class AcSleepBindingImpl extends AcSleepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root LinearLayout, 1 the title bar, 2 rvHis; the same 3 goes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include is a child of the root (index 0) and is assigned slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_view"},
            new int[] {1},
            new int[] {com.daltelor.R.layout.layout_titlebar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvHis, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcSleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AcSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rvHis comes from slot 2 and the title bar from slot 1; the 2 counts the observed fields,
        // vm and titleView.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.daltelor.databinding.LayoutTitlebarViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Sets the root's plain tag to null after the mapping.
        this.mboundView0.setTag(null);
        // Registers the title bar binding as contained by this binding.
        setContainedBinding(this.titleView);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Swaps the all-ones initial flags for 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x4, the catch-all bit, discarding earlier bits; that is
                // harmless because executeBindings clears every bit.
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, so the pass that requestRebind schedules covers it.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after construction the flags are 0x4, so this returns true at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's pending work makes this binding pending even when its own flags are 0.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.vm; a value of the wrong type throws ClassCastException on the cast, and
        // other ids return false.
        if (BR.vm == variableId) {
            setVm((com.daltelor.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltelor.base.BaseViewModel Vm) {
        // Only the reference changes; no flag is set and no rebind is requested, since nothing
        // binds to the view model.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar shares this binding's lifecycle owner.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the view model and id 1 the title bar; other ids mean no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.daltelor.base.BaseViewModel) object, fieldId);
            case 1 :
                return onChangeTitleView((com.daltelor.databinding.LayoutTitlebarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.daltelor.base.BaseViewModel Vm, int fieldId) {
        // Only BR._all marks the view model; from 0 the flags become 0x1 and true triggers a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleView(com.daltelor.databinding.LayoutTitlebarViewBinding TitleView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Title bar changes set 0x2, so, for example, 0x1 becomes 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock before the child runs, so a change that arrives during the
            // child's pass is kept as a new bit.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the layout only runs the title bar's pending bindings.
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): titleView
        flag 2 (0x4L): null
    flag mapping end*/
}
