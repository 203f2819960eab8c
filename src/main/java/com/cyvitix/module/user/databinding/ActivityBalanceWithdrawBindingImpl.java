/*
 * Maps the inflated activity_balance_withdraw tree into ActivityBalanceWithdrawBinding's nine view
 * fields and tracks pending rebinds in mDirtyFlags. mapBindings fills a ten-slot array from the id
 * table. The private constructor casts slots 1 to 9, in table order, into the superclass and keeps
 * slot 0 as the root LinearLayout. It then calls invalidateAll to mark the binding dirty and
 * request a rebind. executeBindings only clears the flag; setVm and setVariable only store the
 * object.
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

public class ActivityBalanceWithdrawBindingImpl extends ActivityBalanceWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 9 in the order of the superclass constructor parameters; slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_balance_withdraw_money_input, 1);
        sViewsWithIds.put(R.id.group_balance_withdraw_ali_pay, 2);
        sViewsWithIds.put(R.id.group_balance_withdraw_not_bind, 3);
        sViewsWithIds.put(R.id.tv_balance_withdraw_all, 4);
        sViewsWithIds.put(R.id.tv_balance_withdraw_confirm, 5);
        sViewsWithIds.put(R.id.tv_balance_withdraw_handling_fee, 6);
        sViewsWithIds.put(R.id.tv_balance_withdraw_max_money_tips, 7);
        sViewsWithIds.put(R.id.tv_balance_withdraw_money_input_tips, 8);
        sViewsWithIds.put(R.id.tv_balance_withdraw_not_bind, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBalanceWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root and the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityBalanceWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view at that slot: slot 1 is an EditText, slots 2 and 3 are
        // Groups, and the rest are TextViews. A mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned; it sets mDirtyFlags to 1 and schedules a pass.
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
        // Only BR.vm is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.BalanceWithdrawViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.BalanceWithdrawViewModel vm) {
        this.mVm = vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a change reported for an observed field never marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
