/*
 * Binds the dynamic-detail layout to a DynamicDetailViewModel: the avatar image, the nickname
 * text, the comment box text and the visibility of the comment input bar follow four observable
 * fields on the model. Edits in the comment box flow back into the model. Changes arrive through
 * onFieldChange, which sets one dirty bit per source. executeBindings then snapshots and clears
 * those bits, re-reads only the affected fields, re-registers observers on the field objects it
 * reads, and pushes the values into the views. setVm and invalidateAll each set a bit that every
 * mask includes, which forces a full pass.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // writes the edited comment text back into vm.inputText
    private  androidx.databinding.InverseBindingListener etCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            com.cyvitix.module.user.viewModel.DynamicDetailViewModel vm = mVm;
            // If vm or its inputText field is null, the edit is dropped; otherwise setting the
            // field fires its observer, which raises flag 0x8, and the next pass calls setText on
            // etComment with the value just typed.
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmInputText = vm.getInputText();
                if (vmInputText != null) {
                    vmInputText.set(text);
                }
            }
        }
    };

    static {
        sIncludes = null;
        // sIncludes is null because nothing is included; these ids place views without binding
        // expressions in slots 5 through 18, after the five tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_container, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_level, 7);
        sViewsWithIds.put(R.id.tv_follow, 8);
        sViewsWithIds.put(R.id.iv_more, 9);
        sViewsWithIds.put(R.id.recycler_dynamic_comment_list, 10);
        sViewsWithIds.put(R.id.ll_btn_container, 11);
        sViewsWithIds.put(R.id.iv_like, 12);
        sViewsWithIds.put(R.id.iv_share, 13);
        sViewsWithIds.put(R.id.iv_emoji, 14);
        sViewsWithIds.put(R.id.tv_send, 15);
        sViewsWithIds.put(R.id.fl_emoji_container, 16);
        sViewsWithIds.put(R.id.vp_emoji, 17);
        sViewsWithIds.put(R.id.ll_indicator, 18);
    }

    public ActivityDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 19 is the five views with expressions plus the fourteen ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots: vm itself at 0 and its four observable fields at 1 to 4,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.daltelor.widget.CircleImageView) bindings[1]
            , (androidx.emoji.widget.EmojiEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        // These five views carry binding expressions; the layout tags used by mapBindings to find
        // them are cleared here.
        this.civHead.setTag(null);
        this.etComment.setTag(null);
        this.layoutBase.setTag(null);
        this.layoutInputComment.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is included in every mask in executeBindings, so the next pass reads
                // all fields and also attaches the text watcher, which only this bit triggers.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.cyvitix.module.user.BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.DynamicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.DynamicDetailViewModel Vm) {
        // Registration slot 0 replaces any observer on the previous model, so only the current
        // model can raise flag 0x1.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every field mask, so a new model causes all four fields to be
            // re-read and re-registered.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cyvitix.module.user.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.user.viewModel.DynamicDetailViewModel) object, fieldId);
            case 1 :
                // Each case narrows the observed object to the type it was registered as in
                // executeBindings; the handlers below set a bit and return true only for BR._all
                // notifications.
                return onChangeVmIsShowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmImageurl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.user.viewModel.DynamicDetailViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowInput(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowInput, int fieldId) {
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
    private boolean onChangeVmInputText(androidx.databinding.ObservableField<java.lang.String> VmInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageurl(androidx.databinding.ObservableField<java.lang.String> VmImageurl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageurlGet = null;
        java.lang.String vmNicknameGet = null;
        java.lang.String vmInputTextGet = null;
        int vmIsShowInputViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmIsShowInputGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmNickname = null;
        androidx.databinding.ObservableField<java.lang.String> vmInputText = null;
        androidx.databinding.ObservableField<java.lang.String> vmImageurl = null;
        com.cyvitix.module.user.viewModel.DynamicDetailViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowInput = null;

        // 0x3f covers flags 0 to 5, so any dirty source runs the model-reading block; each nested
        // mask combines the field's own bit with 0x1 (model replaced) and 0x20 (full invalidate).
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: if only isShowInput changed, dirtyFlags is 0x2, and 0x2 & 0x23 is nonzero,
            // so this block runs; 0x25, 0x29 and 0x31 all give zero, leaving the nickname, text
            // and image untouched.
            if ((dirtyFlags & 0x23L) != 0) {

                if (vm != null) {
                    // read vm.isShowInput
                    vmIsShowInput = vm.isShowInput();
                }
                // This runs even when the field is null, and passing null clears slot 1, so no
                // observer stays on a field object the model no longer returns.
                updateRegistration(1, vmIsShowInput);


                if (vmIsShowInput != null) {
                    // read vm.isShowInput.get()
                    vmIsShowInputGet = vmIsShowInput.get();
                }


                boolean vmIsShowInputViewVISIBLEViewGONEVmIsShowInputGetBoolean = false;
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowInput.get())
                vmIsShowInputViewVISIBLEViewGONEVmIsShowInputGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowInputGet);
            if((dirtyFlags & 0x23L) != 0) {
                if(vmIsShowInputViewVISIBLEViewGONEVmIsShowInputGetBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowInput.get()) ? View.VISIBLE : View.GONE
                vmIsShowInputViewVISIBLEViewGONE = ((vmIsShowInputViewVISIBLEViewGONEVmIsShowInputGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (vm != null) {
                    // read vm.nickname
                    vmNickname = vm.getNickname();
                }
                updateRegistration(2, vmNickname);


                if (vmNickname != null) {
                    // read vm.nickname.get()
                    vmNicknameGet = vmNickname.get();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.inputText
                    vmInputText = vm.getInputText();
                }
                updateRegistration(3, vmInputText);


                if (vmInputText != null) {
                    // read vm.inputText.get()
                    vmInputTextGet = vmInputText.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.imageurl
                    vmImageurl = vm.getImageurl();
                }
                updateRegistration(4, vmImageurl);


                if (vmImageurl != null) {
                    // read vm.imageurl.get()
                    vmImageurlGet = vmImageurl.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The image is rebound whenever flag 0x1, 0x10 or 0x20 is set; a null model or field
            // passes a null string.
            com.daltelor.binding.ViewAdapter.setImageUri(this.civHead, vmImageurlGet, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, vmInputTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The inverse listener is attached only on a full invalidate (0x20) and not on each
            // model swap, since the listener reads mVm when the text changes rather than capturing
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Uses the value computed above: true gives View.VISIBLE, while false or null gives
            // View.GONE.
            this.layoutInputComment.setVisibility(vmIsShowInputViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // A null model or nickname field sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, vmNicknameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isShowInput
        flag 2 (0x4L): vm.nickname
        flag 3 (0x8L): vm.inputText
        flag 4 (0x10L): vm.imageurl
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowInput.get()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowInput.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
