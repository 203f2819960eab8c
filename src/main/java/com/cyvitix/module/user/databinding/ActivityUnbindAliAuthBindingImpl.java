/*
 * Concrete binding for activity_unbind_ali_auth. Construction maps the view tree into nine slots
 * and passes slots 2 to 8 to the superclass. It keeps the root ConstraintLayout in mboundView0 and
 * the included toolbar binding from slot 1, then calls invalidateAll to request a first pass.
 * mDirtyFlags is the only mutable state: bit 0x1 is set when the whole vm object changes and bit
 * 0x2 by invalidateAll, and executeBindings clears both before refreshing the toolbar.
 */
package com.cyvitix.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class ActivityUnbindAliAuthBindingImpl extends ActivityUnbindAliAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, the toolbar include 1, and the seven id-only views 2 to 8 listed
        // below. The same 9 is passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_transparent_center_toolbar"},
            new int[] {1},
            new int[] {com.daltelor.R.layout.common_transparent_center_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide the constructor casts; for example tv_unbind_ali_auth_confirm is 7,
        // so bindings[7] is cast to TextView and becomes tvUnbindAliAuthConfirm.
        sViewsWithIds.put(R.id.cl_input_parent, 2);
        sViewsWithIds.put(R.id.tv_unbind_ali_auth_tips, 3);
        sViewsWithIds.put(R.id.cbox_unbind_ali_auth_eye, 4);
        sViewsWithIds.put(R.id.view_pay_pwd, 5);
        sViewsWithIds.put(R.id.tv_unbind_ali_auth_pwd_tips, 6);
        sViewsWithIds.put(R.id.tv_unbind_ali_auth_confirm, 7);
        sViewsWithIds.put(R.id.input_pay_pwd, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.daltelor.databinding.CommonTransparentCenterToolbarBinding mboundView01;

    public ActivityUnbindAliAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUnbindAliAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count, covering vm as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.daltelor.widget.pay.PwdInputMethodView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.daltelor.widget.pay.PayPwdView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is kept in this class rather than in a superclass field; clearing its tag
        // removes the layout marker that mapping has already used.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.daltelor.databinding.CommonTransparentCenterToolbarBinding) bindings[1];
        // Makes this binding the parent of the toolbar binding, so the toolbar's rebind requests
        // go through this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included toolbar has bindings it has
        // not yet run.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // Casts without checking, so a value that is not an UnbindAliViewModel throws
            // ClassCastException.
            setVm((com.cyvitix.module.user.viewModel.UnbindAliViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.UnbindAliViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's LiveData observers use the same owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.user.viewModel.UnbindAliViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.user.viewModel.UnbindAliViewModel Vm, int fieldId) {
        // Reacts only to a whole-object change; any other fieldId returns false, so no rebind is
        // triggered.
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
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's pending bindings now, in the same pass as this one.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
