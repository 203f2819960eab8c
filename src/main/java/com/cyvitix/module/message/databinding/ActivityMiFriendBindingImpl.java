/*
 * Concrete binding for activity_mi_friend that maps the inflated views into fields, owns the
 * included common_center_toolbar binding and feeds the view model's adapter into rv. setVm
 * registers vm as an observable, ORs 0x1 into mDirtyFlags and requests a rebind, while
 * invalidateAll overwrites the flags with 0x2. When executeBindings runs, it snapshots and clears
 * the flags under the lock, reads vm.getAdapter() if either bit is set, assigns the result to rv,
 * and then runs the toolbar's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also act on the toolbar, so the two layouts stay in step.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.adapter.MiFriendRmAdapter;
import com.cyvitix.module.message.vm.MiFriendViewModel;
import com.daltelor.R;
import com.daltelor.databinding.CommonCenterToolbarBinding;
import com.daltelor.widget.indexlib.indexbar.widget.IndexBar;

public class ActivityMiFriendBindingImpl extends ActivityMiFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root (0), rv (1), the included toolbar (2), indexBar (3) and
        // tvSideBarHint (4). The include is attached to the root at index 0, and its binding is
        // stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_center_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The two views looked up by resource id take slots 3 and 4 of the bindings array.
        sViewsWithIds.put(com.cyvitix.module.message.R.id.indexBar, 3);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.tvSideBarHint, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CommonCenterToolbarBinding mboundView01;

    public ActivityMiFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the five-slot array, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMiFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, the one setVm registers vm in.
        super(bindingComponent, root, 1
            , (IndexBar) bindings[3]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags left on the mapped views. setRootTag then stores this binding on root,
        // so a later bind(view) finds it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (CommonCenterToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.rv.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit, and invalidateAll narrows that to 0x2. The first
        // pass therefore sets rv's adapter even when vm is still null. In that case it sets null:
        // 0x2 & 0x3 = 2, vm is null, so adapter stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them. Bit 0x2 alone is enough, because
                // executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.vm returns false and changes nothing. A value that is not a
        // MiFriendViewModel throws ClassCastException from the cast.
        if (BR.vm == variableId) {
            setVm((MiFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MiFriendViewModel Vm) {
        // Moves the observer in slot 0 from the previous vm to the new one. A null vm only
        // unregisters.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's listeners, then schedules executeBindings instead of running it
        // inline.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding receives the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observer slot 0 is the vm registered in setVm. Any other slot reports no change.
                return onChangeVm((MiFriendViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(MiFriendViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) sets the vm bit and returns true to request a
        // rebind. Notifications for a single property return false, since executeBindings reads
        // only getAdapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A flag set by another thread while views
        // are being updated survives to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MiFriendViewModel vm = mVm;
        MiFriendRmAdapter adapter = null;

        // Mask 0x3 covers the vm bit and the invalidate-all bit. For example, after setVm the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the adapter is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    adapter = vm.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rv.setAdapter(adapter);
        }
        // The toolbar's pending bindings run after this layout's own view.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
        flag mapping end*/
}
