/*
 * Connects the layout's views to an AmapSearchViewModel. The two edit texts show searchContent and
 * addressDetail, while the other views with ids are only looked up and handed to the parent. A
 * single dirty bit stands for the whole layout: setVm, invalidateAll and change callbacks set it
 * and request a rebind. executeBindings then clears it under the same lock, re-registers the two
 * observable fields and pushes both texts.
 */
package com.cyvitix.module.event.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.event.BR;

/**
 * Binds activity_amap_search to an AmapSearchViewModel: the map, the place search (two-way with vm.searchContent) and the detail address (two-way with vm.addressDetail) in the bottom sheet.
 */
public class ActivityAmapSearchBindingImpl extends ActivityAmapSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 3 to 15 place each view with an id in the array built by mapBindings. 0 is the
        // root and 1 and 2 are the edit texts, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.event.R.id.bottom_sheet, 3);
        sViewsWithIds.put(com.cyvitix.module.event.R.id.iv_arrow, 4);
        sViewsWithIds.put(com.cyvitix.module.event.R.id.ll_bottom_container, 5);
        sViewsWithIds.put(com.cyvitix.module.event.R.id.ll_frame, 6);
        sViewsWithIds.put(com.cyvitix.module.event.R.id.mv_amap, 7);
        sViewsWithIds.put(com.cyvitix.module.event.R.id.rc_ext_my_location, 8);
        sViewsWithIds.put(com.cyvitix.module.event.R.id.rc_frame, 9);
        sViewsWithIds.put(com.cyvitix.module.event.R.id.rv_recycler, 10);
        sViewsWithIds.put(com.cyvitix.module.event.R.id.rv_recycler_search, 11);
        sViewsWithIds.put(com.cyvitix.module.event.R.id.toolbar, 12);
        sViewsWithIds.put(com.cyvitix.module.event.R.id.tv_save, 13);
        sViewsWithIds.put(com.cyvitix.module.event.R.id.vv_shadow, 14);
        sViewsWithIds.put(com.cyvitix.module.event.R.id.center_title, 15);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Set on the first binding pass, so each edit text gets its watcher only once however often
     * the layout is rebound.
     */
    private boolean watching;
    /** The search field writes vm.searchContent back (two-way). */
    private final androidx.databinding.InverseBindingListener etSearchTextChanged = () -> {
        if (mVm != null) mVm.getSearchContent().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch));
    };
    /** The detail-address field writes vm.addressDetail back (two-way). */
    private final androidx.databinding.InverseBindingListener etSearchInfoTextChanged = () -> {
        if (mVm != null) mVm.getAddressDetail().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchInfo));
    };


    public ActivityAmapSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the view array, indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityAmapSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 for the vm, 1 for searchContent and 2 for addressDetail, matching
        // the updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.amap.api.maps.MapView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags on the root and edit texts are cleared after lookup; setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.etSearch.setTag(null);
        this.etSearchInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x1 is the only flag this layout uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.event.viewModel.AmapSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.event.viewModel.AmapSearchViewModel Vm) {
        // Slot 0 starts watching the new vm and drops the old one; passing null just stops
        // watching.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the binding's own observers of the vm property, then schedules a rebind that
        // reloads both texts.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /** Any change of the vm or of a field it binds rebinds the whole layout. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField changes arrive with BR._all, so they pass. A notification for a specific
        // property id returns false and leaves the texts as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets the bit again and is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitix.module.event.viewModel.AmapSearchViewModel vm = mVm;
        if ((dirtyFlags & 0x1L) != 0) {
            // Registrations are renewed on each pass, so if a vm's searchContent or addressDetail
            // object is replaced, the current object is the one observed.
            updateRegistration(1, vm != null ? vm.getSearchContent() : null);
            updateRegistration(2, vm != null ? vm.getAddressDetail() : null);
            // TextViewBindingAdapter.setText skips unchanged text, so text written back by the
            // watcher does not reset the field on the following rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(etSearch, vm != null ? vm.getSearchContent().get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(etSearchInfo, vm != null ? vm.getAddressDetail().get() : null);
            if (!watching) {
                watching = true;
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etSearchTextChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etSearchInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etSearchInfoTextChanged);
            }
        }
    }

    /**
     * All bits start set; invalidateAll in the constructor then narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
