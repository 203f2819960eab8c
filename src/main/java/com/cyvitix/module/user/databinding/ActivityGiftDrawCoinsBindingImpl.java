/*
 * Concrete binding for the gift draw coins layout: the constructor maps the ten tagged or
 * id-bearing views into a binding array, hands the publicly exposed ones to the superclass and
 * keeps the root, the coordinator container and the included toolbar binding privately. No view
 * expression reads the vm, so setVm only stores it and executeBindings only clears the dirty flags
 * and runs the included toolbar binding. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to that toolbar binding as well, so it refreshes and observes in step with this
 * one.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.viewModel.GiftDrawCoinsViewModel;

public class ActivityGiftDrawCoinsBindingImpl extends ActivityGiftDrawCoinsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the coordinator at index 1 contains the toolbar include, whose binding is
        // placed at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {com.daltelor.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 3 to 9, and the constructor passes them to the superclass by
        // these indices, e.g. the bottom bar at 4 and the select-all image at 7.
        sViewsWithIds.put(com.cyvitix.module.user.R.id.recycler_gift_draw_coins, 3);
        sViewsWithIds.put(com.cyvitix.module.user.R.id.cl_gift_draw_bottom, 4);
        sViewsWithIds.put(com.cyvitix.module.user.R.id.tv_gift_draw_all_coins, 5);
        sViewsWithIds.put(com.cyvitix.module.user.R.id.line_gift_draw_bottom, 6);
        sViewsWithIds.put(com.cyvitix.module.user.R.id.img_gift_draw_all, 7);
        sViewsWithIds.put(com.cyvitix.module.user.R.id.tv_gift_draw_all, 8);
        sViewsWithIds.put(com.cyvitix.module.user.R.id.tv_all_draw, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final com.daltelor.databinding.CommonToolbarBinding mboundView21;

    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1;

    public ActivityGiftDrawCoinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGiftDrawCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which is the only id onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        // The container and root are kept only so their tags can be cleared; nothing binds values
        // to them.
        this.mboundView1.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView21 = (com.daltelor.databinding.CommonToolbarBinding) bindings[2];
        setContainedBinding(mboundView21);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate flag; bit 0x1 is set only by a whole-object
                // change of an observed vm.
                mDirtyFlags = 0x2L;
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
            setVm((GiftDrawCoinsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GiftDrawCoinsViewModel Vm) {
        // Stores the vm without registering an observer, setting a dirty bit or requesting a
        // rebind.
        this.mVm = Vm;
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
                return onChangeVm((GiftDrawCoinsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(GiftDrawCoinsViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other property id returns false.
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
        // Nothing here reads the vm, so clearing the flags is the whole local pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included toolbar still runs its own pending bindings on every pass.
        executeBindingsOn(mboundView21);
    }
}
