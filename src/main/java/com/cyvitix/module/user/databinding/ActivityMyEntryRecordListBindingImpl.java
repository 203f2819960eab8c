/*
 * Binds a list screen layout with a LinearLayout root, a title ConstraintLayout, a RecyclerView
 * inside a SwipeRefreshLayout, and several TextViews. A static table gives each of the nine ids a
 * slot, and the constructor casts eight of the mapped views into the base class's typed fields. vm
 * here is a MyEntryRecordViewModel. As in the other bindings, one lock-guarded dirty flag tracks
 * whether a rebind is pending, setVm only stores the value, and executeBindings clears the flag
 * without touching any view.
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

public class ActivityMyEntryRecordListBindingImpl extends ActivityMyEntryRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9 in the order listed here, after the root in slot 0.
        sViewsWithIds.put(R.id.cl_top_title, 1);
        sViewsWithIds.put(R.id.recycler_mass_list, 2);
        sViewsWithIds.put(R.id.srl_content, 3);
        sViewsWithIds.put(R.id.tv_five, 4);
        sViewsWithIds.put(R.id.tv_four, 5);
        sViewsWithIds.put(R.id.tv_manager, 6);
        sViewsWithIds.put(R.id.tv_six, 7);
        sViewsWithIds.put(R.id.tv_three, 8);
        sViewsWithIds.put(R.id.tv_two, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyEntryRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMyEntryRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view passed on is cast from the slot its id received in the table, for example the
        // RecyclerView from slot 2 and the SwipeRefreshLayout from slot 3; a type that does not
        // match the layout throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind once the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One flag bit covers the whole binding.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The cast is to MyEntryRecordViewModel, so another BaseViewModel type would throw here.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.MyEntryRecordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.MyEntryRecordViewModel vm) {
        // Stores the value only; the views are not refreshed by this call.
        this.mVm = vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts fully set and is narrowed to 1L by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
