/*
 * Maps the inflated activity_change_label tree into the ten view fields of
 * ActivityChangeLabelBinding and tracks pending rebinds in mDirtyFlags. mapBindings fills an
 * eleven-slot array using the id table. The private constructor casts slots 1 to 10 into the
 * superclass in order and keeps slot 0 as the root LinearLayout. invalidateAll then marks the
 * binding dirty and requests a rebind. The rebind pass only clears the flag, and setVm only stores
 * its argument.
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

public class ActivityChangeLabelBindingImpl extends ActivityChangeLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 follow the superclass constructor order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom, 1);
        sViewsWithIds.put(R.id.gg_perfect, 2);
        sViewsWithIds.put(R.id.img_item_change_label_choosed_cancel, 3);
        sViewsWithIds.put(R.id.recycler_change_label_choose, 4);
        sViewsWithIds.put(R.id.recycler_change_label_first, 5);
        sViewsWithIds.put(R.id.recycler_change_label_tab, 6);
        sViewsWithIds.put(R.id.tv_change_label_custom, 7);
        sViewsWithIds.put(R.id.tv_change_label_refresh, 8);
        sViewsWithIds.put(R.id.tv_change_label_title_tips, 9);
        sViewsWithIds.put(R.id.tv_next_btn, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityChangeLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast types by slot: 1 is a ConstraintLayout, 2 a Group, 3 an ImageView, 4 to 6
        // RecyclerViews and 7 to 10 TextViews. A view of another type throws ClassCastException
        // here.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to place the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Schedules executePendingBindings instead of running executeBindings at once.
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
            // A non-null value that is not a ChangeLabelViewModel throws ClassCastException; null
            // is passed through to setVm.
            setVm((com.cyvitix.module.user.viewModel.ChangeLabelViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.ChangeLabelViewModel vm) {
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
            // Resets the flag so hasPendingBindings reports false; no view is updated.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set at first (the long -1), then replaced by 1 in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
