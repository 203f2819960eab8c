/*
 * Binds a CheckFriendViewModel to a friend-picking screen. The constructor maps the inflated views
 * into a 13-slot array and marks everything dirty. setVm and the observable-field callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then reads those bits once to decide
 * which view-model values to re-read and which views to update. The view model itself is watched
 * as local slot 1, and its isEmpty, rightTopText, haveChecked and haveData fields as slots 0, 2, 3
 * and 4. Three lists, the search box and text views mboundView1 and tvSearchEmpty are fed from the
 * view model; the id-only views in slots 7 to 12 are just exposed as fields.
 */
package com.cyvitix.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.R;

public class ActivityCheckFriendBindingImpl extends ActivityCheckFriendBinding  {

    /**
     * No included layouts, so mapBindings has no child bindings to create for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expressions to slots 7 to 12 of the bindings array,
     * so the base class can still expose them as fields; slots 0 to 6 hold the views that do carry
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.center_title, 8);
        sViewsWithIds.put(R.id.linearLayout_focus, 9);
        sViewsWithIds.put(R.id.indexBar, 10);
        sViewsWithIds.put(R.id.tvSideBarHint, 11);
        sViewsWithIds.put(R.id.fl_search_container, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The text view in slot 1 receives the right-top text, its colour and the finish click, and
     * has no public field in the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    // bit set of pending changes
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 13-slot array (indices 0 to 12) before the private
     * constructor casts each slot into its field.
     */
    public ActivityCheckFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCheckFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange and the
        // ids passed to updateRegistration; each cast requires its slot to hold that widget type,
        // otherwise a ClassCastException is thrown.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (com.daltelor.widget.indexlib.indexbar.widget.IndexBar) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags removes the binding markers left on the bound views once mapping is
        // done.
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rv.setTag(null);
        this.rvChecked.setTag(null);
        this.rvSearch.setTag(null);
        this.tvSearchEmpty.setTag(null);
        // setRootTag stores this binding on the root so it can be found from the view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 isEmpty, 0x2 vm, 0x4 rightTopText, 0x8 haveChecked, 0x10 haveData, 0x20 full
     * refresh. Setting 0x20 alone is enough because every mask tested in executeBindings includes
     * it, e.g. 0x20 & 0x26 is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit left by the constructor, means
        // executeBindings has not yet consumed the changes.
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
        // Only the vm variable is handled; any other id returns false so the caller knows this
        // layout does not declare it.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.message.vm.CheckFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.message.vm.CheckFriendViewModel Vm) {
        // Registers the view model itself as observable slot 1, replacing any earlier one; the 0x2
        // bit then forces every vm-dependent branch in executeBindings to re-read its fields.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((com.cyvitix.module.message.vm.CheckFriendViewModel) object, fieldId);
            case 2 :
                return onChangeVmRightTopText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmHaveChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmHaveData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> VmIsEmpty, int fieldId) {
        // Only a whole-object change (BR._all) marks isEmpty dirty; a notification for a single
        // property id is ignored and returns false, and the other field handlers below follow the
        // same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change on the view model sets the same 0x2 bit as setVm, so all its fields and
     * adapters are read again on the next bind.
     */
    private boolean onChangeVm(com.cyvitix.module.message.vm.CheckFriendViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightTopText(androidx.databinding.ObservableField<java.lang.String> VmRightTopText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHaveChecked(androidx.databinding.ObservableField<java.lang.Boolean> VmHaveChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHaveData(androidx.databinding.ObservableField<java.lang.Boolean> VmHaveData, int fieldId) {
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
        // Snapshot and clear the bits under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRightTopTextGet = null;
        com.cyvitix.module.message.adapter.GroupCheckFriendRmAdapter vmAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> vmRightTopText = null;
        int vmHaveCheckedTextColor = 0;
        com.daltelor.binding.command.BindingCommand vmFinishClick = null;
        int vmIsEmptyVisibility = 0;
        com.cyvitix.module.message.adapter.CheckedFriendAdapter vmCheckedFriendAdapter = null;
        android.text.TextWatcher vmTextWatcher = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmHaveChecked = null;
        java.lang.Boolean vmIsEmptyGet = null;
        boolean vmIsEmptyUnboxed = false;
        int vmHaveCheckedVisibility = 0;
        java.lang.Boolean vmHaveCheckedGet = null;
        boolean vmHaveCheckedUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsEmpty = null;
        com.cyvitix.module.message.adapter.GroupCheckFriendRmAdapter vmSearchAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmHaveData = null;
        int vmHaveDataVisibility = 0;
        java.lang.Boolean vmHaveDataGet = null;
        boolean vmHaveDataUnboxed = false;

        // All reads below go through this one reference; a null vm leaves every value at its
        // default of null, false or 0.
        com.cyvitix.module.message.vm.CheckFriendViewModel vm = mVm;

        // 0x3f covers all six bits; if none is set, no value is computed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x22 is vm or full refresh: the adapters, click command and text watcher are plain
            // fields, not observables, so they are read only when the view model is replaced or
            // reports a BR._all change.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (vm != null) {
                        // read vm.searchAdapter
                        vmSearchAdapter = vm.searchAdapter;
                        // read vm.finishClick
                        vmFinishClick = vm.finishClick;
                        // read vm.checkedFriendAdapter
                        vmCheckedFriendAdapter = vm.checkedFriendAdapter;
                        // read vm.textWatcher
                        vmTextWatcher = vm.textWatcher;
                        // read vm.adapter
                        vmAdapter = vm.adapter;
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.isEmpty
                        vmIsEmpty = vm.isEmpty;
                    }
                    // Re-points slot 0 at the current isEmpty field; when vm is null this passes
                    // null and drops the old registration.
                    updateRegistration(0, vmIsEmpty);


                    if (vmIsEmpty != null) {
                        // read vm.isEmpty.get()
                        vmIsEmptyGet = vmIsEmpty.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing vm or an unset field
                    // hides the empty text: false gives 8 (GONE), true gives 0 (VISIBLE).
                    vmIsEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmptyGet);
                if((dirtyFlags & 0x23L) != 0) {
                    if(vmIsEmptyUnboxed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.isEmpty.get() ? View.VISIBLE : View.GONE
                    vmIsEmptyVisibility = ((vmIsEmptyUnboxed) ? (0) : (8));
            }
            // 0x26 is rightTopText, vm or full refresh; a rightTopText change alone (0x4) reaches
            // here but not the adapter block, since 0x4 & 0x22 is 0.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.rightTopText
                        vmRightTopText = vm.rightTopText;
                    }
                    updateRegistration(2, vmRightTopText);


                    if (vmRightTopText != null) {
                        // read vm.rightTopText.get()
                        vmRightTopTextGet = vmRightTopText.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.haveChecked
                        vmHaveChecked = vm.haveChecked;
                    }
                    updateRegistration(3, vmHaveChecked);


                    if (vmHaveChecked != null) {
                        // read vm.haveChecked.get()
                        vmHaveCheckedGet = vmHaveChecked.get();
                    }
                    // haveChecked drives two outputs: true gives color_222222 for mboundView1 and
                    // VISIBLE for rvChecked, while false or null gives color_F3F3F3 and GONE.
                    vmHaveCheckedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmHaveCheckedGet);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(vmHaveCheckedUnboxed) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.haveChecked.get() ? color_222222 : color_F3F3F3
                    vmHaveCheckedTextColor = getColorFromResource(this.mboundView1, ((vmHaveCheckedUnboxed) ? (R.color.color_222222) : (R.color.color_F3F3F3)));
                    // read vm.haveChecked.get() ? View.VISIBLE : View.GONE
                    vmHaveCheckedVisibility = ((vmHaveCheckedUnboxed) ? (0) : (8));
            }
            // 0x32 is haveData, vm or full refresh; haveData true shows rvSearch, and false or
            // null hides it.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.haveData
                        vmHaveData = vm.haveData;
                    }
                    updateRegistration(4, vmHaveData);


                    if (vmHaveData != null) {
                        // read vm.haveData.get()
                        vmHaveDataGet = vmHaveData.get();
                    }
                    vmHaveDataUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmHaveDataGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmHaveDataUnboxed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.haveData.get() ? View.VISIBLE : View.GONE
                    vmHaveDataVisibility = ((vmHaveDataUnboxed) ? (0) : (8));
            }
        }
        // Views are written only after all values are computed; each block uses the same mask as
        // the reads that feed it, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x22L) != 0) {

            this.etSearch.addTextChangedListener(vmTextWatcher);
            com.daltelor.binding.ViewAdapter.onClickCommand(this.mboundView1, vmFinishClick, false);
            this.rv.setAdapter(vmAdapter);
            this.rvChecked.setAdapter(vmCheckedFriendAdapter);
            this.rvSearch.setAdapter(vmSearchAdapter);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmRightTopTextGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView1.setTextColor(vmHaveCheckedTextColor);
            this.rvChecked.setVisibility(vmHaveCheckedVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.rvSearch.setVisibility(vmHaveDataVisibility);
        }
        // tvSearchEmpty is applied last but uses the same 0x23 mask as the isEmpty read above.
        if ((dirtyFlags & 0x23L) != 0) {

            this.tvSearchEmpty.setVisibility(vmIsEmptyVisibility);
        }
    }
}
