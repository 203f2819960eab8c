/*
 * Wires activity_add_friend to an AddFriendViewModel through a single dirty bit. The constructor
 * maps the inflated tree into a ten-slot array and reads the fields and the two included bindings
 * (toolbar and refresh list) from it, then requests the first bind. setVm, setVariable and any
 * BR._all notice from a watched observable set the bit and schedule a pass. executeBindings clears
 * the bit, re-registers vm.empty, vm.error and vm.msg, and recomputes the empty text and the
 * refresh list's model. It then runs the pending bindings of both includes.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;

/**
 * Binds activity_add_friend to an AddFriendViewModel: search, scan, share, radar and my id over the paged list of nearby users (vm.getModel()), with the empty or error text.
 */
public class ActivityAddFriendBindingImpl extends ActivityAddFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 is the view that holds the refresh include, 2 is the empty
        // text, 3 to 7 are the views looked up by id, and 8 and 9 are the two included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"common_center_toolbar"},
            new int[] {8},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        sIncludes.setIncludes(1,
            new String[] {"common_refresh_layout"},
            new int[] {9},
            new int[] {com.daltelor.R.layout.common_refresh_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.message.R.id.fl_radar, 3);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.fl_scan, 4);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.fl_share, 5);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.tv_my_id, 6);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.tv_search, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView8;
    @Nullable
    private final com.daltelor.databinding.CommonRefreshLayoutBinding mboundView9;

    public ActivityAddFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAddFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmpty.setTag(null);
        this.mboundView8 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[8];
        // Registering each include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (com.daltelor.databinding.CommonRefreshLayoutBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        if (mboundView8 != null) mboundView8.invalidateAll();
        if (mboundView9 != null) mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8 != null && mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9 != null && mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the vm id is accepted, and a value of another type throws ClassCastException at the
        // cast.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.message.vm.AddFriendViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.message.vm.AddFriendViewModel Vm) {
        // Slot 0 watches the vm itself; passing null drops the watch on the previous vm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (mboundView8 != null) mboundView8.setLifecycleOwner(lifecycleOwner);
        if (mboundView9 != null) mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    /** Any change of the vm or of a field it binds rebinds the whole layout. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is not checked. A BR._all notice from the vm or from empty, error or msg
        // sets the same bit, while a notice with any other field id returns false and marks
        // nothing.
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
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets the bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitix.module.message.vm.AddFriendViewModel vm = mVm;
        if ((dirtyFlags & 0x1L) != 0) {
            // These are re-registered on every pass so the watches follow the current vm; with a
            // null vm, slots 1 to 3 are cleared.
            updateRegistration(1, vm != null ? vm.empty : null);
            updateRegistration(2, vm != null ? vm.error : null);
            updateRegistration(3, vm != null ? vm.msg : null);
            boolean empty = vm != null && vm.empty.get();
            boolean error = vm != null && vm.error.get();
            tvEmpty.setVisibility(empty || error ? android.view.View.VISIBLE : android.view.View.GONE);
            // The error branch can safely read vm.msg because error is true only when vm is
            // non-null. For example, empty true with error false shows nearby_no_user, error true
            // shows msg whatever empty is, and a null vm hides the text.
            tvEmpty.setText(error ? vm.msg.get() : tvEmpty.getResources().getString(com.cyvitix.module.message.R.string.nearby_no_user));
            if (mboundView9 != null) mboundView9.setModel(vm != null ? vm.getModel() : null);
        }
        // The includes run after this binding's own expressions, so the refresh include sees the
        // model that was just set.
        if (mboundView8 != null) executeBindingsOn(mboundView8);
        if (mboundView9 != null) executeBindingsOn(mboundView9);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
