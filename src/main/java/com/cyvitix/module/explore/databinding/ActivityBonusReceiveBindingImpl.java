/*
 * Concrete binding for activity_bonus_receive that fills the layout's views from the vm. Five
 * observable strings (imageUrl, nickname, note, money, bottomTips) feed the head image and four
 * texts. An observable Boolean shows or hides one more text, and the vm's adapter goes to the
 * RecyclerView. Dirty bits 0x1 to 0x40 stand for the vm and its six fields at registration slots 0
 * to 6, and 0x80 means invalidate-all. Any set bit makes executeBindings re-read and re-register
 * all six fields and rewrite every bound view before running the included toolbar.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.explore.BR;

public class ActivityBonusReceiveBindingImpl extends ActivityBonusReceiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 7 are views with expressions, 8 and 9 are id'd views
        // and 10 is the toolbar include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {10},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no expressions, so they are found by id; bindings[8] and
        // bindings[9] go to the base constructor.
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.ll_head, 8);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_balance, 9);
    }
    // views
    @NonNull
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    public ActivityBonusReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 matches the IncludedLayouts size, which is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBonusReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, at slots 0 to 6: the vm and its six observable fields.
        super(bindingComponent, root, 7
            , (com.daltelor.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.civHead.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        setRootTag(root);
        // Forces a first pass that writes every view, even before a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit. It sets none of the field bits, but
                // executeBindings only tests for non-zero, so every view is rewritten.
                mDirtyFlags = 0x80L;
        }
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the toolbar child has pending work.
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.vm returns false without touching the binding.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.explore.vm.BonusReceiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.explore.vm.BonusReceiveViewModel Vm) {
        // Bit 0x1 makes the next pass fetch all six fields from this vm and move slots 1 to 6 onto
        // them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot n has its own handler, which sets bit 1 << n; for example, slot 4 (money) sets
        // 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.explore.vm.BonusReceiveViewModel) object, fieldId);
            case 1 :
                return onChangeVmImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmBottomTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsPinRedPacket((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.explore.vm.BonusReceiveViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageUrl(androidx.databinding.ObservableField<java.lang.String> VmImageUrl, int fieldId) {
        // Only BR._all counts, which is what an ObservableField's set sends when the value
        // changes. A new imageUrl therefore sets 0x2 and returns true to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickname(androidx.databinding.ObservableField<java.lang.String> VmNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNote(androidx.databinding.ObservableField<java.lang.String> VmNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoney(androidx.databinding.ObservableField<java.lang.String> VmMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBottomTips(androidx.databinding.ObservableField<java.lang.String> VmBottomTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPinRedPacket(androidx.databinding.ObservableField<java.lang.Boolean> VmIsPinRedPacket, int fieldId) {
        // A change to the Boolean sets 0x40. As with the other fields, the pass that follows
        // rewrites every view, not only the text this field controls.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once per pass; each field read below stays null when vm is null.
        com.cyvitix.module.explore.vm.BonusReceiveViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> vmNickname = null;
        androidx.databinding.ObservableField<java.lang.String> vmNote = null;
        androidx.databinding.ObservableField<java.lang.String> vmMoney = null;
        androidx.databinding.ObservableField<java.lang.String> vmBottomTips = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsPinRedPacket = null;

        // One test covers all bits, so a change to any single field re-reads all six fields and
        // rewrites every view.
        if (dirtyFlags != 0) {

                if (vm != null) {
                    // read vm.imageUrl
                    vmImageUrl = vm.getImageUrl();
                }
                // Slot 1 now listens to the vm's current imageUrl object; when vmImageUrl is null,
                // the old listener is dropped.
                updateRegistration(1, vmImageUrl);
                if (vm != null) {
                    // read vm.nickname
                    vmNickname = vm.getNickname();
                }
                updateRegistration(2, vmNickname);
                if (vm != null) {
                    // read vm.note
                    vmNote = vm.getNote();
                }
                updateRegistration(3, vmNote);
                if (vm != null) {
                    // read vm.money
                    vmMoney = vm.getMoney();
                }
                updateRegistration(4, vmMoney);
                if (vm != null) {
                    // read vm.bottomTips
                    vmBottomTips = vm.getBottomTips();
                }
                updateRegistration(5, vmBottomTips);
                if (vm != null) {
                    // read vm.isPinRedPacket
                    vmIsPinRedPacket = vm.isPinRedPacket();
                }
                // Last registration; slots 1 to 6 match bits 0x2 to 0x40 as handled in
                // onFieldChange.
                updateRegistration(6, vmIsPinRedPacket);
        }
        // batch finished
        if (dirtyFlags != 0) {
            // api target 1

            com.daltelor.binding.ViewAdapter.setImageUri(this.civHead, vmImageUrl != null ? vmImageUrl.get() : null, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNickname != null ? vmNickname.get() : null);
            // Visible only when isPinRedPacket holds true. safeUnbox turns a null Boolean into
            // false, so a missing field or a null value hides the text with GONE, which takes no
            // space.
            this.mboundView3.setVisibility(vmIsPinRedPacket != null && androidx.databinding.ViewDataBinding.safeUnbox(vmIsPinRedPacket.get()) ? android.view.View.VISIBLE : android.view.View.GONE);
            // tvContent shows the note; a null field or a null value gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vmNote != null ? vmNote.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMoney != null ? vmMoney.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmBottomTips != null ? vmBottomTips.get() : null);
            // getAdapter is not observed, so a new adapter on the same vm only appears after some
            // other bit triggers a pass; with no vm, the adapter is set to null.
            this.mboundView7.setAdapter(vm != null ? vm.getAdapter() : null);
        }
        // Runs the toolbar child after this layout's own views, in the same pass.
        executeBindingsOn(mboundView10);
        // batch finished
    }
    /**
     * All bits are set until the constructor's invalidateAll sets 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.vmImageUrl
        flag 2 (0x4L): vm.vmNickname
        flag 3 (0x8L): vm.vmNote
        flag 4 (0x10L): vm.vmMoney
        flag 5 (0x20L): vm.vmBottomTips
        flag 6 (0x40L): vm.vmIsPinRedPacket
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
