/*
 * Binds the exchange detail screen's layout to typed view fields and nests the shared center
 * toolbar binding inside it. The public constructor runs mapBindings over the root view into a
 * 15-slot array. The private constructor then hands slots 1 to 13 to the superclass fields and
 * keeps two slots itself: slot 0, the root LinearLayout, and slot 14, the toolbar binding. No
 * variables exist, so setVariable and onFieldChange always report false, and a rebind does nothing
 * but run the toolbar's own bindings.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExchangeDetailBindingImpl extends ActivityExchangeDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 14 of the 15-slot array is reserved for the included toolbar layout, attached under
        // the view at slot 0; its index must stay distinct from every id-mapped index below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {14},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        // Maps each view id to its slot in the bindings array; the numbers 1 to 13 are the indices
        // the private constructor reads back, so changing one side without the other casts the
        // wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_title, 1);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.iv_goods, 2);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_goods_name, 3);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_convert_price, 4);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_order_id, 5);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_copy_order_id, 6);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_time, 7);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.fl_express, 8);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_logistics_order_id, 9);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.cl_base_info, 10);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_name, 11);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_phone, 12);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_address, 13);
    }
    // views
    @NonNull
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExchangeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 15 entries, which is the highest index
        // used, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        this.mboundView14 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[14];
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView14);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; without it the toolbar would not be
        // bound until some later change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags with 0x1, the only flag this binding
                // defines, then invalidates the toolbar so both rebind on the same pass.
                mDirtyFlags = 0x1L;
        }
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, because executeBindings is
        // what drives it.
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is rejected, because no variable id is checked.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock, so a change arriving during this pass sets
            // them again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar is bound on every pass, whether or not any flag was set.
        executeBindingsOn(mboundView14);
        // batch finished
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
