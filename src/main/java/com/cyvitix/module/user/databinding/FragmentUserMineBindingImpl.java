/*
 * Binds a MineViewModel to a profile screen: the circular image, nickname, id and signature, four
 * count labels, and two groups whose visibility follows isHaveDy. Replacing the view model, or a
 * whole-object change on any of its nine ObservableFields, ORs a bit into mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits, re-reads
 * only the fields whose masks match, re-registers listeners on the ObservableField instances it
 * just read, and then writes the values into the views. Bit 0x2 (view model replaced) and 0x400
 * (invalidateAll) are in every mask, so either one forces every field to be re-read.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class FragmentUserMineBindingImpl extends FragmentUserMineBinding {

    /**
     * Null because this layout has no included layouts that need their own nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the bindings
        // array. These fill slots 11 through 48, while slots 0 through 10 hold the root and the
        // ten views written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_layout, 11);
        sViewsWithIds.put(R.id.nsv_scroll, 12);
        sViewsWithIds.put(R.id.iv_top_bg, 13);
        sViewsWithIds.put(R.id.tv_ip, 14);
        sViewsWithIds.put(R.id.tv_edit, 15);
        sViewsWithIds.put(R.id.ll_dy_container, 16);
        sViewsWithIds.put(R.id.ll_follow_me_container, 17);
        sViewsWithIds.put(R.id.ll_me_follow_container, 18);
        sViewsWithIds.put(R.id.cl_dy_bg, 19);
        sViewsWithIds.put(R.id.tv_empty_dy_text, 20);
        sViewsWithIds.put(R.id.iv_empty_dy_icon, 21);
        sViewsWithIds.put(R.id.iv_dy_icon, 22);
        sViewsWithIds.put(R.id.rv_dy_list, 23);
        sViewsWithIds.put(R.id.vv_level_bg, 24);
        sViewsWithIds.put(R.id.tv_level_title, 25);
        sViewsWithIds.put(R.id.tv_level_name, 26);
        sViewsWithIds.put(R.id.vv_progress, 27);
        sViewsWithIds.put(R.id.tv_level_bottom_tips, 28);
        sViewsWithIds.put(R.id.vv_level_click, 29);
        sViewsWithIds.put(R.id.vv_center_level_line, 30);
        sViewsWithIds.put(R.id.tv_jinhulu_title, 31);
        sViewsWithIds.put(R.id.tv_jinhulu_count_tips, 32);
        sViewsWithIds.put(R.id.tv_jinhulu_bottom_tips, 33);
        sViewsWithIds.put(R.id.vv_jinhulu_click, 34);
        sViewsWithIds.put(R.id.vv_menu_bg, 35);
        sViewsWithIds.put(R.id.tv_shetuan, 36);
        sViewsWithIds.put(R.id.tv_watch, 37);
        sViewsWithIds.put(R.id.tv_bag, 38);
        sViewsWithIds.put(R.id.llSkin, 39);
        sViewsWithIds.put(R.id.rvSkin, 40);
        sViewsWithIds.put(R.id.llMoreSkin, 41);
        sViewsWithIds.put(R.id.cl_bottom_container, 42);
        sViewsWithIds.put(R.id.tv_tuijian, 43);
        sViewsWithIds.put(R.id.tv_hulujiang, 44);
        sViewsWithIds.put(R.id.tv_setting, 45);
        sViewsWithIds.put(R.id.ll_title_container, 46);
        sViewsWithIds.put(R.id.iv_scan_icon, 47);
        sViewsWithIds.put(R.id.tv_more, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the view tree under root and fills a 49-element array, one entry per slot
     * 0 to 48. The private constructor then casts those entries into typed fields.
     */
    public FragmentUserMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed up is the number of observable slots, matching localFieldId 0 to 9 in
     * updateRegistration and onFieldChange. Each cast below must match the view type in that slot,
     * or construction throws ClassCastException.
     */
    private FragmentUserMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.daltelor.widget.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.gavin.view.flexible.FlexibleLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[27]
            );
        // Views that were located through their layout tags have the tag reset to null once they
        // are stored in a field.
        this.civMineHead.setTag(null);
        this.ggDyViewGroup.setTag(null);
        this.ggEmptyDyViewGroup.setTag(null);
        // The root and the signature text view have no id, so they are reachable only through
        // these private fields and not through the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDyCount.setTag(null);
        this.tvFollowMeCount.setTag(null);
        this.tvId.setTag(null);
        this.tvJinhuluCount.setTag(null);
        this.tvMeFollowCount.setTag(null);
        this.tvNickname.setTag(null);
        // setRootTag associates root with this binding. invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. 0x400 alone matches every mask in executeBindings, so
     * the next pass re-reads all nine fields and rewrites every bound view, and dropping the other
     * bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400L is part of every binding mask, so everything is rebound
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting. This includes the moment right after construction,
     * because mDirtyFlags starts at -1L with all bits set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id leaves the binding untouched and returns false, so the
     * caller can tell the variable is not declared in this layout. A value that is not a
     * MineViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(1, Vm) moves slot 1's listener from the previous view model to Vm, or
     * only drops it when Vm is null. Setting 0x2 then makes every block in executeBindings fetch
     * its ObservableField again from the new view model.
     */
    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.MineViewModel Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Routes a change notification by the slot it was registered under. These slot numbers must
     * match the updateRegistration calls in setVm and executeBindings. An unknown slot returns
     * false, so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSign((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.cyvitix.module.user.viewModel.MineViewModel) object, fieldId);
            case 2 :
                return onChangeVmIsHaveDy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmMlikeSum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDynamicSum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmGoldGourd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLikeSum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmImageurl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its field dirty only for BR._all, which is the id ObservableField.set
     * notifies with. A notification for a specific property id returns false and schedules
     * nothing. Here 0x1 feeds the 0x403 blocks that rebind the signature text.
     */
    private boolean onChangeVmSign(androidx.databinding.ObservableField<java.lang.String> VmSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself, only a whole-object change marks 0x2, and that re-reads every
     * field. A notification naming a single property of the view model is ignored here.
     */
    private boolean onChangeVm(com.cyvitix.module.user.viewModel.MineViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x406 blocks that set the two visibility groups.
     */
    private boolean onChangeVmIsHaveDy(androidx.databinding.ObservableField<java.lang.Boolean> VmIsHaveDy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMlikeSum(androidx.databinding.ObservableField<java.lang.String> VmMlikeSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDynamicSum(androidx.databinding.ObservableField<java.lang.String> VmDynamicSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoldGourd(androidx.databinding.ObservableField<java.lang.String> VmGoldGourd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLikeSum(androidx.databinding.ObservableField<java.lang.String> VmLikeSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickname(androidx.databinding.ObservableField<java.lang.String> VmNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmId(androidx.databinding.ObservableField<java.lang.String> VmId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageurl(androidx.databinding.ObservableField<java.lang.String> VmImageurl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, each matching block reads one ObservableField and re-registers
     * its slot; then each matching block writes the value it read into its view. When mVm is null
     * every field stays null, slots 0 and 2 to 9 lose their listeners, the text views get null
     * text, and ggEmptyDyViewGroup is shown.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written then sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageurlGet = null;
        java.lang.String vmSignGet = null;
        java.lang.String vmMlikeSumGet = null;
        java.lang.String vmDynamicSumGet = null;
        java.lang.String vmNicknameGet = null;
        java.lang.String vmIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmImageurl = null;
        boolean vmIsHaveDyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsHaveDy = null;
        int ggDyViewGroupViewVISIBLEGgEmptyDyViewGroupViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmSign = null;
        androidx.databinding.ObservableField<java.lang.String> vmMlikeSum = null;
        java.lang.String vmGoldGourdGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDynamicSum = null;
        androidx.databinding.ObservableField<java.lang.String> vmGoldGourd = null;
        java.lang.String vmLikeSumGet = null;
        com.cyvitix.module.user.viewModel.MineViewModel vm = mVm;
        java.lang.Boolean vmIsHaveDyBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> vmNickname = null;
        androidx.databinding.ObservableField<java.lang.String> vmId = null;
        androidx.databinding.ObservableField<java.lang.String> vmLikeSum = null;
        int ggDyViewGroupViewVISIBLEGgEmptyDyViewGroupViewGONEValue = 0;

        // Each mask combines a field bit with 0x2 and 0x400. For example, 0x403 = 0x400 | 0x2 |
        // 0x1, so the signature is re-read when it changed, when the view model was replaced, or
        // after invalidateAll, and is skipped when only 0x8 is set.
        if ((dirtyFlags & 0x403L) != 0) {


                if (vm != null) {
                    // read Vm.sign
                    vmSign = vm.getSign();
                }
                // Registration runs even when vmSign is null, which removes any listener still
                // attached to the previous signature field in slot 0.
                updateRegistration(0, vmSign);


                if (vmSign != null) {
                    // read Vm.sign.get()
                    vmSignGet = vmSign.get();
                }
        }
        if ((dirtyFlags & 0x406L) != 0) {


                if (vm != null) {
                    // read Vm.isHaveDy
                    vmIsHaveDy = vm.isHaveDy();
                }
                // Slot 2 must hold the current isHaveDy field, so that a later set on it reaches
                // onChangeVmIsHaveDy and marks 0x4.
                updateRegistration(2, vmIsHaveDy);


                if (vmIsHaveDy != null) {
                    // read Vm.isHaveDy.get()
                    vmIsHaveDyBoolean = vmIsHaveDy.get();
                }
            // safeUnbox turns a null Boolean into false. A missing view model, a missing field or
            // an unset value therefore all count as false.
            vmIsHaveDyGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsHaveDyBoolean);
            if((dirtyFlags & 0x406L) != 0) {
                if(vmIsHaveDyGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read Vm.isHaveDy.get() ? View.VISIBLE : View.GONE
                ggDyViewGroupViewVISIBLEGgEmptyDyViewGroupViewGONE = ((vmIsHaveDyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Vm.isHaveDy.get() ? View.GONE : View.VISIBLE
                ggDyViewGroupViewVISIBLEGgEmptyDyViewGroupViewGONEValue = ((vmIsHaveDyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x40a = 0x400 | 0x8 | 0x2. mlikeSum ends up in tvFollowMeCount.
        if ((dirtyFlags & 0x40aL) != 0) {


                if (vm != null) {
                    // read Vm.mlikeSum
                    vmMlikeSum = vm.getMlikeSum();
                }
                updateRegistration(3, vmMlikeSum);


                if (vmMlikeSum != null) {
                    // read Vm.mlikeSum.get()
                    vmMlikeSumGet = vmMlikeSum.get();
                }
        }
        if ((dirtyFlags & 0x412L) != 0) {


                if (vm != null) {
                    // read Vm.dynamicSum
                    vmDynamicSum = vm.getDynamicSum();
                }
                updateRegistration(4, vmDynamicSum);


                if (vmDynamicSum != null) {
                    // read Vm.dynamicSum.get()
                    vmDynamicSumGet = vmDynamicSum.get();
                }
        }
        if ((dirtyFlags & 0x422L) != 0) {


                if (vm != null) {
                    // read Vm.goldGourd
                    vmGoldGourd = vm.getGoldGourd();
                }
                updateRegistration(5, vmGoldGourd);


                if (vmGoldGourd != null) {
                    // read Vm.goldGourd.get()
                    vmGoldGourdGet = vmGoldGourd.get();
                }
        }
        // 0x442 = 0x400 | 0x40 | 0x2. likeSum ends up in tvMeFollowCount, not tvFollowMeCount.
        if ((dirtyFlags & 0x442L) != 0) {


                if (vm != null) {
                    // read Vm.likeSum
                    vmLikeSum = vm.getLikeSum();
                }
                updateRegistration(6, vmLikeSum);


                if (vmLikeSum != null) {
                    // read Vm.likeSum.get()
                    vmLikeSumGet = vmLikeSum.get();
                }
        }
        if ((dirtyFlags & 0x482L) != 0) {


                if (vm != null) {
                    // read Vm.nickname
                    vmNickname = vm.getNickname();
                }
                updateRegistration(7, vmNickname);


                if (vmNickname != null) {
                    // read Vm.nickname.get()
                    vmNicknameGet = vmNickname.get();
                }
        }
        if ((dirtyFlags & 0x502L) != 0) {


                if (vm != null) {
                    // read Vm.id
                    vmId = vm.getId();
                }
                updateRegistration(8, vmId);


                if (vmId != null) {
                    // read Vm.id.get()
                    vmIdGet = vmId.get();
                }
        }
        // This block and the next share the mask 0x602. This one reads imageurl and re-registers
        // slot 9, and the next one passes the url to the image view.
        if ((dirtyFlags & 0x602L) != 0) {


                if (vm != null) {
                    // read Vm.imageurl
                    vmImageurl = vm.getImageurl();
                }
                updateRegistration(9, vmImageurl);


                if (vmImageurl != null) {
                    // read Vm.imageurl.get()
                    vmImageurlGet = vmImageurl.get();
                }
        }
        // Passes the url and a null third argument to ViewAdapter.setImageUri. With no view model,
        // the url is null as well.
        if ((dirtyFlags & 0x602L) != 0) {

            com.daltelor.binding.ViewAdapter.setImageUri(this.civMineHead, vmImageurlGet, (java.lang.String) null);
        }
        // The two groups always receive opposite values. When isHaveDy is true, ggDyViewGroup is
        // VISIBLE and ggEmptyDyViewGroup is GONE; when it is false or null, the reverse.
        if ((dirtyFlags & 0x406L) != 0) {

            this.ggDyViewGroup.setVisibility(ggDyViewGroupViewVISIBLEGgEmptyDyViewGroupViewGONE);
            this.ggEmptyDyViewGroup.setVisibility(ggDyViewGroupViewVISIBLEGgEmptyDyViewGroupViewGONEValue);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // TextViewBindingAdapter.setText skips the TextView call when the new text equals the
            // current text, so a full rebind of unchanged fields makes no redundant updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmSignGet);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDyCount, vmDynamicSumGet);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowMeCount, vmMlikeSumGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, vmIdGet);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJinhuluCount, vmGoldGourdGet);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeFollowCount, vmLikeSumGet);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            // The order of these writes does not matter, because each block touches a different
            // view and only reads locals filled in the first phase.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, vmNicknameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
