/*
 * Wires the image AR recognition layout to its views and included toolbar without binding any
 * expression. The constructor casts eight mapped slots into the base fields, and invalidateAll
 * queues a pass. Each pass only clears the flags and runs the toolbar's bindings. setVm stores the
 * model without touching any view, since executeBindings never reads it.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.BR;
import com.daltelor.databinding.CommonCenterToolbarBinding;

public class ActivityImgArRecognitionBindingImpl extends ActivityImgArRecognitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root FrameLayout, 1 included toolbar, 2 to 7 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {1},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot, and the constructor reads those same indices when filling
        // the base fields.
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.previewView, 2);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.iv_pic, 3);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.ll_ar_result, 4);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_text1, 5);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_text2, 6);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.iv_scan_icon, 7);
    }
    @NonNull
    private final CommonCenterToolbarBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;

    public ActivityImgArRecognitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityImgArRecognitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field is reserved, id 0 for the model, as handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (CommonCenterToolbarBinding) bindings[1];
        // Links the toolbar binding so invalidation and execution can be forwarded to it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        // Drops the tag mapBindings used now that the view is held in a field.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation; any nonzero value makes
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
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
        // Reports work queued only inside the toolbar as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // The cast accepts any BaseViewModel subtype.
            setVm((com.daltelor.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltelor.base.BaseViewModel Vm) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mVm = Vm;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model; any other id reports no change.
                return onChangeVm((com.daltelor.base.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.daltelor.base.BaseViewModel Vm, int fieldId) {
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
        synchronized(this) {
            // All bits are cleared at once because no view here depends on them.
            mDirtyFlags = 0;
        }
        // The only work in a pass is the toolbar's own bindings.
        executeBindingsOn(mboundView0);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
