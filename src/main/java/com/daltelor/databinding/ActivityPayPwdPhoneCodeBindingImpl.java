/*
 * Fills the SMS code screen's binding from its inflated view tree. mapBindings places the root,
 * the included toolbar binding and three views in a five-slot array, and the constructor hands the
 * views to the superclass in its parameter order. The vm variable is accepted through setVariable
 * or setVm but drives nothing, so a rebind only runs the toolbar's pending bindings. One
 * dirty-flag word, guarded by this object's monitor, marks whether that rebind is due.
 */
package com.daltelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.BR;
import com.daltelor.R;

public class ActivityPayPwdPhoneCodeBindingImpl extends ActivityPayPwdPhoneCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 5 slots: root at 0, the included toolbar at 1 and the three id views at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 is the parent of the include, whose binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"common_center_toolbar"}, new int[]{1}, new int[]{R.layout.common_center_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The phone text takes slot 2, the code field slot 3 and the get-code text slot 4.
        sViewsWithIds.put(R.id.tv_pay_pwd_phone_code_phone, 2);
        sViewsWithIds.put(R.id.et_pay_pwd_phone_code, 3);
        sViewsWithIds.put(R.id.tv_pay_pwd_phone_code_get_code, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView01;

    public ActivityPayPwdPhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPayPwdPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (the code field) comes first, then slot 4 and slot 2, matching the superclass's
        // parameter order.
        super(bindingComponent, root, 1
                , (com.daltelor.widget.vcedittext.VerificationCodeEditText) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[1];
        // Makes the toolbar binding a child, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView01);

        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; 0x2L is the value this layout sets.
            mDirtyFlags = 0x2L;
        }
        // The included toolbar is refreshed together with this binding.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work counts as pending, since executeBindings runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted. The cast throws ClassCastException for a non-BaseViewModel
        // object, while null clears the stored vm.
        if (BR.vm == variableId) {
            setVm((com.daltelor.base.BaseViewModel) variable);
        } else {
            // Any other id stores nothing and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltelor.base.BaseViewModel Vm) {
        // No expression of the layout reads the vm, so it is only kept.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes with the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing here starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the pass, so an invalidate arriving during it is not lost.
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings are the whole rebind.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
