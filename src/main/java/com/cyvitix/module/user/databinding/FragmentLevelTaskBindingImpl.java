/*
 * Concrete binding for fragment_level_task that shows or hides the two empty TextViews from the
 * view model. mapBindings fills eight slots, the root plus seven id'd views. setVm and any change
 * in the two observed values raise flag 1 and schedule executeBindings. That method re-registers
 * the observables returned by isUpEmpty and isDailyEmpty in local slots 0 and 1, then sets each
 * TextView VISIBLE when its value is TRUE and GONE otherwise.
 */
package com.cyvitix.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class FragmentLevelTaskBindingImpl extends FragmentLevelTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_daily_task, 1);
        sViewsWithIds.put(R.id.rv_up_task, 2);
        sViewsWithIds.put(R.id.tv_daily_task_empty, 3);
        sViewsWithIds.put(R.id.tv_daily_task_title, 4);
        sViewsWithIds.put(R.id.tv_take_exp, 5);
        sViewsWithIds.put(R.id.tv_up_task_empty, 6);
        sViewsWithIds.put(R.id.tv_up_task_title, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLevelTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot 0 plus the seven mapped ids at slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLevelTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved, and executeBindings registers observables into
        // slots 0 and 1.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.LevelTaskViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.LevelTaskViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // A single flag covers the whole binding, so a new model always reruns the full pass.
            mDirtyFlags |= 1L;
        }
        // Tells listeners on this binding that vm changed before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Any registered observable raises the same flag, whichever slot it sits in; returning
            // true makes the base class schedule a rebind.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the model is read, so a change arriving during the pass raises the
            // flag again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.cyvitix.module.user.viewModel.LevelTaskViewModel vm = mVm;
        // Registering null when vm is null drops the listener held in that slot, so values of a
        // previous model stop triggering rebinds.
        updateRegistration(0, vm == null ? null : vm.isUpEmpty());
        updateRegistration(1, vm == null ? null : vm.isDailyEmpty());
        // When vm is null neither visibility is touched, and both TextViews keep whatever state
        // they had.
        if (vm != null) {
            // Boolean.TRUE.equals treats false and a null value alike: for example, get()
            // returning null hides the TextView with GONE.
            tvUpTaskEmpty.setVisibility(Boolean.TRUE.equals(vm.isUpEmpty().get()) ? View.VISIBLE : View.GONE);
            tvDailyTaskEmpty.setVisibility(Boolean.TRUE.equals(vm.isDailyEmpty().get()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Every bit starts set until invalidateAll in the constructor narrows it to 1; any nonzero
     * value means a pass is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
