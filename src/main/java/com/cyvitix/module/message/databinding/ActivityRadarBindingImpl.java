/*
 * Concrete binding for activity_radar with no included layouts and no bound expressions. It maps
 * the root and three views found by id into fields and tracks dirty flags. The constructor maps
 * the views, stores this binding on the root and schedules one pass with invalidateAll. That pass,
 * like every later one, only resets mDirtyFlags. setVm only stores the view model, so getVm
 * returns it but it changes no view.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.R;
import com.cyvitix.module.message.vm.RadarViewModel;

public class ActivityRadarBindingImpl extends ActivityRadarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so sIncludes is null and mapBindings uses only the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llTitleBar, ivClose and fl_container take slots 1 to 3. Slot 0 is the root.
        sViewsWithIds.put(R.id.llTitleBar, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.fl_container, 3);
    }

    public ActivityRadarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRadarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, flContainer
        // comes from slot 3 and layoutBase from slot 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[1]
            );
        // Clears the root's tag after mapping. setRootTag then stores this binding on it for later
        // bind(view) lookups.
        this.layoutBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 and schedules a pass, which only clears them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only while mDirtyFlags is non-zero, since there is no included binding to check.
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
        // Any other id returns false. A value for BR.vm that is not a RadarViewModel throws from
        // the cast.
        if (BR.vm == variableId) {
            setVm((RadarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RadarViewModel Vm) {
        // Stores the reference only. Nothing is registered, marked dirty or rebound.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((RadarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(RadarViewModel Vm, int fieldId) {
        // Only a BR._all notification sets the vm bit and returns true to request a rebind.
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
        // Resets the flags under the lock. No view is updated from vm.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
        flag mapping end*/
}
