/*
 * Builds the binding for the gift workshop layout. The public constructor has mapBindings collect
 * the root LinearLayout and six id-bearing views into a seven-slot array, and the private
 * constructor casts each slot into the parent's fields. A single long flag, guarded by the
 * object's monitor, records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. No view is written from the vm variable, so binding here
 * only tracks pending state.
 */
package com.cyvitix.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class ActivityGiftWorkshopBindingImpl extends ActivityGiftWorkshopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_gift_workshop_user_avatar, 1);
        sViewsWithIds.put(R.id.img_gift_workshop_user_free_tips, 2);
        sViewsWithIds.put(R.id.recycler_gift_workshop_exclusive, 3);
        sViewsWithIds.put(R.id.recycler_gift_workshop_free, 4);
        sViewsWithIds.put(R.id.recycler_gift_workshop_intermediate, 5);
        sViewsWithIds.put(R.id.recycler_gift_workshop_primary, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGiftWorkshopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is one more than the highest slot index, 6, leaving room for the root at 0
        // plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityGiftWorkshopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag after mapping; setRootTag then stores this binding on the root
        // so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.GiftWorkshopViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.GiftWorkshopViewModel vm) {
        // Only stores the reference. No notification is raised, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mVm = vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The initializer runs after the super constructor returns, so
     * invalidateAll in the constructor body then narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
