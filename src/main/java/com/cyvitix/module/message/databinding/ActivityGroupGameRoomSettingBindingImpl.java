/*
 * Binds a settings screen for a group or game-room group to a GroupGameRoomSettingViewModel. The
 * constructor collects the layout's views into a 24-slot array and calls invalidateAll, so the
 * first pass refreshes every view. setVm and the view model's nine observable slots set bits in
 * mDirtyFlags, and each set bit schedules a rebind. executeBindings then reads the model and
 * pushes texts, visibilities, click commands, the list adapter and the group image into the views.
 * Edits to the notice text flow back into the model through noticeTextChanged, and the included
 * toolbar binding is invalidated, queried and executed together with this one.
 */
package com.cyvitix.module.message.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.adapter.GroupSettingAdapter;
import com.cyvitix.module.message.vm.GroupGameRoomSettingViewModel;
import com.daltelor.R;
import com.daltelor.binding.ViewAdapter;
import com.daltelor.binding.command.BindingCommand;
import com.suke.widget.SwitchButton;

public class ActivityGroupGameRoomSettingBindingImpl extends ActivityGroupGameRoomSettingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 24 binding slots. The root view (slot 0) includes the common
        // centered-toolbar layout, and that layout's binding is stored in slot 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {21},
            new int[] {R.layout.common_center_toolbar});
        // These views are found by id rather than by binding tag, and they take slots 22 and 23,
        // after the last tagged view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.message.R.id.cl_notice, 22);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.switch_button, 23);
    }
    /**
     * Binding of the included toolbar at slot 21. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each forward to it, so the toolbar refreshes with this
     * screen.
     */
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Shows vm.notice. Edits typed into it are written back to vm.notice through
     * noticeTextChanged, which makes it the only two-way bound view here.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.FrameLayout mboundView18;
    @NonNull
    private final android.widget.FrameLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final com.daltelor.widget.CircleImageView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener noticeTextChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of mboundView14 changes. It reads the current text as a String and
        // stores it in the notice field of the view model that is set at that moment.
        @Override
        public void onChange() {
            // Inverse of ViewModel.notice.get()
            //         is ViewModel.notice.set((java.lang.String) callbackArg)
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // ViewModel
            com.cyvitix.module.message.vm.GroupGameRoomSettingViewModel viewModel = mVm;
            // ViewModel.notice
            androidx.databinding.ObservableField<java.lang.String> viewModelNotice = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // With no view model, or a view model whose notice field is null, the edit is dropped
            // and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNotice = viewModel.notice;
                if (viewModelNotice != null) {
                    viewModelNotice.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };

    // Dirty flags: bits 0-8 track the view model and its observable fields,
    // bit 9 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 24-entry array from the binding tags, the
     * included layout and the id table above. The private constructor then pulls each view out of
     * its slot.
     */
    public ActivityGroupGameRoomSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityGroupGameRoomSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots. It matches the localFieldId cases 0 to 8 in
        // onFieldChange and the first nine dirty bits.
        super(bindingComponent, root, 9
            , (ConstraintLayout) bindings[22]
            , (FrameLayout) bindings[15]
            , (RecyclerView) bindings[2]
            , (SwitchButton) bindings[23]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            );
        // Each view's tag is cleared once the view has been captured in a field, because the tag
        // was only needed for mapBindings to find the view.
        this.flGameRoomApply.setTag(null);
        this.mboundView1 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[21];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.daltelor.widget.CircleImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvRecyclerView.setTag(null);
        this.tvHeadTips.setTag(null);
        this.tvLogin.setTag(null);
        this.tvMassPersonTips.setTag(null);
        this.tvNotice.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first executeBindings refreshes every bound
        // view, including those that need no view model.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 9 (0x200) alone. That bit is part of every mask tested in
     * executeBindings, so one pass updates every view. It then does the same for the toolbar and
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or if the included toolbar still has its
     * own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id leaves the binding unchanged and returns false, so the
     * caller can tell the variable is not used by this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.message.vm.GroupGameRoomSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers slot 1 on the view model itself, so that a BR._all notification from it marks bit
     * 1 through onChangeVm. It then stores the model, sets bit 1 and schedules a rebind. Passing
     * null is allowed; executeBindings then falls back to empty texts, null commands and hidden
     * views.
     */
    @Override
    public void setVm(@Nullable com.cyvitix.module.message.vm.GroupGameRoomSettingViewModel Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Passes the same owner to the toolbar binding so that both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a registration slot to its handler: slot 0 is gameGroupApplyNum (bit 0x1), 1 the view
     * model (0x2), 2 massPerson (0x4), 3 isOwner (0x8), 4 groupName (0x10), 5 btnText (0x20), 6
     * notice (0x40), 7 groupImageUrl (0x80) and 8 isShowMore (0x100). Returning true makes the
     * base class schedule a rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGameGroupApplyNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVm((com.cyvitix.module.message.vm.GroupGameRoomSettingViewModel) object, fieldId);
            case 2 :
                return onChangeVmMassPerson((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsOwner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmNotice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmGroupImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmIsShowMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which is the id ObservableField.set reports. It then
     * ORs its own bit into mDirtyFlags under the lock. Any other property id returns false and
     * causes no rebind.
     */
    private boolean onChangeVmGameGroupApplyNum(androidx.databinding.ObservableField<java.lang.Integer> VmGameGroupApplyNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.message.vm.GroupGameRoomSettingViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMassPerson(androidx.databinding.ObservableField<java.lang.String> VmMassPerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOwner(androidx.databinding.ObservableField<java.lang.Boolean> VmIsOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupName(androidx.databinding.ObservableField<java.lang.String> VmGroupName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnText(androidx.databinding.ObservableField<java.lang.String> VmBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotice(androidx.databinding.ObservableField<java.lang.String> VmNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupImageUrl(androidx.databinding.ObservableField<java.lang.String> VmGroupImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowMore(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in four stages. It reads each dirty source, derives intermediate
     * values, combines the owner, cid and game-group state, and finally writes only to views whose
     * mask intersects the dirty bits. The local dirtyFlags also gains high bits above bit 9 that
     * record which branch a derived value took. Only some of these high bits are tested again
     * later.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so one pass works on a single model even if setVm runs
        // concurrently.
        GroupGameRoomSettingViewModel vm = mVm;
        // stays 1 while the view model has no cid
        int cidIsZero = 1;
        int applyNumOverLimit;
        boolean vmIsOwner;
        BindingCommand vmFeedbackClick;
        int applyNumVisibility;
        String groupNameText;
        String btnText;
        String headTipsText;
        int massPersonTipsVisibility;
        BindingCommand vmClearClick;
        String noticeText;
        long cid;
        String massPersonText;
        int cidOrOwner;
        Integer applyNum;
        int showMoreVisibility;
        int ownerVisibility;
        BindingCommand vmQuitClick;
        String groupImageUrl;
        int loginVisibility;
        GroupSettingAdapter vmAdapter;
        boolean vmIsGameGroup;
        String seeMoreText;
        BindingCommand vmUpdateImageurlClick;
        BindingCommand vmUpdateNameClick;
        BindingCommand vmMoreClick;
        // 0x3ff covers the nine field bits plus the full-rebind bit. When none of them is set,
        // every derived value falls to its default in the outer else branch.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x202 means the view model was replaced or a full rebind was requested. Only then
            // are the plain, non-observable fields read: click commands, the adapter, isGameGroup
            // and cid. Later changes to these fields are not seen until setVm or invalidateAll
            // runs again.
            long vmFlags = dirtyFlags & 0x202L;
            if (vmFlags != 0) {
                if (vm != null) {
                    vmUpdateNameClick = vm.updateNameClick;
                    vmMoreClick = vm.moreClick;
                    vmIsGameGroup = vm.isGameGroup;
                    vmUpdateImageurlClick = vm.updateImageurlClick;
                    vmAdapter = vm.adapter;
                    vmQuitClick = vm.quitClick;
                    cid = vm.cid;
                    vmFeedbackClick = vm.feedbackClick;
                    vmClearClick = vm.clearClick;
                } else {
                    vmIsGameGroup = false;
                    vmUpdateImageurlClick = null;
                    vmUpdateNameClick = null;
                    vmMoreClick = null;
                    vmAdapter = null;
                    vmQuitClick = null;
                    cid = 0L;
                    vmFeedbackClick = null;
                    vmClearClick = null;
                }
                // Marks the game-group branch. For non-game groups, 0x400000 and 0x10000000000 are
                // set, and the cid-based notice title and name label further down test exactly
                // those bits.
                if (vmFlags != 0) {
                    if (vmIsGameGroup) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                // The header tip, the see-more text and later the notice and name titles all
                // switch to game-room strings when isGameGroup is true.
                headTipsText = tvHeadTips.getResources().getString(vmIsGameGroup
                        ? com.cyvitix.module.message.R.string.game_room_group_head_pic
                        : com.cyvitix.module.message.R.string.group_head_pic);
                if (vmIsGameGroup) {
                    seeMoreText = mboundView3.getResources().getString(com.cyvitix.module.message.R.string.see_more_game_room_group_person);
                }
                else {
                    seeMoreText = mboundView3.getResources().getString(com.cyvitix.module.message.R.string.see_more_group_person);
                }
                // This first value of cidOrOwner depends only on cid. For example, cid 42 makes
                // tvMassPersonTips VISIBLE and cid 0 makes it GONE. The owner stage below may set
                // cidOrOwner to 1 again for other views.
                if (cid > 0L) {
                    cidOrOwner = 1;
                }
                else {
                    cidOrOwner = 0;
                }
                if ((dirtyFlags & 0x202L) != 0) {
                    dirtyFlags |= cidOrOwner != 0 ? 0x80000000L : 0x40000000L;
                }
                massPersonTipsVisibility = cidOrOwner != 0 ? View.VISIBLE : View.GONE;
            }
            else {
                vmIsGameGroup = false;
                vmUpdateImageurlClick = null;
                headTipsText = null;
                vmUpdateNameClick = null;
                vmMoreClick = null;
                vmAdapter = null;
                vmQuitClick = null;
                seeMoreText = null;
                massPersonTipsVisibility = 0;
                vmFeedbackClick = null;
                vmClearClick = null;
                cidOrOwner = 0;
                cid = 0L;
            }
            // Bits 0 and 1 plus rebind (0x203) mean the apply count or its owner changed.
            long applyNumFlags = dirtyFlags & 0x203L;
            if (applyNumFlags != 0) {
                ObservableField<Integer> vmGameGroupApplyNum;
                if (vm != null) {
                    vmGameGroupApplyNum = vm.gameGroupApplyNum;
                }
                else {
                    vmGameGroupApplyNum = null;
                }
                // Keeps slot 0 listening to the apply-count field of the current model, so
                // replacing the model moves the listener along with it.
                updateRegistration(0, vmGameGroupApplyNum);
                if (vmGameGroupApplyNum != null) {
                    applyNum = vmGameGroupApplyNum.get();
                }
                else {
                    applyNum = null;
                }
                // safeUnbox turns a null count into 0, and a count of 0 hides the badge. For
                // example, count 150 is over the limit and is later shown as "99+", while count 7
                // is shown as "7".
                int applyNumValue = ViewDataBinding.safeUnbox(applyNum);
                if (applyNumValue > 99) {
                    applyNumOverLimit = 1;
                }
                else {
                    applyNumOverLimit = 0;
                }
                int applyNumZero;
                if (applyNumValue == 0) {
                    applyNumZero = 1;
                }
                else {
                    applyNumZero = 0;
                }
                // Records whether the count exceeded 99. Bit 0x4000000, meaning not over the
                // limit, is what makes applyNumText use the number itself further down.
                if (applyNumFlags != 0) {
                    if (applyNumOverLimit != 0) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    dirtyFlags |= applyNumZero != 0 ? 0x80000000000L : 0x40000000000L;
                }
                applyNumVisibility = applyNumZero != 0 ? View.GONE : View.VISIBLE;
            }
            else {
                applyNumVisibility = 0;
                applyNumOverLimit = 0;
                applyNum = null;
            }
            if ((dirtyFlags & 0x206L) != 0) {
                ObservableField<String> vmMassPerson;
                if (vm != null) {
                    vmMassPerson = vm.massPerson;
                }
                else {
                    vmMassPerson = null;
                }
                updateRegistration(2, vmMassPerson);
                if (vmMassPerson != null) {
                    massPersonText = vmMassPerson.get();
                }
                else {
                    massPersonText = null;
                }
            }
            else {
                massPersonText = null;
            }
            // isOwner (bit 3) drives the owner-only views. A null value unboxes to false, which
            // hides them.
            long isOwnerFlags = dirtyFlags & 0x20aL;
            if (isOwnerFlags != 0) {
                ObservableField<Boolean> vmIsOwnerField;
                if (vm != null) {
                    vmIsOwnerField = vm.isOwner;
                }
                else {
                    vmIsOwnerField = null;
                }
                updateRegistration(3, vmIsOwnerField);
                vmIsOwner = ViewDataBinding.safeUnbox(vmIsOwnerField != null ? vmIsOwnerField.get() : null);
                if (isOwnerFlags != 0) {
                    // The owner branch sets 0x200000000000 and 0x200000, which trigger re-reading
                    // isGameGroup and computing ownerWithoutCid. The non-owner branch sets
                    // 0x10000, which triggers recomputing cidOrOwner from cid.
                    if (vmIsOwner) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x200000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // Used only for mboundView13, which is shown just for the owner.
                ownerVisibility = vmIsOwner ? View.VISIBLE : View.GONE;
            }
            else {
                ownerVisibility = 0;
                vmIsOwner = false;
            }
            if ((dirtyFlags & 0x212L) != 0) {
                ObservableField<String> vmGroupName;
                if (vm != null) {
                    vmGroupName = vm.groupName;
                }
                else {
                    vmGroupName = null;
                }
                updateRegistration(4, vmGroupName);
                if (vmGroupName != null) {
                    groupNameText = vmGroupName.get();
                }
                else {
                    groupNameText = null;
                }
            }
            else {
                groupNameText = null;
            }
            long btnTextFlags = dirtyFlags & 0x222L;
            if (btnTextFlags != 0) {
                ObservableField<String> vmBtnText;
                if (vm != null) {
                    vmBtnText = vm.btnText;
                }
                else {
                    vmBtnText = null;
                }
                updateRegistration(5, vmBtnText);
                if (vmBtnText != null) {
                    btnText = vmBtnText.get();
                }
                else {
                    btnText = null;
                }
                // A null or empty button text hides tvLogin entirely, so the quit command bound to
                // it cannot be clicked.
                boolean btnTextIsEmpty = TextUtils.isEmpty(btnText);
                if (btnTextFlags != 0) {
                    dirtyFlags |= btnTextIsEmpty ? 0x80000L : 0x40000L;
                }
                if (btnTextIsEmpty) {
                    loginVisibility = View.GONE;
                }
                else {
                    loginVisibility = View.VISIBLE;
                }
            }
            else {
                btnText = null;
                loginVisibility = 0;
            }
            if ((dirtyFlags & 0x242L) != 0) {
                ObservableField<String> vmNotice;
                if (vm != null) {
                    vmNotice = vm.notice;
                }
                else {
                    vmNotice = null;
                }
                updateRegistration(6, vmNotice);
                if (vmNotice != null) {
                    noticeText = vmNotice.get();
                }
                else {
                    noticeText = null;
                }
            }
            else {
                noticeText = null;
            }
            if ((dirtyFlags & 0x282L) != 0) {
                ObservableField<String> vmGroupImageUrl;
                if (vm != null) {
                    vmGroupImageUrl = vm.groupImageUrl;
                }
                else {
                    vmGroupImageUrl = null;
                }
                updateRegistration(7, vmGroupImageUrl);
                if (vmGroupImageUrl != null) {
                    groupImageUrl = vmGroupImageUrl.get();
                }
                else {
                    groupImageUrl = null;
                }
            }
            else {
                groupImageUrl = null;
            }
            long showMoreFlags = dirtyFlags & 0x302L;
            if (showMoreFlags != 0) {
                ObservableField<Boolean> vmIsShowMore;
                if (vm != null) {
                    vmIsShowMore = vm.isShowMore;
                }
                else {
                    vmIsShowMore = null;
                }
                updateRegistration(8, vmIsShowMore);
                // A null isShowMore counts as false, which hides mboundView3, the see-more text.
                boolean showMore = ViewDataBinding.safeUnbox(vmIsShowMore != null ? vmIsShowMore.get() : null);
                if (showMoreFlags != 0) {
                    dirtyFlags |= showMore ? 0x2000000000L : 0x1000000000L;
                }
                showMoreVisibility = showMore ? View.VISIBLE : View.GONE;
            }
            else {
                showMoreVisibility = 0;
            }
        }
        else {
            vmAdapter = null;
            vmMoreClick = null;
            groupNameText = null;
            applyNum = null;
            vmFeedbackClick = null;
            seeMoreText = null;
            vmUpdateImageurlClick = null;
            ownerVisibility = 0;
            vmClearClick = null;
            applyNumVisibility = 0;
            noticeText = null;
            vmUpdateNameClick = null;
            vmIsGameGroup = false;
            massPersonText = null;
            loginVisibility = 0;
            btnText = null;
            groupImageUrl = null;
            showMoreVisibility = 0;
            applyNumOverLimit = 0;
            cidOrOwner = 0;
            massPersonTipsVisibility = 0;
            vmQuitClick = null;
            headTipsText = null;
            vmIsOwner = false;
            cid = 0L;
        }
        // This runs for an owner. When only isOwner changed, the model block above was skipped and
        // left vmIsGameGroup false, so the flag is read again for the owner-game-group visibility.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (vm != null) {
                vmIsGameGroup = vm.isGameGroup;
            }
            if ((dirtyFlags & 0x202L) != 0) {
                if (vmIsGameGroup) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x10000000000L;
                }
            }
        }
        // owner of a group without cid
        int ownerWithoutCid;
        // Bit 0x200000 (owner) or 0x10000 (non-owner) requires cid. That value may not have been
        // read above if only isOwner changed.
        if ((dirtyFlags & 0x210000L) != 0) {
            if (vm != null) {
                cid = vm.cid;
            }
            // For an owner, ownerWithoutCid is 1 exactly when cid is 0. This decides whether
            // mboundView4 and mboundView7, the image and its neighbour, are shown.
            if ((dirtyFlags & 0x200000L) != 0) {
                if (cid == 0L) {
                    ownerWithoutCid = 1;
                }
                else {
                    ownerWithoutCid = 0;
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    dirtyFlags |= ownerWithoutCid != 0 ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    dirtyFlags |= ownerWithoutCid != 0 ? 0x800000000L : 0x400000000L;
                }
            }
            else {
                ownerWithoutCid = 0;
            }
            // For a non-owner, cidOrOwner depends on cid alone. For example, cid 5 gives 1 and cid
            // 0 gives 0.
            if ((dirtyFlags & 0x10000L) != 0) {
                if (cid > 0L) {
                    cidOrOwner = 1;
                }
                else {
                    cidOrOwner = 0;
                }
                if ((dirtyFlags & 0x202L) != 0) {
                    dirtyFlags |= cidOrOwner != 0 ? 0x80000000L : 0x40000000L;
                }
            }
        }
        else {
            ownerWithoutCid = 0;
        }
        // Builds the number text only when the count is within the limit. The "" + applyNum
        // concatenation turns the Integer into its decimal string, such as "12".
        String applyNumText = (dirtyFlags & 0x4000000L) != 0 ? "" + applyNum : null;
        long ownerStateFlags = dirtyFlags & 0x20aL;
        int ownerWithoutCidVisibility;
        int cidOrOwnerVisibility;
        int ownerGameGroupVisibility;
        // Combines the owner state. An owner always gets cidOrOwner 1. A non-owner never gets
        // ownerWithoutCid. ownerGameGroup requires being an owner and a game group. For example,
        // an owner of a game group with cid 0 shows mboundView11, mboundView8, mboundView4,
        // mboundView7, flGameRoomApply and mboundView17. A non-owner with cid 5 shows only
        // mboundView11 and mboundView8.
        if (ownerStateFlags != 0) {
            if (vmIsOwner) {
                cidOrOwner = 1;
            }
            if (!vmIsOwner) {
                ownerWithoutCid = 0;
            }
            boolean ownerGameGroup;
            if (vmIsOwner) {
                ownerGameGroup = vmIsGameGroup;
            }
            else {
                ownerGameGroup = false;
            }
            if (ownerStateFlags != 0) {
                dirtyFlags |= cidOrOwner != 0 ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                dirtyFlags |= ownerWithoutCid != 0 ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                dirtyFlags |= ownerGameGroup ? 0x2000000L : 0x1000000L;
            }
            cidOrOwnerVisibility = cidOrOwner != 0 ? View.VISIBLE : View.GONE;
            if (ownerWithoutCid != 0) {
                ownerWithoutCidVisibility = View.VISIBLE;
            }
            else {
                ownerWithoutCidVisibility = View.GONE;
            }
            ownerGameGroupVisibility = ownerGameGroup ? View.VISIBLE : View.GONE;
        }
        else {
            ownerWithoutCidVisibility = 0;
            ownerGameGroupVisibility = 0;
            cidOrOwnerVisibility = 0;
        }
        // A count over 99 replaces the text with "99+". When the count bits are not dirty, the
        // text is cleared, and it is not written to the view anyway.
        if ((dirtyFlags & 0x203L) != 0) {
            if (applyNumOverLimit != 0) {
                applyNumText = "99+";
            }
        }
        else {
            applyNumText = null;
        }
        String noticeTitle;
        String nameLabel;
        // These bits are set only for non-game groups. cidIsZero starts at 1 and is cleared only
        // when cid is non-zero. It selects the group title and name strings when cid is 0 and the
        // mass strings otherwise.
        if ((dirtyFlags & 0x10000400000L) != 0) {
            if (cid != 0L) {
                cidIsZero = 0;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags |= cidIsZero != 0 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                dirtyFlags |= cidIsZero != 0 ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (cidIsZero != 0) {
                    noticeTitle = tvNotice.getResources().getString(com.cyvitix.module.message.R.string.group_notice_title);
                }
                else {
                    noticeTitle = tvNotice.getResources().getString(com.cyvitix.module.message.R.string.mass_notice_title);
                }
            }
            else {
                noticeTitle = null;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (cidIsZero != 0) {
                    nameLabel = mboundView9.getResources().getString(com.cyvitix.module.message.R.string.group_name);
                }
                else {
                    nameLabel = mboundView9.getResources().getString(com.cyvitix.module.message.R.string.mass_name);
                }
            }
            else {
                nameLabel = null;
            }
        }
        else {
            noticeTitle = null;
            nameLabel = null;
        }
        // A game group overrides the notice title with the game-room title and uses the game-room
        // name label. For other groups, the cid-based choices above are kept. Without a model
        // change, both are null and not applied.
        long vmOnlyFlags = dirtyFlags & 0x202L;
        String nameTitle;
        if (vmOnlyFlags != 0) {
            if (vmIsGameGroup) {
                noticeTitle = tvNotice.getResources().getString(com.cyvitix.module.message.R.string.game_room_group_notice_title);
            }
            nameTitle = vmIsGameGroup
                    ? mboundView9.getResources().getString(com.cyvitix.module.message.R.string.game_room_name)
                    : nameLabel;
        }
        else {
            nameTitle = null;
            noticeTitle = null;
        }
        // Owner-dependent visibilities are applied whenever isOwner, the model or a full rebind is
        // dirty (0x20a).
        if ((dirtyFlags & 0x20aL) != 0) {
            this.flGameRoomApply.setVisibility(ownerGameGroupVisibility);
            this.mboundView11.setVisibility(cidOrOwnerVisibility);
            this.mboundView13.setVisibility(ownerVisibility);
            this.mboundView17.setVisibility(ownerGameGroupVisibility);
            this.mboundView4.setVisibility(ownerWithoutCidVisibility);
            this.mboundView7.setVisibility(ownerWithoutCidVisibility);
            this.mboundView8.setVisibility(cidOrOwnerVisibility);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, groupNameText);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, noticeText);
        }
        // The watcher object never changes, so it is attached only on a full rebind (bit 9). Later
        // text updates do not attach it again.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, noticeTextChanged);
        }
        // The badge visibility and text are written together, so a count of 0 stays hidden
        // whatever text it holds.
        if ((dirtyFlags & 0x203L) != 0) {
            this.mboundView16.setVisibility(applyNumVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, applyNumText);
        }
        // Everything read from plain view-model fields is applied only when the model was replaced
        // or a full rebind ran. This includes the click commands, the adapter, the header tip, the
        // name and notice titles, and the mass-person tip visibility.
        if (vmOnlyFlags != 0) {
            ViewAdapter.onClickCommand(this.mboundView18, vmClearClick, false);
            ViewAdapter.onClickCommand(this.mboundView19, vmFeedbackClick, false);
            TextViewBindingAdapter.setText(this.mboundView3, seeMoreText);
            ViewAdapter.onClickCommand(this.mboundView3, vmMoreClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, vmUpdateImageurlClick, false);
            ViewAdapter.onClickCommand(this.mboundView8, vmUpdateNameClick, false);
            TextViewBindingAdapter.setText(this.mboundView9, nameTitle);
            this.rvRecyclerView.setAdapter(vmAdapter);
            TextViewBindingAdapter.setText(this.tvHeadTips, headTipsText);
            ViewAdapter.onClickCommand(this.tvLogin, vmQuitClick, false);
            this.tvMassPersonTips.setVisibility(massPersonTipsVisibility);
            TextViewBindingAdapter.setText(this.tvNotice, noticeTitle);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView3.setVisibility(showMoreVisibility);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // Loads the group image URL into the circular image with no placeholder. A null URL is
            // passed through as it is.
            ViewAdapter.setImageUri(this.mboundView6, groupImageUrl, (String) null);
        }
        // btnText and its visibility change together. An empty text both blanks tvLogin and hides
        // it.
        if ((dirtyFlags & 0x222L) != 0) {
            TextViewBindingAdapter.setText(this.tvLogin, btnText);
            this.tvLogin.setVisibility(loginVisibility);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            TextViewBindingAdapter.setText(this.tvMassPersonTips, massPersonText);
        }
        // Runs the toolbar binding's pending work after this binding's own views are updated.
        executeBindingsOn(mboundView1);
    }
}
