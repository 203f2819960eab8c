/*
 * Binds the pay-password layout: it maps the view tree into eight slots, hands six views found by
 * id to the superclass and wraps the included transparent toolbar as a contained binding. No view
 * reads the NewPayPwdViewModel. setVm only stores it, and executeBindings just clears the flags
 * and runs the toolbar binding. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * act on the toolbar, so it stays in step with this binding.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.user.BR;

public class ActivityNewPayPwdSettingBindingImpl extends ActivityNewPayPwdSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private final com.daltelor.databinding.CommonTransparentCenterToolbarBinding mboundView0;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    static {
        // Slot 1 holds the toolbar included under the root at slot 0; slots 2 to 7 take the views
        // listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_transparent_center_toolbar"},
            new int[] {1},
            new int[] {com.daltelor.R.layout.common_transparent_center_toolbar});
        // These six views are looked up by id, and the private constructor reads them back from
        // the matching slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.user.R.id.cl_input_parent, 2);
        sViewsWithIds.put(com.cyvitix.module.user.R.id.tv_pay_pwd_setting_tips, 3);
        sViewsWithIds.put(com.cyvitix.module.user.R.id.cbox_pay_pwd_setting_eye, 4);
        sViewsWithIds.put(com.cyvitix.module.user.R.id.view_pay_pwd, 5);
        sViewsWithIds.put(com.cyvitix.module.user.R.id.tv_pay_pwd_setting_confirm, 6);
        sViewsWithIds.put(com.cyvitix.module.user.R.id.input_pay_pwd, 7);
    }


    public ActivityNewPayPwdSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-element array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewPayPwdSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the vm slot that onFieldChange case 0 handles.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.daltelor.widget.pay.PwdInputMethodView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.daltelor.widget.pay.PayPwdView) bindings[5]
            );
        this.mboundView0 = (com.daltelor.databinding.CommonTransparentCenterToolbarBinding) bindings[1];
        // Makes the toolbar a child binding, so its pending work runs from executeBindings via
        // executeBindingsOn.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding has any bit set or while the toolbar has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.vm returns false and leaves mVm untouched.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.NewPayPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.NewPayPwdViewModel Vm) {
        // Stores the reference only; no observer is registered and no rebind is requested.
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
                return onChangeVm((com.cyvitix.module.user.viewModel.NewPayPwdViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.user.viewModel.NewPayPwdViewModel Vm, int fieldId) {
        // Only BR._all sets 0x1; other field ids from vm return false.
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
            // The flags are zeroed without being inspected because no view depends on them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
