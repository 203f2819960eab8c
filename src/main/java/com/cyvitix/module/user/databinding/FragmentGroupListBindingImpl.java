/*
 * Drives the group list layout from a GroupListViewModel: its isEmpty, haveData and loading
 * observables control the search-empty text, the search result list and the refresh spinner. setVm
 * and the observable callbacks only set bits in mDirtyFlags, and executeBindings applies them
 * later. Bits 0x1, 0x2, 0x4 and 0x8 stand for isEmpty, haveData, vm and loading, and 0x10 forces a
 * full rebind. Slots 0 to 3 in onFieldChange follow the same order. The search field, search
 * container and gift record list are only mapped and exposed, and executeBindings never touches
 * them.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class FragmentGroupListBindingImpl extends FragmentGroupListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places the views with these ids at indices 4, 5 and 6 of its seven-entry
        // array. Indices 0 to 3 hold the root, the refresh layout, the search list and the empty
        // text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cet_search, 4);
        sViewsWithIds.put(R.id.recycler_gift_record, 5);
        sViewsWithIds.put(R.id.fl_search_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept here rather than in the base class, so only this class reaches the refresh layout.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * Starts with every bit set, until the constructor's invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 isEmpty, 1 haveData, 2 vm and 3 loading.
        super(bindingComponent, root, 4
            , (com.daltelor.widget.ClearEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerSearch.setTag(null);
        this.tvSearchEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask of executeBindings, so all views are rebound, and the
                // color scheme is set only by this bit.
                mDirtyFlags = 0x10L;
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
        // Only BR.vm is accepted, and any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.GroupListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.GroupListViewModel Vm) {
        // Bit 0x4 lies in masks 0x15, 0x16, 0x1c and 0x14, so a new view model refreshes both
        // visibilities, the spinner and the refresh listener, but not the colors.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler marks its bit only for a whole-object notification (BR._all), and a true
        // return lets the base class schedule a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmHaveData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVm((com.cyvitix.module.user.viewModel.GroupListViewModel) object, fieldId);
            case 3 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> VmIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHaveData(androidx.databinding.ObservableField<java.lang.Boolean> VmHaveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.user.viewModel.GroupListViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means changes during this pass get a new
        // pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recyclerSearchVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsEmpty = null;
        boolean vmIsEmptyGet = false;
        com.cyvitix.module.user.viewModel.GroupListViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmHaveData = null;
        androidx.databinding.ObservableBoolean vmLoading = null;
        int tvSearchEmptyVisibility = 0;
        boolean vmLoadingGet = false;
        boolean vmHaveDataGet = false;

        // 0x1f covers every observed input plus the full-rebind bit. Otherwise the read phase is
        // skipped and the later masks all miss.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is isEmpty, vm or full rebind.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.isEmpty
                        vmIsEmpty = vm.isEmpty();
                    }
                    updateRegistration(0, vmIsEmpty);

                    // read vm.isEmpty.get(), null counts as false
                    vmIsEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmpty != null ? vmIsEmpty.get() : null);
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmIsEmptyGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // Example: isEmpty true gives VISIBLE, and false or null gives GONE.
                    tvSearchEmptyVisibility = ((vmIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x16 is haveData, vm or full rebind.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.haveData
                        vmHaveData = vm.getHaveData();
                    }
                    updateRegistration(1, vmHaveData);

                    // read vm.haveData.get(), null counts as false
                    vmHaveDataGet = androidx.databinding.ViewDataBinding.safeUnbox(vmHaveData != null ? vmHaveData.get() : null);
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmHaveDataGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // Example: haveData true shows the search list and false hides it. This is
                    // decided apart from isEmpty, so the list and the empty text can both be
                    // visible when both fields are true.
                    recyclerSearchVisibility = ((vmHaveDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is loading, vm or full rebind. A null vm or field leaves loading false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.loading;
                    }
                    updateRegistration(3, vmLoading);


                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (vmLoading != null) {
                            // read vm.loading.get()
                            vmLoadingGet = vmLoading.get();
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The colors come from a resource array with no observable behind it, so only a full
            // rebind sets them.
            this.refreshLayout.setColorSchemeColors(this.refreshLayout.getResources().getIntArray(R.array.colorScheme));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 is a new view model or a full rebind. The view model itself is the refresh
            // listener, and a null vm sets a null listener.
            this.refreshLayout.setOnRefreshListener(vm);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The spinner shows exactly while loading is true.
            this.refreshLayout.setRefreshing(vmLoadingGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.recyclerSearch.setVisibility(recyclerSearchVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.tvSearchEmpty.setVisibility(tvSearchEmptyVisibility);
        }
    }
}
