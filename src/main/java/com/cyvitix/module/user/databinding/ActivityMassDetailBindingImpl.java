/*
 * Binds the mass detail layout. mapBindings fills an eighteen-slot array with the root
 * LinearLayout at index 0 and the seventeen id-bearing views at 1 to 17, and the private
 * constructor casts each slot to its parent parameter in order. A single long flag guarded by the
 * object's lock records pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it, writing nothing to any view.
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

public class ActivityMassDetailBindingImpl extends ActivityMassDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes follow the parent constructor's parameter order, from 1 for civ_mass_header to
        // 17 for tv_theme. A new view needs an index here, a cast below and a larger array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_mass_header, 1);
        sViewsWithIds.put(R.id.civ_master_header, 2);
        sViewsWithIds.put(R.id.cl_mass_detail, 3);
        sViewsWithIds.put(R.id.fl_master_parent, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.iv_notice_bg, 7);
        sViewsWithIds.put(R.id.mass_label, 8);
        sViewsWithIds.put(R.id.siv_msg, 9);
        sViewsWithIds.put(R.id.siv_person, 10);
        sViewsWithIds.put(R.id.siv_share, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.tv_id, 13);
        sViewsWithIds.put(R.id.tv_mass_name, 14);
        sViewsWithIds.put(R.id.tv_master_nickname, 15);
        sViewsWithIds.put(R.id.tv_notice, 16);
        sViewsWithIds.put(R.id.tv_theme, 17);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMassDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the seventeen mapped views, that is, the highest index 17 plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityMassDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.daltelor.widget.CircleImageView) bindings[1]
            , (com.daltelor.widget.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.daltelor.widget.tagflowlayout.TagFlowLayout) bindings[8]
            , (com.daltelor.widget.SettingItemView) bindings[9]
            , (com.daltelor.widget.SettingItemView) bindings[10]
            , (com.daltelor.widget.SettingItemView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The root is read from index 0, which the id map never uses.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass, so hasPendingBindings is true until
        // that pass runs.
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
            // Only BR.vm is accepted; a model of another class fails this cast.
            setVm((com.daltelor.base.BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.daltelor.base.BaseViewModel vm) {
        // Stores the model and nothing more; the views keep what they show.
        this.mVm = vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Adds nothing to the parent's handling of the lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1, after the super
     * constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
