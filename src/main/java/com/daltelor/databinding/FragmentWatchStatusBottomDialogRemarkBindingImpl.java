/*
 * Builds a data-binding object over a layout whose root is a FrameLayout, with thirteen id-bearing
 * child views handed to the generated superclass. The public constructor lets mapBindings walk the
 * inflated tree once into a fourteen-slot array, and the private constructor casts each slot into
 * the superclass fields. The layout declares no variables and no observed fields, so rebinding
 * only clears the dirty flag. invalidateAll sets the flag, hasPendingBindings reads it and
 * executeBindings resets it, each while holding the lock on this.
 */
package com.daltelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelor.R;

/**
 * 手表备注状态弹窗
 */
public class FragmentWatchStatusBottomDialogRemarkBindingImpl extends FragmentWatchStatusBottomDialogRemarkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * indexes run 1 to 13 and the array size given to mapBindings is 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_watch_icon, 2);
        sViewsWithIds.put(R.id.tv_mac, 3);
        sViewsWithIds.put(R.id.tv_unbind_connect_btn, 4);
        sViewsWithIds.put(R.id.tv_unbind_connect_btn_tips, 5);
        sViewsWithIds.put(R.id.tv_connecting, 6);
        sViewsWithIds.put(R.id.ll_bind_unconnect_container, 7);
        sViewsWithIds.put(R.id.tv_bind_connect_new_btn, 8);
        sViewsWithIds.put(R.id.tv_bind_connect_btn, 9);
        sViewsWithIds.put(R.id.tv_connect_fail_btn, 10);
        sViewsWithIds.put(R.id.tv_connect_tips, 11);
        sViewsWithIds.put(R.id.tv_setting_watch, 12);
        sViewsWithIds.put(R.id.tv_setting_watch_dianliang, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWatchStatusBottomDialogRemarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the count of observed local fields, which fits onFieldChange never
     * reporting a change. Each cast picks a slot by the index stored in sViewsWithIds:
     * iv_watch_icon was put at 2, so bindings[2] becomes the ImageView.
     */
    private FragmentWatchStatusBottomDialogRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root view so the binding can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending pass, so a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and any id gets the answer true.
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
