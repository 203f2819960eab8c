package com.cyvitix.module.explore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.BR;
import com.cyvitix.module.explore.R;

/**
 * This layout has no expressions that read vm, so a binding pass changes no view.
 */
public class ActivityDfuWatchTwoUpdateDialogBindingImpl extends ActivityDfuWatchTwoUpdateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root llBase, so ids start at
     * slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_unbind_any_device, 2);
        sViewsWithIds.put(R.id.iv_watch_icon, 3);
        sViewsWithIds.put(R.id.fl_progress, 4);
        sViewsWithIds.put(R.id.srp_stroke_135_inner, 5);
        sViewsWithIds.put(R.id.tv_progress, 6);
        sViewsWithIds.put(R.id.tv_mini_again_search, 7);
    }

    public ActivityDfuWatchTwoUpdateDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDfuWatchTwoUpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, slot 0, for vm in onFieldChange. Each cast index must
        // match the slot number in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.daltelor.widget.ResizeFrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.daltelor.widget.SimpleRoundProgress) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the root's tag and then setting the root tag lets bind(view) later find this
        // binding from the view.
        this.llBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 ("null" in the mapping below), which marks a full pass as pending.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.explore.vm.DfuWatchTwoUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores the reference. It registers no listener, sets no dirty flag and requests no
     * rebind.
     */
    public void setVm(@Nullable com.cyvitix.module.explore.vm.DfuWatchTwoUpdateViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeVm((com.cyvitix.module.explore.vm.DfuWatchTwoUpdateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.explore.vm.DfuWatchTwoUpdateViewModel Vm, int fieldId) {
        // Only BR._all marks vm as changed. Any other field id returns false.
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
            // The pass only clears the flags. No view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true before the constructor's invalidateAll
     * narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
