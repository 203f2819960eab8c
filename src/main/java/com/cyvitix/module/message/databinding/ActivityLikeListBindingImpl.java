/*
 * Concrete binding for activity_like_list that shows either the RecyclerView or the empty text,
 * depending on whether the view model's mDatas list holds anything, and hands the view model's
 * adapter to the RecyclerView. State flows through one dirty bit in mDirtyFlags: setVm,
 * invalidateAll and whole-object change callbacks set it, requestRebind schedules executeBindings,
 * and executeBindings clears the flags under the lock before applying the bindings. The included
 * toolbar binding in slot 3 is kept in step, because invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to it.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;

/**
 * Binds activity_like_list to a LikeListViewModel: the likes the user received (vm.adapter over vm.mDatas) or, when there are none, the empty text.
 */
public class ActivityLikeListBindingImpl extends ActivityLikeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 the empty text, 2 the list and 3 the included
        // toolbar, which is declared on the root (index 0) and lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"common_toolbar"},
            new int[] {3},
            new int[] {com.daltelor.R.layout.common_toolbar});
        // Null: the list and the empty text are found by their binding tags rather than by id.
        sViewsWithIds = null;
    }

    @Nullable
    private final com.daltelor.databinding.CommonToolbarBinding mboundView3;

    public ActivityLikeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityLikeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the view model that setVm registers.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        // Clears the binding tags mapBindings used to find these views, so the tags are free for
        // other use.
        this.layoutBase.setTag(null);
        this.rv.setTag(null);
        this.tvEmpty.setTag(null);
        this.mboundView3 = (com.daltelor.databinding.CommonToolbarBinding) bindings[3];
        // Makes the toolbar binding a child of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Marks the layout dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x1 is the only bit in use, so every full invalidation sets
            // the same single flag.
            mDirtyFlags = 0x1L;
        }
        if (mboundView3 != null) mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (mboundView3 != null && mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.message.vm.LikeListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.message.vm.LikeListViewModel Vm) {
        // Swaps the observable in local slot 0, removing the old view model's callback and adding
        // the new one's; passing null only unregisters.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything observing this binding's vm property before the rebind is queued.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (mboundView3 != null) mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /** Any change of the vm or of a field it binds rebinds the whole layout. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) marks the layout dirty; a change to a single named
        // property returns false and triggers no rebind.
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
            // Copying and then zeroing under the lock means a change that arrives during binding
            // sets the flag again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitix.module.message.vm.LikeListViewModel vm = mVm;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null vm or a list of size 0 gives have=false, which shows tvEmpty and hides rv;
            // with three items have=true, so rv is VISIBLE and tvEmpty GONE. getMDatas() must not
            // return null while a vm is set.
            boolean have = vm != null && vm.getMDatas().size() > 0;
            rv.setVisibility(have ? android.view.View.VISIBLE : android.view.View.GONE);
            tvEmpty.setVisibility(have ? android.view.View.GONE : android.view.View.VISIBLE);
            // With no vm the adapter is set to null, so the list stops showing the previous view
            // model's items.
            rv.setAdapter(vm != null ? vm.getAdapter() : null);
        }
        // Runs the toolbar's pending bindings after this layout's, on every pass, whether or not
        // bit 0x1 was set.
        if (mboundView3 != null) executeBindingsOn(mboundView3);
    }

    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll sees
     * pending work; invalidateAll then narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
