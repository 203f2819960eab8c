/*
 * Concrete binding for activity_radar_detail with no included layouts and no bound expressions. It
 * maps the root and eight views found by id into the parent's fields and keeps a dirty-flag word.
 * The constructor maps the views, stores this binding on the root and calls invalidateAll to
 * schedule a pass. executeBindings only clears the flags. setVm stores the view model without
 * scheduling anything, so none of the nine views is filled from it here.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.R;
import com.cyvitix.module.message.vm.RadarDetailViewModel;
import com.daltelor.widget.CircleImageView;

public class ActivityRadarDetailBindingImpl extends ActivityRadarDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so mapBindings relies only on the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 go to the id'd views in this order. Slot 0 is the root.
        sViewsWithIds.put(R.id.llTitleBar, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.fl_container, 3);
        sViewsWithIds.put(R.id.civ_head, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
        sViewsWithIds.put(R.id.tv_follow_tips, 7);
        sViewsWithIds.put(R.id.tv_follow_btn, 8);
    }

    public ActivityRadarDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the count must exceed the largest slot index, 8, to hold the root plus eight
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRadarDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, civHead
        // comes from slot 4, flContainer from slot 3 and tvFollowBtn from slot 8.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // Clears the root's tag after mapping. setRootTag then stores this binding on root, so
        // bind(view) can return it later.
        this.layoutBase.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2 and schedules the first pass, which just clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Any non-zero value is enough to make
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only while mDirtyFlags is non-zero. There is no included binding to consult.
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
        // Other ids return false. A BR.vm value that is not a RadarDetailViewModel throws from the
        // cast.
        if (BR.vm == variableId) {
            setVm((RadarDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RadarDetailViewModel Vm) {
        // Stores the reference only. No observer, dirty bit or rebind follows.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((RadarDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(RadarDetailViewModel Vm, int fieldId) {
        // Only a BR._all notification sets the vm bit and returns true to ask for a rebind.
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
        // Resets the flags under the lock. No view reads vm.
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
