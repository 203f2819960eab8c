/*
 * Binds a group settings screen's views to a GroupSettingViewModel and writes edits of the notice
 * text back into it. setVm, onFieldChange and invalidateAll only set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs are marked. Bits 0x1 to 0x80 stand for the view model and
 * its seven observed fields, 0x100 for a full refresh, and higher bits record branch choices made
 * within one pass. Texts, visibilities, click commands, the list adapter and the group image all
 * come from the view model, and the included toolbar binding is refreshed alongside.
 */
package com.cyvitix.module.message.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.adapter.GroupSettingAdapter;
import com.cyvitix.module.message.vm.GroupSettingViewModel;
import com.daltelor.R;
import com.daltelor.binding.ViewAdapter;
import com.daltelor.binding.command.BindingCommand;
import com.daltelor.databinding.CommonCenterToolbarBinding;
import com.daltelor.widget.CircleImageView;
import com.suke.widget.SwitchButton;

/**
 * Holds the concrete view references and dirty-bit bookkeeping for ActivityGroupSettingBinding.
 * Callers reach it through the constructor, setVm or setVariable, and the rebind cycle that
 * requestRebind starts.
 */
public class ActivityGroupSettingBindingImpl extends ActivityGroupSettingBinding  {

    /**
     * Describes the single included toolbar layout: it sits under root slot 0 and its binding goes
     * into slot 20 of the 24-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression get slots 21 to 23, so the superclass
     * constructor can receive them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {20},
            new int[] {R.layout.common_center_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.message.R.id.cl_notice, 21);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.switch_button, 22);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.save_Address_switch_button, 23);
    }
    // views
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView0;
    /**
     * The root layout and views without ids that receive bound values; each is taken from its
     * fixed slot in the mapped array.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    private final android.widget.TextView mboundView10;
    private final android.view.View mboundView11;
    private final android.widget.ImageView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.view.View mboundView16;
    private final android.widget.FrameLayout mboundView17;
    private final android.widget.FrameLayout mboundView18;
    private final android.widget.TextView mboundView3;
    private final android.widget.FrameLayout mboundView4;
    private final com.daltelor.widget.CircleImageView mboundView6;
    private final android.view.View mboundView7;
    private final android.widget.FrameLayout mboundView8;
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way half of the notice text: when the text in mboundView14 changes, its current
        // string is copied into vm.notice, which then marks bit 0x20 through onFieldChange and
        // schedules a rebind of that text.
        @Override
        public void onChange() {
            // Inverse of vm.notice.get()
            //         is vm.notice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // vm
            final com.cyvitix.module.message.vm.GroupSettingViewModel vm = mVm;

            // With no view model, or a null notice field, the edit is dropped rather than stored.
            if (vm != null) {
                // vm.notice
                final androidx.databinding.ObservableField<java.lang.String> vmNotice = vm.notice;
                if (vmNotice != null) {
                    vmNotice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the inflated hierarchy into 24 slots using the include and id tables, then hands the
     * array to the private constructor.
     */
    public ActivityGroupSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityGroupSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local field ids, 0 to 7, which updateRegistration and
        // onFieldChange use. The slots handed to the superclass become its named public views,
        // such as tvLogin and rvRecyclerView.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.suke.widget.SwitchButton) bindings[23]
            , (com.suke.widget.SwitchButton) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing each tag removes the marker the layout used to locate the view during mapping.
        this.flGameRoomApply.setTag(null);
        // The toolbar binding is registered as contained so that it is handled together with this
        // binding.
        this.mboundView0 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[20];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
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
        // invalidateAll runs last so that every view field is assigned before the first pass reads
        // them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x100, which every mask in executeBindings includes, so the
     * next pass recomputes everything, including installing the notice text watcher. The toolbar
     * binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own bit is set or if the included toolbar reports pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.message.vm.GroupSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the observer for local id 0 to the new model, so changes on a
     * previous model stop marking this binding. Bit 0x1 forces the plain fields that are read only
     * in the 0x101 branch to be read again.
     */
    @Override
    public void setVm(com.cyvitix.module.message.vm.GroupSettingViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its vm property changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Forwarded so that the toolbar binding observes with the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local id given to updateRegistration; returning true marks the binding
     * dirty. Example: vm.groupName.set(x) arrives as id 3 with BR._all and sets bit 0x8.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.message.vm.GroupSettingViewModel) object, fieldId);
            case 1 :
                return onChangeVmMassPerson((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsOwner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmNotice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmGroupImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIsShowMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification counts. A change reported for one named property of the
     * model returns false and causes no rebind.
     */
    private boolean onChangeVm(com.cyvitix.module.message.vm.GroupSettingViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each observed field follows the same pattern with its own bit: massPerson 0x2, isOwner 0x4,
     * groupName 0x8, btnText 0x10, notice 0x20, groupImageUrl 0x40, isShowMore 0x80.
     */
    private boolean onChangeVmMassPerson(androidx.databinding.ObservableField<java.lang.String> VmMassPerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOwner(androidx.databinding.ObservableField<java.lang.Boolean> VmIsOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupName(androidx.databinding.ObservableField<java.lang.String> VmGroupName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnText(androidx.databinding.ObservableField<java.lang.String> VmBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotice(androidx.databinding.ObservableField<java.lang.String> VmNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupImageUrl(androidx.databinding.ObservableField<java.lang.String> VmGroupImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowMore(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the inputs whose bits are set, derives texts and visibilities, then applies them.
     * Every local starts as null, false or 0, so a missing view model yields null texts, null
     * commands and a null adapter.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so changes that arrive during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupSettingViewModel vm = mVm;
        BindingCommand vmMoreClick = null;
        BindingCommand vmQuitClick = null;
        BindingCommand vmClearClick = null;
        BindingCommand vmUpdateImageurlClick = null;
        BindingCommand vmFeedbackClick = null;
        BindingCommand vmUpdateNameClick = null;
        GroupSettingAdapter vmAdapter = null;
        String vmMassPersonGet = null;
        String vmGroupNameGet = null;
        String vmNoticeGet = null;
        String vmBtnTextGet = null;
        String vmGroupImageUrlGet = null;
        String headTipsText = null;
        String seeMoreText = null;
        boolean vmIsGameGroup = false;
        boolean vmIsOwnerGet = false;
        boolean vmCidGt0 = false;
        long vmCid = 0;
        int vmIsShowMoreVisibility = 0;
        int vmIsOwnerVisibility = 0;
        int vmCidGt0Visibility = 0;
        int vmBtnTextVisibility = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x101L) != 0) {
                // Commands, adapter, isGameGroup and cid are plain fields, not observables, so
                // they are read only when a new model is set or on a full refresh. Changing them
                // on a live model does not by itself update the views.
                if (vm != null) {
                    vmUpdateNameClick = vm.updateNameClick;
                    vmMoreClick = vm.moreClick;
                    vmIsGameGroup = vm.isGameGroup;
                    vmUpdateImageurlClick = vm.updateImageurlClick;
                    vmAdapter = vm.adapter;
                    vmQuitClick = vm.quitClick;
                    vmCid = vm.cid;
                    vmFeedbackClick = vm.feedbackClick;
                    vmClearClick = vm.clearClick;
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    // Records the branch taken in high bits. The not-game-group bits 0x200000 and
                    // 0x2000000000 later let the cid-based notice title and name label be
                    // computed.
                    if (vmIsGameGroup) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // isGameGroup true picks the game room head picture string; false picks the plain
                // group one.
                headTipsText = tvHeadTips.getResources().getString(vmIsGameGroup ? com.cyvitix.module.message.R.string.game_room_group_head_pic : com.cyvitix.module.message.R.string.group_head_pic);
                seeMoreText = vmIsGameGroup ? mboundView3.getResources().getString(com.cyvitix.module.message.R.string.see_more_game_room_group_person) : mboundView3.getResources().getString(com.cyvitix.module.message.R.string.see_more_group_person);
                // cid 5 gives true, so tvMassPersonTips becomes visible; cid 0 or below hides it.
                vmCidGt0 = vmCid > 0L;
                if ((dirtyFlags & 0x101L) != 0) {
                    dirtyFlags |= vmCidGt0 ? 0x10000000L : 0x8000000L;
                }
                vmCidGt0Visibility = vmCidGt0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x103L) != 0) {
                ObservableField<String> vmMassPerson = null;
                if (vm != null) {
                    vmMassPerson = vm.massPerson;
                }
                // Registering as id 1 moves the observer to the current massPerson field, or drops
                // it when the field is null.
                updateRegistration(1, vmMassPerson);
                if (vmMassPerson != null) {
                    vmMassPersonGet = vmMassPerson.get();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                ObservableField<Boolean> vmIsOwner = null;
                if (vm != null) {
                    vmIsOwner = vm.isOwner;
                }
                updateRegistration(2, vmIsOwner);
                // safeUnbox turns a null Boolean into false, so a missing isOwner value hides the
                // owner-only views.
                vmIsOwnerGet = ViewDataBinding.safeUnbox(vmIsOwner != null ? vmIsOwner.get() : null);
                if ((dirtyFlags & 0x105L) != 0) {
                    // Owner true sets 0x100000 and 0x10000000000, which later trigger the
                    // cid-equals-0 test and the isGameGroup read. Owner false sets 0x8000, which
                    // triggers the cid > 0 test.
                    if (vmIsOwnerGet) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x10000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                vmIsOwnerVisibility = vmIsOwnerGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x109L) != 0) {
                ObservableField<String> vmGroupName = null;
                if (vm != null) {
                    vmGroupName = vm.groupName;
                }
                updateRegistration(3, vmGroupName);
                if (vmGroupName != null) {
                    vmGroupNameGet = vmGroupName.get();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                ObservableField<String> vmBtnText = null;
                if (vm != null) {
                    vmBtnText = vm.btnText;
                }
                updateRegistration(4, vmBtnText);
                if (vmBtnText != null) {
                    vmBtnTextGet = vmBtnText.get();
                }
                // Null or empty button text hides tvLogin; for example, "" gives GONE.
                boolean vmBtnTextEmpty = TextUtils.isEmpty(vmBtnTextGet);
                if ((dirtyFlags & 0x111L) != 0) {
                    dirtyFlags |= vmBtnTextEmpty ? 0x40000L : 0x20000L;
                }
                vmBtnTextVisibility = vmBtnTextEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x121L) != 0) {
                ObservableField<String> vmNotice = null;
                if (vm != null) {
                    vmNotice = vm.notice;
                }
                updateRegistration(5, vmNotice);
                if (vmNotice != null) {
                    vmNoticeGet = vmNotice.get();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                ObservableField<String> vmGroupImageUrl = null;
                if (vm != null) {
                    vmGroupImageUrl = vm.groupImageUrl;
                }
                updateRegistration(6, vmGroupImageUrl);
                if (vmGroupImageUrl != null) {
                    vmGroupImageUrlGet = vmGroupImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<Boolean> vmIsShowMore = null;
                if (vm != null) {
                    vmIsShowMore = vm.isShowMore;
                }
                updateRegistration(7, vmIsShowMore);
                // An isShowMore value of null or false hides the see-more text mboundView3.
                boolean vmIsShowMoreGet = ViewDataBinding.safeUnbox(vmIsShowMore != null ? vmIsShowMore.get() : null);
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= vmIsShowMoreGet ? 0x400000000L : 0x200000000L;
                }
                vmIsShowMoreVisibility = vmIsShowMoreGet ? View.VISIBLE : View.GONE;
            }
        }
        // isGameGroup is needed for the owner-only rows even when only isOwner changed
        if ((dirtyFlags & 0x10000000000L) != 0) {
            // When only isOwner changed, the 0x101 branch above did not run, and the local would
            // otherwise still be false.
            if (vm != null) {
                vmIsGameGroup = vm.isGameGroup;
            }
            if ((dirtyFlags & 0x101L) != 0) {
                if (vmIsGameGroup) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x2000000000L;
                }
            }
        }
        boolean vmCidEq0 = false;
        // cid is read from the model again for the same reason: with only isOwner dirty, vmCid
        // still holds its initial 0. Example: owner true with cid 0 gives vmCidEq0 true.
        if ((dirtyFlags & 0x108000L) != 0) {
            if (vm != null) {
                vmCid = vm.cid;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                vmCidEq0 = vmCid == 0L;
                if ((dirtyFlags & 0x200000L) != 0) {
                    dirtyFlags |= vmCidEq0 ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    dirtyFlags |= vmCidEq0 ? 0x100000000L : 0x80000000L;
                }
            }
            // Owner false with cid 4 makes vmCidGt0 true, so ownerOrCidGt0 later shows mboundView8
            // and mboundView11 even for a non-owner.
            if ((dirtyFlags & 0x8000L) != 0) {
                vmCidGt0 = vmCid > 0L;
                if ((dirtyFlags & 0x101L) != 0) {
                    dirtyFlags |= vmCidGt0 ? 0x10000000L : 0x8000000L;
                }
            }
        }
        int ownerOrCidGt0Visibility = 0;
        int ownerAndCidEq0Visibility = 0;
        int ownerAndGameGroupVisibility = 0;
        if ((dirtyFlags & 0x105L) != 0) {
            // Worked cases: owner true, cid 0, not a game group gives or=VISIBLE, cidEq0=VISIBLE,
            // gameGroup=GONE. Owner false with cid 0 gives all three GONE.
            boolean ownerOrCidGt0 = vmIsOwnerGet ? true : vmCidGt0;
            boolean ownerAndCidEq0 = vmIsOwnerGet ? vmCidEq0 : false;
            boolean ownerAndGameGroup = vmIsOwnerGet ? vmIsGameGroup : false;
            if ((dirtyFlags & 0x105L) != 0) {
                dirtyFlags |= ownerOrCidGt0 ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                dirtyFlags |= ownerAndCidEq0 ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                dirtyFlags |= ownerAndGameGroup ? 0x1000000L : 0x800000L;
            }
            ownerOrCidGt0Visibility = ownerOrCidGt0 ? View.VISIBLE : View.GONE;
            ownerAndCidEq0Visibility = ownerAndCidEq0 ? View.VISIBLE : View.GONE;
            ownerAndGameGroupVisibility = ownerAndGameGroup ? View.VISIBLE : View.GONE;
        }
        String noticeTitleText = null;
        String nameLabelText = null;
        // Bits 0x200000 and 0x2000000000 are set only in the not-game-group branch. Here cid 0
        // picks the group notice title and group name, and cid 9 picks the mass notice title and
        // mass name.
        if ((dirtyFlags & 0x2000200000L) != 0) {
            boolean cidEq0 = vmCid == 0L;
            if ((dirtyFlags & 0x200000L) != 0) {
                dirtyFlags |= cidEq0 ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                dirtyFlags |= cidEq0 ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                noticeTitleText = tvNotice.getResources().getString(cidEq0 ? com.cyvitix.module.message.R.string.group_notice_title : com.cyvitix.module.message.R.string.mass_notice_title);
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (cidEq0) {
                    nameLabelText = mboundView9.getResources().getString(com.cyvitix.module.message.R.string.group_name);
                }
                else {
                    nameLabelText = mboundView9.getResources().getString(com.cyvitix.module.message.R.string.mass_name);
                }
            }
        }
        // Game groups override both labels with the game room strings. In a pass without bit 0x1
        // or 0x100 both are nulled, and they are then not applied, since their setText calls also
        // need 0x101.
        if ((dirtyFlags & 0x101L) != 0) {
            if (vmIsGameGroup) {
                noticeTitleText = tvNotice.getResources().getString(com.cyvitix.module.message.R.string.game_room_group_notice_title);
            }
            if (vmIsGameGroup) {
                nameLabelText = mboundView9.getResources().getString(com.cyvitix.module.message.R.string.game_room_name);
            }
        }
        else {
            nameLabelText = null;
            noticeTitleText = null;
        }
        // Applies owner-derived visibility. flGameRoomApply and mboundView16 need owner and game
        // group, mboundView4 and mboundView7 need owner and cid 0, mboundView8 and mboundView11
        // need owner or a positive cid, and mboundView13 needs owner alone.
        if ((dirtyFlags & 0x105L) != 0) {
            this.flGameRoomApply.setVisibility(ownerAndGameGroupVisibility);
            this.mboundView11.setVisibility(ownerOrCidGt0Visibility);
            this.mboundView13.setVisibility(vmIsOwnerVisibility);
            this.mboundView16.setVisibility(ownerAndGameGroupVisibility);
            this.mboundView4.setVisibility(ownerAndCidEq0Visibility);
            this.mboundView7.setVisibility(ownerAndCidEq0Visibility);
            this.mboundView8.setVisibility(ownerOrCidGt0Visibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmGroupNameGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmNoticeGet);
        }
        // The watcher carries the inverse listener and is installed only on a full refresh, since
        // the listener object never changes.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
        }
        // Click commands, the list adapter and the texts derived from plain fields are rebound
        // together. A null model passes null commands and a null adapter.
        if ((dirtyFlags & 0x101L) != 0) {
            com.daltelor.binding.ViewAdapter.onClickCommand(this.mboundView17, vmClearClick, false);
            com.daltelor.binding.ViewAdapter.onClickCommand(this.mboundView18, vmFeedbackClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, seeMoreText);
            com.daltelor.binding.ViewAdapter.onClickCommand(this.mboundView3, vmMoreClick, false);
            com.daltelor.binding.ViewAdapter.onClickCommand(this.mboundView4, vmUpdateImageurlClick, false);
            com.daltelor.binding.ViewAdapter.onClickCommand(this.mboundView8, vmUpdateNameClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, nameLabelText);
            this.rvRecyclerView.setAdapter(vmAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadTips, headTipsText);
            com.daltelor.binding.ViewAdapter.onClickCommand(this.tvLogin, vmQuitClick, false);
            this.tvMassPersonTips.setVisibility(vmCidGt0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, noticeTitleText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView3.setVisibility(vmIsShowMoreVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Passes the image url and a null third argument to ViewAdapter.setImageUri.
            com.daltelor.binding.ViewAdapter.setImageUri(this.mboundView6, vmGroupImageUrlGet, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // Both the text and the visibility of tvLogin follow btnText, so an empty button text
            // hides the button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, vmBtnTextGet);
            this.tvLogin.setVisibility(vmBtnTextVisibility);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMassPersonTips, vmMassPersonGet);
        }
        // The included toolbar's pending bindings run after this binding's views are updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
