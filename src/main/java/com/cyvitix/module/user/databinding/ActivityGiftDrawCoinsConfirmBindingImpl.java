/*
 * Fills the activity_gift_draw_coins_confirm binding from an inflated view tree. The public
 * constructor asks mapBindings for fifteen slots: the root LinearLayout at 0 and fourteen views
 * with ids at 1 to 14. The private constructor casts slots 1 to 14, in index order, into the base
 * class views, which include a Group, ImageViews, a RecyclerView, a StepperView and TextViews.
 * Only slot 0 is kept here. Pending work is a single dirty-flag word under the object's lock: the
 * initializer sets every bit, invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings clears it. vm must be a GiftDrawCoinsConfirmViewModel.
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

public class ActivityGiftDrawCoinsConfirmBindingImpl extends ActivityGiftDrawCoinsConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets one slot, counting from 1. For example, tv_gift_draw_coins_confirm_price
        // maps to 13, so bindings[13] is cast to TextView and becomes the thirteenth view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_gift_draw_coins_confirm_num, 1);
        sViewsWithIds.put(R.id.img_gift_draw_coins_confirm_num_add, 2);
        sViewsWithIds.put(R.id.img_gift_draw_coins_confirm_num_del, 3);
        sViewsWithIds.put(R.id.line_gift_draw_coins_confirm_bottom, 4);
        sViewsWithIds.put(R.id.recycler_gift_draw_coins_confirm, 5);
        sViewsWithIds.put(R.id.stepper_gift_draw_coins_confirm, 6);
        sViewsWithIds.put(R.id.tv_gift_draw_coins_confirm, 7);
        sViewsWithIds.put(R.id.tv_gift_draw_coins_confirm_all_num, 8);
        sViewsWithIds.put(R.id.tv_gift_draw_coins_confirm_mibi, 9);
        sViewsWithIds.put(R.id.tv_gift_draw_coins_confirm_mibi_title, 10);
        sViewsWithIds.put(R.id.tv_gift_draw_coins_confirm_num, 11);
        sViewsWithIds.put(R.id.tv_gift_draw_coins_confirm_num_title, 12);
        sViewsWithIds.put(R.id.tv_gift_draw_coins_confirm_price, 13);
        sViewsWithIds.put(R.id.tv_gift_draw_coins_confirm_price_title, 14);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGiftDrawCoinsConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the fourteen id slots plus slot 0 for the root. A smaller count would leave the
        // higher slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityGiftDrawCoinsConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view that carries the slot's id: slot 1 is a Group, slots 2 to
        // 4 are ImageViews, slot 5 is a RecyclerView, slot 6 is a StepperView and slots 7 to 14
        // are TextViews. The base constructor takes them in this same order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.daltelor.widget.StepperView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // A non-null value of any other type fails this cast.
            setVm((com.cyvitix.module.user.viewModel.GiftDrawCoinsConfirmViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.GiftDrawCoinsConfirmViewModel vm) {
        // Only replaces the reference. No flag is set and no rebind is requested.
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
            // Clears the pending state, and no view is updated.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
