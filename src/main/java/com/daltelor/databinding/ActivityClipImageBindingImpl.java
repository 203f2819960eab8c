/*
 * Concrete binding for activity_clip_image. Construction maps the view tree into three slots, for
 * the root, the toolbar and the crop view, passes the crop view up, and asks for a first pass.
 * Dirty flags use two bits: 0x2 for a full rebind and 0x1 for a change on the view model. The
 * layout has no expressions of its own, so each pass clears the flags and runs only the toolbar's
 * bindings.
 */
package com.daltelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.BR;
import com.daltelor.R;

public class ActivityClipImageBindingImpl extends ActivityClipImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 the included common_center_toolbar binding, 2 the view
        // with id ucrop.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_center_toolbar"}, new int[]{1}, new int[]{R.layout.common_center_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ucrop, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView01;

    public ActivityClipImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityClipImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is reserved for watching the view model; onFieldChange
        // dispatches on that index.
        super(bindingComponent, root, 1
                , (com.yalantis.ucrop.view.UCropView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit, 0x2, and drops any pending view model bit. The toolbar is
            // invalidated in the same step.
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
        // Accepts only the view model id. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.daltelor.vm.ClipImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daltelor.vm.ClipImageViewModel ViewModel) {
        // Only stores the reference: no view reads it, so no watcher is registered and no rebind
        // is requested.
        this.mViewModel = ViewModel;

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
                return onChangeViewModel((com.daltelor.vm.ClipImageViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.daltelor.vm.ClipImageViewModel ViewModel, int fieldId) {
        // Only a notice covering all properties sets bit 0x1 and reports a change; notices for
        // single property ids are ignored.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
