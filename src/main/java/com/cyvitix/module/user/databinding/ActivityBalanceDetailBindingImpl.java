/*
 * Concrete binding for the balance detail page. A 14-slot bindings array holds the root in slot 0,
 * the included transparent toolbar binding in slot 1 and the twelve named views in slots 2 to 13.
 * The public constructor fills that array with `mapBindings` from the static include and id
 * tables, then hands the slots to the superclass in its parameter order. A single dirty-flag word
 * records pending work. `invalidateAll` sets it and requests a rebind, while `executeBindings`
 * clears it and only runs the toolbar's bindings, since no view expression reads `vm`.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class ActivityBalanceDetailBindingImpl extends ActivityBalanceDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots. The include at root index 0 is stored in slot 1 and uses
        // `common_transparent_center_toolbar` from the shared module.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_transparent_center_toolbar"},
            new int[] {1},
            new int[] {com.daltelor.R.layout.common_transparent_center_toolbar});
        // Maps each id to its slot in layout order, e.g. `bg_balance_detail` to 2 and
        // `tv_balance_detail_tips` to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_balance_detail, 2);
        sViewsWithIds.put(R.id.tv_balance_detail_order_type, 3);
        sViewsWithIds.put(R.id.tv_balance_detail_price, 4);
        sViewsWithIds.put(R.id.line_balance_detail_order_type, 5);
        sViewsWithIds.put(R.id.tv_balance_detail_transaction_type_title, 6);
        sViewsWithIds.put(R.id.tv_balance_detail_transaction_type, 7);
        sViewsWithIds.put(R.id.tv_balance_detail_time_title, 8);
        sViewsWithIds.put(R.id.tv_balance_detail_time, 9);
        sViewsWithIds.put(R.id.tv_balance_detail_number_title, 10);
        sViewsWithIds.put(R.id.tv_balance_detail_number, 11);
        sViewsWithIds.put(R.id.tv_balance_detail_tips_title, 12);
        sViewsWithIds.put(R.id.tv_balance_detail_tips, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.daltelor.databinding.CommonTransparentCenterToolbarBinding mboundView1;

    public ActivityBalanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 must equal the size given to `IncludedLayouts`, so every slot has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field (the vm, id 0) is tracked. The order follows the superclass parameters,
        // which are alphabetical, so slot 11 (number) comes before slot 3 (order type).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView1 = (com.daltelor.databinding.CommonTransparentCenterToolbarBinding) bindings[1];
        // Registers the toolbar as a child binding so its rebinds run through this one.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping has consumed it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the 0x1 vm bit set in
                // `onChangeVm`.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also makes this binding pending.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // `vm` is the only declared variable. Other ids return false so callers know nothing was
        // applied.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.BalanceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.BalanceDetailViewModel Vm) {
        // Stores the model without setting a dirty bit or requesting a rebind, since no view in
        // the layout reads it.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the toolbar binding too.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the vm, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.user.viewModel.BalanceDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.user.viewModel.BalanceDetailViewModel Vm, int fieldId) {
        // Only a whole-object change (`BR._all`) sets the vm bit. Changes to single properties are
        // ignored.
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
            // Flags are reset before the toolbar executes, so changes that arrive meanwhile mark
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
