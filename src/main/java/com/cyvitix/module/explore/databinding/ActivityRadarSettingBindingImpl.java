/*
 * Binds the radar settings screen to a RadarSettingViewModel. The constructor maps the inflated
 * layout into a 22-slot array and passes the views to the base class. Six check boxes and a
 * RecyclerView are then kept in step with the view model. Changes arrive through setVm or through
 * listeners on the view model and its sex and meetTypes fields; each sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock, rereads
 * only the values whose bits are set, and writes them into the views. An included toolbar binding
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.cyvitix.module.explore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.BR;
import com.daltelor.R;

public class ActivityRadarSettingBindingImpl extends ActivityRadarSettingBinding  {
    /**
     * Declares that bindings slot 8 holds the common_center_toolbar layout included inside the
     * root in slot 0, so mapBindings stores that include's binding object there instead of a plain
     * view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 9 through 21; the views in slots 1 to 7 have no entry here,
     * and the constructor clears their tags after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
                    int[] layouts = new int[]{R.layout.common_center_toolbar};
        // Sized to 22, the same slot count that is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"common_center_toolbar"},
            new int[] {8},
            layouts);
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.fl_love, 9);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.fl_friend, 10);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.fl_sport, 11);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.fl_out, 12);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.fl_male, 13);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.fl_female, 14);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_radar_age, 15);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.seek_radar_generation, 16);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.view_pager_tag, 17);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.switch_look_life_button, 18);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.switch_button_bag, 19);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.ll_btn_container, 20);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_publish, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // included layouts
    @NonNull
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView01;

    /**
     * mapBindings walks the inflated root once and fills a 22-element array, indexed as sIncludes
     * and sViewsWithIds describe; the private constructor then casts each slot to its view type.
     */
    public ActivityRadarSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRadarSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the view model, 1 for vm.sex and 2 for
        // vm.meetTypes, matching the cases in onFieldChange. Each cast must match the slot numbers
        // in the static maps, or the cast fails when the layout is bound.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.daltelor.seekbar.RangeSeekBar) bindings[16]
            , (com.suke.widget.SwitchButton) bindings[19]
            , (com.suke.widget.SwitchButton) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (com.daltelor.widget.WrapContentHeightViewPager) bindings[17]
            );
        // Clears the tags that marked these bound views for mapping, so the views no longer carry
        // them.
        this.cbFemale.setTag(null);
        this.cbFriend.setTag(null);
        this.cbLove.setTag(null);
        this.cbMale.setTag(null);
        this.cbOut.setTag(null);
        this.cbSport.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 8 holds the toolbar's binding object, not a view. Registering it as contained links
        // it to this binding so it is rebound with it.
        this.mboundView01 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.rvTagTop.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings writes every value into the views.
        invalidateAll();
    }

    /**
     * Bit 0x8 is set by no listener. Each mask in executeBindings (0x9, 0xb, 0xd) includes it, so
     * setting it alone makes all three groups of views rebind. The included toolbar is invalidated
     * as well so it does not keep old values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included toolbar has
     * pending bindings of its own.
     */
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

    /**
     * Only BR.vm is accepted. Any other id returns false and changes nothing, so a caller can tell
     * the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.explore.vm.RadarSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Puts a listener on the new view model in slot 0 so its whole-object changes reach
     * onFieldChange. It then marks bit 0x1, which lies in all three masks, so the adapter, sex and
     * meetTypes are all reread on the next pass.
     */
    @Override
    public void setVm(@Nullable com.cyvitix.module.explore.vm.RadarSettingViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner on to the included toolbar binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from an observed slot to its handler; the slot numbers are those given
     * to updateRegistration. A true result tells the base class a rebind is needed, and an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.explore.vm.RadarSettingViewModel) object, fieldId);
            case 1 :
                return onChangeVmSex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmMeetTypes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of all properties (BR._all) marks bit 0x1; a change of one named property
     * returns false and is ignored.
     */
    private boolean onChangeVm(com.cyvitix.module.explore.vm.RadarSettingViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole change of the sex field marks bit 0x2, which refreshes only the sex boxes under mask
     * 0xb.
     */
    private boolean onChangeVmSex(androidx.databinding.ObservableField<java.lang.Integer> VmSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole change of the meetTypes field marks bit 0x4, which refreshes only the four meet-type
     * boxes under mask 0xd.
     */
    private boolean onChangeVmMeetTypes(androidx.databinding.ObservableField<java.lang.String> VmMeetTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and zeroes the field in one locked step. A change that arrives while
     * the views are being updated sets a fresh bit and triggers another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: sex 0 and no meet types.
        // With them every box stays unchecked and the adapter stays null.
        int vmSexValue = 0;
        boolean vmSexEqualsOne = false;
        boolean vmSexEqualsTwo = false;
        boolean vmMeetTypesContains1 = false;
        boolean vmMeetTypesContains2 = false;
        boolean vmMeetTypesContains3 = false;
        boolean vmMeetTypesContains4 = false;
        com.cyvitix.module.explore.adapter.RadarTagAdapter vmAdapter = null;
        com.cyvitix.module.explore.vm.RadarSettingViewModel vm = mVm;
        java.lang.Integer vmSexGet = null;
        java.lang.String vmMeetTypesGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMeetTypes = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmSex = null;

        // 0xf covers the view-model bit, both field bits and the invalidate bit; when none is set,
        // nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


                // The adapter is reread only when the view model itself changed or everything was
                // invalidated; a change to sex or meetTypes alone leaves it as it is.
                if ((dirtyFlags & 0x9L) != 0) {
                        if (vm != null) {
                            // read vm.adapter
                            vmAdapter = vm.getAdapter();
                        }
                }
                // Mask 0xb combines the view-model, sex and invalidate bits.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (vm != null) {
                            // read vm.sex
                            vmSex = vm.getSex();
                        }
                        // Moves the slot-1 listener onto whichever sex field the current view
                        // model returns, so a new view model is watched through its own field.
                        updateRegistration(1, vmSex);


                        if (vmSex != null) {
                            // read vm.sex.get()
                            vmSexGet = vmSex.get();
                        }


                        // safeUnbox turns a null Integer into 0, so a missing sex value matches
                        // none of 1, 2 or 3.
                        vmSexValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSexGet);


                        vmSexEqualsOne = vmSexValue == 1;
                        vmSexEqualsTwo = vmSexValue == 2;
                    // Records each sex test in higher bits of the local copy. The three-way test
                    // further down reads 0x1000 (sex is not 1) and 0x4000 (sex is not 2) through
                    // mask 0x5000.
                    if ((dirtyFlags & 0xbL) != 0) {
                        if(vmSexEqualsOne) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0xbL) != 0) {
                        if(vmSexEqualsTwo) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                // Mask 0xd combines the view-model, meetTypes and invalidate bits.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.meetTypes
                            vmMeetTypes = vm.getMeetTypes();
                        }
                        // Moves the slot-2 listener onto the current meetTypes field.
                        updateRegistration(2, vmMeetTypes);


                        if (vmMeetTypes != null) {
                            // read vm.meetTypes.get()
                            vmMeetTypesGet = vmMeetTypes.get();
                        }


                        // Each meet type is a substring test on the stored string. For example,
                        // "1,3" is true for 1 and 3 and false for 2 and 4, so the love and sport
                        // boxes get checked. A null string leaves all four false.
                        if (vmMeetTypesGet != null) {
                            vmMeetTypesContains3 = vmMeetTypesGet.contains("3");
                            vmMeetTypesContains4 = vmMeetTypesGet.contains("4");
                            vmMeetTypesContains1 = vmMeetTypesGet.contains("1");
                            vmMeetTypesContains2 = vmMeetTypesGet.contains("2");
                        }
                    // Bits 0x10 through 0x800 record each meet-type result in the local copy of
                    // the flags.
                    if ((dirtyFlags & 0xdL) != 0) {
                        if(vmMeetTypesContains3) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        if(vmMeetTypesContains4) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        if(vmMeetTypesContains1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        if(vmMeetTypesContains2) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
        }

        // sex == 3 checks both the male and the female box
        boolean vmSexEqualsThree = (dirtyFlags & 0x5000L) != 0 && vmSexValue == 3;
        // Sex 1 checks only male, 2 only female and 3 both; anything else checks neither. Trace
        // for sex 2: bits 0x1000 and 0x8000 are set, 0x5000 matches but 2 is not 3, so male is
        // false and female is true.
        boolean cbMaleChecked = false;
        boolean cbFemaleChecked = false;

        if ((dirtyFlags & 0xbL) != 0) {
                cbMaleChecked = vmSexEqualsOne ? true : vmSexEqualsThree;
                cbFemaleChecked = vmSexEqualsTwo ? true : vmSexEqualsThree;

                // Bits 0x10000 through 0x80000 record the two checked states in the local copy.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (cbMaleChecked) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (cbFemaleChecked) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
        }
        // The sex boxes are written only when their inputs may have changed, so a change to
        // meetTypes alone leaves them untouched.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFemale, cbFemaleChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMale, cbMaleChecked);
        }
        // The meet-type boxes are written only under mask 0xd. Digits map to boxes as 1 love, 2
        // friend, 3 sport and 4 out.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFriend, vmMeetTypesContains2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLove, vmMeetTypesContains1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbOut, vmMeetTypesContains4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSport, vmMeetTypesContains3);
        }
        // A null view model leaves vmAdapter null, which removes the adapter from the list.
        if ((dirtyFlags & 0x9L) != 0) {

            this.rvTagTop.setAdapter(vmAdapter);
        }
        // Runs the included toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
