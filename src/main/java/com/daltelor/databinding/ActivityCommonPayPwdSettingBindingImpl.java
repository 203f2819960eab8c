/*
 * Concrete binding for activity_common_pay_pwd_setting. The constructor maps the view tree into
 * seven slots, passes five typed views to the parent, keeps the root and the included toolbar, and
 * asks for a first pass. Two dirty bits track work: 0x2 for a full rebind and 0x1 for a change
 * reported by the view model. The layout binds no expressions itself, so each pass clears both
 * bits and runs only the toolbar's bindings.
 */
package com.daltelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.BR;
import com.daltelor.R;

public class ActivityCommonPayPwdSettingBindingImpl extends ActivityCommonPayPwdSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the included toolbar binding, and slots 2 to 6 the five views
        // with ids, so the array holds seven entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"common_center_toolbar"}, new int[]{1}, new int[]{R.layout.common_center_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pay_pwd_setting_tips, 2);
        sViewsWithIds.put(R.id.cbox_pay_pwd_setting_eye, 3);
        sViewsWithIds.put(R.id.view_pay_pwd, 4);
        sViewsWithIds.put(R.id.tv_pay_pwd_setting_confirm, 5);
        sViewsWithIds.put(R.id.input_pay_pwd, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView01;

    public ActivityCommonPayPwdSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityCommonPayPwdSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. The check box comes from slot
        // 3, the input widget from slot 6, the confirm text from slot 5, the tips text from slot 2
        // and the pay view from slot 4.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[3]
                , (com.daltelor.widget.pay.PwdInputMethodView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (com.daltelor.widget.pay.PayPwdView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation replaces any pending view model bit with 0x2, since a full pass
            // covers it.
            mDirtyFlags = 0x2L;
        }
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the vm id and returns false for others, so a caller can tell whether this
        // layout declares the variable.
        if (BR.vm == variableId) {
            setVm((com.daltelor.pay.PaySettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltelor.pay.PaySettingViewModel Vm) {
        // Stores the reference without registering a watcher or asking for a rebind, since no view
        // in this layout reads it.
        this.mVm = Vm;

    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.daltelor.pay.PaySettingViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(com.daltelor.pay.PaySettingViewModel Vm, int fieldId) {
        // Only a notice covering all properties from the view model sets bit 0x1; single-property
        // notices change nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before running means a change reported during the pass sets a bit again and
            // is handled in a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
