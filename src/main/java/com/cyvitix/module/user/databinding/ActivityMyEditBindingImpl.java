/*
 * Concrete profile-edit binding that keeps two text views in step with the view model: tvId shows
 * vm.id and viewEditSign shows vm.sign, both ObservableField<String>. Three observable slots are
 * tracked (0 for vm.sign, 1 for vm, 2 for vm.id), and each change handler sets the matching bit in
 * mDirtyFlags. executeBindings snapshots the bits, re-reads only the fields whose masks are hit,
 * re-registers listeners on the current field objects and then rebinds the included toolbar.
 * setVm, invalidateAll and field notifications all lead to requestRebind.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class ActivityMyEditBindingImpl extends ActivityMyEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 is the root, 1 and 2 are tvId and viewEditSign (found by binding tag, so
        // they have no id entry), 3 holds the included toolbar binding, and 4 to 22 are the views
        // with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"common_transparent_center_toolbar"},
            new int[] {3},
            new int[] {com.daltelor.R.layout.common_transparent_center_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rbcf_container, 4);
        sViewsWithIds.put(R.id.top_banner, 5);
        sViewsWithIds.put(R.id.rv_photo_list, 6);
        sViewsWithIds.put(R.id.vv_one_bg, 7);
        sViewsWithIds.put(R.id.tv_one_title, 8);
        sViewsWithIds.put(R.id.view_edit_nickname, 9);
        sViewsWithIds.put(R.id.view_edit_sex, 10);
        sViewsWithIds.put(R.id.view_edit_birthday, 11);
        sViewsWithIds.put(R.id.view_edit_constellation, 12);
        sViewsWithIds.put(R.id.view_edit_hometown, 13);
        sViewsWithIds.put(R.id.view_edit_luck_num, 14);
        sViewsWithIds.put(R.id.vv_two_bg, 15);
        sViewsWithIds.put(R.id.tv_two_title, 16);
        sViewsWithIds.put(R.id.iv_signature_arrow, 17);
        sViewsWithIds.put(R.id.vv_three_bg, 18);
        sViewsWithIds.put(R.id.tv_three_title, 19);
        sViewsWithIds.put(R.id.flow_layout, 20);
        sViewsWithIds.put(R.id.tv_add_new_tag, 21);
        sViewsWithIds.put(R.id.iv_tag_arrow, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.daltelor.databinding.CommonTransparentCenterToolbarBinding mboundView01;

    public ActivityMyEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one for each observable slot in the flag mapping at
        // the bottom of the file.
        super(bindingComponent, root, 3
            , (com.daltelor.widget.tagflowlayout.TagFlowLayout) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (com.daltelor.widget.RightBottomCornerFrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (com.daltelor.widget.SettingItemView) bindings[11]
            , (com.daltelor.widget.SettingItemView) bindings[12]
            , (com.daltelor.widget.SettingItemView) bindings[13]
            , (com.daltelor.widget.SettingItemView) bindings[14]
            , (com.daltelor.widget.SettingItemView) bindings[9]
            , (com.daltelor.widget.SettingItemView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the views that mapBindings located by tag.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.daltelor.databinding.CommonTransparentCenterToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.tvId.setTag(null);
        this.viewEditSign.setTag(null);
        setRootTag(root);
        // Schedules an initial pass; while vm is still null, that pass sets both text views to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh flag, and it falls inside both 0xb and 0xe, so the next
                // pass re-reads both sign and id.
                mDirtyFlags = 0x8L;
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.MyEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.MyEditViewModel Vm) {
        // Moves the slot-1 listener from the old model to this one, then marks vm dirty (0x2),
        // notifies observers of this binding's vm property and requests a rebind.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered slot to its handler; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSign((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.cyvitix.module.user.viewModel.MyEditViewModel) object, fieldId);
            case 2 :
                return onChangeVmId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSign(androidx.databinding.ObservableField<java.lang.String> Vmsign, int fieldId) {
        // Reacts only to BR._all, which ObservableField raises on set; returning true tells the
        // base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.user.viewModel.MyEditViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmId(androidx.databinding.ObservableField<java.lang.String> Vmid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change raised while binding sets fresh flags
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSignGet = null;
        com.cyvitix.module.user.viewModel.MyEditViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmSign = null;
        androidx.databinding.ObservableField<java.lang.String> vmId = null;
        java.lang.String vmIdGet = null;

        // 0xf covers all four flags, so field reading is skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xb is sign (0x1), vm (0x2) and full refresh (0x8) combined. Example: if only
                // sign changed, dirty is 0x1; 0x1 & 0xb is nonzero but 0x1 & 0xe is 0, so only
                // viewEditSign is updated.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (vm != null) {
                        // read vm.sign
                        vmSign = vm.getSign();
                    }
                    // Points slot 0 at the sign field of the current model; if vm or getSign() is
                    // null, the slot is cleared and the text becomes null.
                    updateRegistration(0, vmSign);

                    if (vmSign != null) {
                        // read vm.sign.get()
                        vmSignGet = vmSign.get();
                    }
                }
                // 0xe is vm (0x2), id (0x4) and full refresh (0x8) combined, so a new model or a
                // changed id re-reads vm.id.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.id
                        vmId = vm.getId();
                    }
                    // The same re-registration for slot 2 on the id field, so a replaced
                    // ObservableField is observed instead of the old one.
                    updateRegistration(2, vmId);

                    if (vmId != null) {
                        // read vm.id.get()
                        vmIdGet = vmId.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same 0xe mask as the read above, so vmIdGet is only applied when it has
            // just been read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, vmIdGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewEditSign, vmSignGet);
        }
        // The included toolbar is rebound after this binding's own views on every pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.sign
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.id
        flag 3 (0x8L): null
    flag mapping end*/
}
