/*
 * Keeps the conversation-settings screen in step with a `ConSettingViewModel`. A setter, or a
 * change in any of six `ObservableField`s, ORs a bit into `mDirtyFlags` and requests a rebind.
 * `executeBindings` then snapshots and clears the bits and updates only the views whose mask
 * overlaps them. Seven local observable slots are in use: 0 gender, 1 the model, 2 isBlack, 3
 * socialPower, 4 signature, 5 avatarUrl and 6 name. `updateRegistration` moves the listener on a
 * slot to whatever field is current. An included toolbar binding is invalidated, checked for
 * pending work and rebound together with this one, and it receives the same lifecycle owner.
 */
package com.cyvitix.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.R;
import com.cyvitix.module.message.vm.ConSettingViewModel;
import com.daltelor.binding.ViewAdapter;

public class ActivityConversationSettingBindingImpl extends ActivityConversationSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 is the bindings-array size. The include is declared under slot 0, the root, and
        // its binding is stored in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {14},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        // Only `ivLevel` and `switchButton` are found by id (slots 15 and 16); slots 0–13 come
        // from views tagged in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_level, 15);
        sViewsWithIds.put(R.id.switch_button, 16);
    }
    @NonNull
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    public ActivityConversationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 must match the one given to `IncludedLayouts`, or slots 14–16 would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityConversationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 7 matches the seven local field ids, 0–6, handled in `onFieldChange`.
        super(bindingComponent, root, 7
            , (com.daltelor.widget.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (com.suke.widget.SwitchButton) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        this.ivImage.setTag(null);
        // Slot 14 holds the included layout's binding rather than a view. `setContainedBinding`
        // links it to this binding as its parent.
        this.mboundView0 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[14];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is included in every section mask used in `executeBindings` (0x83,
                // 0x82, 0x86, 0x8a, 0x92, 0xa2, 0xc2). For example, 0x80 & 0x83 is nonzero, so a
                // full invalidate re-reads every field and resets every view.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own bits are
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ConSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ConSettingViewModel Vm) {
        // Moves slot 1's listener from the old model to the new one; whole-model notifications
        // then reach `onChangeVm`.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of every section mask, so a new model refreshes all fields and
            // re-registers listeners on its observables.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding has its own lifecycle owner, so it must be passed on here as well.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id equals the first argument of the matching `updateRegistration` call in
        // `executeBindings`, so notifications reach the right handler.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGender((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVm((ConSettingViewModel) object, fieldId);
            case 2 :
                return onChangeVmIsBlack((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSocialPower((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGender(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmGender, int fieldId) {
        // Only `BR._all` marks the field dirty. That id is how the field handlers below see an
        // `ObservableField` change, and each handler ORs in its own bit from the flag mapping.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(ConSettingViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBlack(androidx.databinding.ObservableField<java.lang.Boolean> VmIsBlack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSocialPower(androidx.databinding.ObservableField<java.lang.String> VmSocialPower, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSignature(androidx.databinding.ObservableField<java.lang.String> VmSignature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvatarUrl(androidx.databinding.ObservableField<java.lang.String> VmAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when `vm` or a field is null: null texts and
        // drawables and null commands, while the blacklist flag counts as false.
        java.lang.Boolean vmIsBlackGet = false;
        com.daltelor.binding.command.BindingCommand VmSetRemarkCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsBlackGet = false;
        java.lang.String vmAvatarUrlGet = null;
        com.daltelor.binding.command.BindingCommand vmReportListenerCommand = null;
        androidx.databinding.ObservableField vmGender = null;
        androidx.databinding.ObservableField vmAvatarUrl = null;
        com.daltelor.binding.command.BindingCommand vmSearchLogCommand = null;
        com.daltelor.binding.command.BindingCommand vmItemListenerCommand = null;
        ConSettingViewModel vm = mVm;
        android.graphics.drawable.Drawable vmGenderGet = null;
        androidx.databinding.ObservableField vmSocialPower = null;
        androidx.databinding.ObservableField vmSignature = null;
        androidx.databinding.ObservableField vmIsBlack = null;
        androidx.databinding.ObservableField vmName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmIsBlackGetBooleanRemoveBlacklistMboundView12AndroidStringTakeBlack = null;
        java.lang.String vmNameGet = null;
        com.daltelor.binding.command.BindingCommand vmCleanMsgCommand = null;
        com.daltelor.binding.command.BindingCommand vmCreateGroupCommand = null;
        java.lang.String vmSocialPowerGet = null;
        com.daltelor.binding.command.BindingCommand vmTakeBlackCommand = null;
        java.lang.String vmSignatureGet = null;

        // Mask 0xff covers flags 0–7, so any change or an invalidate enters the reading phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x83 is gender (0x1), vm (0x2) and invalidate (0x80). A change only to name
            // (0x40) gives 0x40 & 0x83 = 0, so the gender field is not re-read.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (vm != null) {
                        // read vm.gender
                        vmGender = vm.getGender();
                    }
                    // Runs even when `vmGender` is null, which drops the listener from the
                    // previous model's field.
                    updateRegistration(0, vmGender);


                    if (vmGender != null) {
                        // read vm.gender.get()
                        vmGenderGet = (android.graphics.drawable.Drawable) vmGender.get();
                    }
            }
            // Mask 0x82 has no field bit: the commands are plain getters, re-read only for a new
            // model or an invalidate.
            if ((dirtyFlags & 0x82L) != 0) {



                    if (vm != null) {
                        // read vm.setRemark
                        VmSetRemarkCommand = vm.getSetRemark();
                        // read vm.takeBlack
                        vmTakeBlackCommand = vm.getTakeBlack();
                        // read vm.createGroup
                        vmCreateGroupCommand = vm.getCreateGroup();
                        // read vm.searchLog
                        vmSearchLogCommand = vm.getSearchLog();
                        // read vm.cleanMsg
                        vmCleanMsgCommand = vm.getCleanMsg();
                        // read vm.reportListener
                        vmReportListenerCommand = vm.getReportListener();
                        // read vm.itemListener
                        vmItemListenerCommand = vm.getItemListener();
                    }
            }
            // Mask 0x86 adds isBlack (0x4) to vm and invalidate.
            if ((dirtyFlags & 0x86L) != 0) {



                    if (vm != null) {
                        // read vm.isBlack
                        vmIsBlack = vm.isBlack();
                    }
                    // Registering on slot 2 routes later isBlack changes to `onChangeVmIsBlack`.
                    updateRegistration(2, vmIsBlack);


                    if (vmIsBlack != null) {
                        // read vm.isBlack.get()
                        vmIsBlackGet = (java.lang.Boolean) vmIsBlack.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isBlack.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsBlackGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBlackGet);
                // Records in the local copy which string branch was taken, as flags 8 and 9 of the
                // mapping.
                if((dirtyFlags & 0x86L) != 0) {
                    // `safeUnbox` turns a null `Boolean` into false, so a missing value takes the
                    // `take_black` branch.
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsBlackGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isBlack.get()) ? @string/remove_blacklist : @string/take_black
                    androidxDatabindingViewDataBindingSafeUnboxVmIsBlackGetBooleanRemoveBlacklistMboundView12AndroidStringTakeBlack = ((androidxDatabindingViewDataBindingSafeUnboxVmIsBlackGet) ? (mboundView12.getResources().getString(R.string.remove_blacklist)) : (mboundView12.getResources().getString(R.string.take_black)));
            }
            // Mask 0x8a is socialPower (0x8) | vm (0x2) | invalidate (0x80).
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (vm != null) {
                        // read vm.socialPower
                        vmSocialPower = vm.getSocialPower();
                    }
                    updateRegistration(3, vmSocialPower);


                    if (vmSocialPower != null) {
                        // read vm.socialPower.get()
                        vmSocialPowerGet = (java.lang.String) vmSocialPower.get();
                    }
            }
            // Mask 0x92 is signature (0x10) | vm | invalidate.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (vm != null) {
                        // read vm.signature
                        vmSignature = vm.getSignature();
                    }
                    updateRegistration(4, vmSignature);


                    if (vmSignature != null) {
                        // read vm.signature.get()
                        vmSignatureGet = (java.lang.String) vmSignature.get();
                    }
            }
            // Mask 0xa2 is avatarUrl (0x20) | vm | invalidate.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.avatarUrl
                        vmAvatarUrl = vm.getAvatarUrl();
                    }
                    updateRegistration(5, vmAvatarUrl);


                    if (vmAvatarUrl != null) {
                        // read vm.avatarUrl.get()
                        vmAvatarUrlGet = (java.lang.String) vmAvatarUrl.get();
                    }
            }
            // Mask 0xc2 is name (0x40) | vm | invalidate.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateRegistration(6, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = (java.lang.String) vmName.get();
                    }
            }
        }
        // Uses the same mask as the avatar read above. If only avatarUrl changed (0x20), 0x20 &
        // 0xa2 is nonzero and the image is reset, while 0x20 & 0x86 = 0 leaves the blacklist text
        // alone.
        if ((dirtyFlags & 0xa2L) != 0) {

            ViewAdapter.setImageUri(this.ivImage, vmAvatarUrlGet, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Each clickable row gets the command read from the model. Without a model all seven
            // commands are null, and null is what these calls receive.
            ViewAdapter.onClickCommand(this.mboundView1, vmItemListenerCommand, false);
            ViewAdapter.onClickCommand(this.mboundView10, vmCleanMsgCommand, false);
            ViewAdapter.onClickCommand(this.mboundView11, vmTakeBlackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView13, vmReportListenerCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, vmCreateGroupCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, VmSetRemarkCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, vmSearchLogCommand, false);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // Shows `remove_blacklist` when isBlack is true, and `take_black` when it is false or
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxVmIsBlackGetBooleanRemoveBlacklistMboundView12AndroidStringTakeBlack);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, vmGenderGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmSocialPowerGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmSignatureGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNameGet);
        }
        // The included toolbar is rebound after this binding's own views, within the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.gender
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.isBlack
        flag 3 (0x8L): vm.socialPower
        flag 4 (0x10L): vm.signature
        flag 5 (0x20L): vm.avatarUrl
        flag 6 (0x40L): vm.name
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isBlack.get()) is false: @string/take_black
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isBlack.get()) is true: @string/remove_blacklist
    flag mapping end*/
}
