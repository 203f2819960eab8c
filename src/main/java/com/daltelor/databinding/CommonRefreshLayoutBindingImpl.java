/*
 * Connects a PagingViewModel to the refresh layout. The constructor maps the three views that have
 * ids, plus the root frame, out of the inflated tree and requests a first pass. setModel, and any
 * change in one of the model's five observed fields, set a dirty flag and request a rebind.
 * executeBindings then re-registers those fields and installs a layout manager if none is set. It
 * also swaps the adapter, moves the scroll and refresh listeners from the previously bound model
 * to the current one, and copies the loading, refreshable, empty, error and msg state into the
 * views.
 */
package com.daltelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.BR;
import com.daltelor.R;

public class CommonRefreshLayoutBindingImpl extends CommonRefreshLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view with an id gets its own index in the bindings array. Index 0 is the root
        // frame, so mapBindings is given four slots.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CommonRefreshLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonRefreshLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, one for each observable field registered in executeBindings
        // (indices 0 to 4).
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried in the inflated tree, then setRootTag links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. executeBindings here rebinds everything
                // whichever bit is set, so 0x2L forces a full pass just as 0x1L would.
                mDirtyFlags = 0x2L;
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
        // Only the BR.model id is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.model == variableId) {
            // The cast throws ClassCastException if a value that is not a PagingViewModel is
            // passed for this id.
            setModel((com.daltelor.base.recycler.PagingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.daltelor.base.recycler.PagingViewModel Model) {
        // The field is written before the flag is raised, so the rebind this schedules reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its bindable model property changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 loading, 1 refreshable, 2 empty, 3 error, 4 msg: any change of them rebinds
        synchronized(this) {
            // The flag is set the same way whatever localFieldId is. Returning true tells the base
            // class to schedule a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared up front and never read, so every call redoes the whole
            // binding. A change that arrives during the pass sets them again and schedules another
            // pass.
            mDirtyFlags = 0;
        }
        // Read once into a local, so the rest of the pass works on a single model even if setModel
        // runs in the meantime.
        com.daltelor.base.recycler.PagingViewModel model = mModel;
        if (model == null) {
            // Empties all five slots, so fields of the previous model no longer trigger rebinds.
            for (int i = 0; i < 5; i++) {
                updateRegistration(i, (androidx.databinding.Observable) null);
            }
            // Detaches listeners only when a model was bound, then forgets that model. The
            // adapter, the layout manager and the texts are left as they were.
            if (boundModel != null) {
                recyclerView.removeOnScrollListener(boundModel.onScrollListener);
                refreshLayout.setOnRefreshListener(null);
                boundModel = null;
            }
            return;
        }
        // updateRegistration replaces whatever observable held each slot, so a model swap moves
        // observation to the new model's fields.
        updateRegistration(0, model.loading);
        updateRegistration(1, model.refreshable);
        updateRegistration(2, model.empty);
        updateRegistration(3, model.error);
        updateRegistration(4, model.msg);
        // A layout manager that the caller already set is kept. Only a list without one gets a
        // vertical LinearLayoutManager.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext()));
        }
        // Compared by reference, so setAdapter runs only when the model's adapter is a different
        // object, not on every rebind.
        if (recyclerView.getAdapter() != model.adapter) {
            recyclerView.setAdapter(model.adapter);
        }
        // Listeners move only when the model changes. The old model's scroll listener is removed
        // first so the list never holds two, and the model itself becomes the refresh listener.
        if (boundModel != model) {
            if (boundModel != null) {
                recyclerView.removeOnScrollListener(boundModel.onScrollListener);
            }
            recyclerView.addOnScrollListener(model.onScrollListener);
            refreshLayout.setOnRefreshListener(model);
            boundModel = model;
        }
        refreshLayout.setRefreshing(model.loading.get());
        refreshLayout.setEnabled(model.refreshable.get());
        // Example: loading false and empty true gives showTip true, so the text is shown. Loading
        // true hides it whatever empty and error hold.
        boolean showTip = !model.loading.get() && (model.empty.get() || model.error.get());
        tvEmpty.setVisibility(showTip ? android.view.View.VISIBLE : android.view.View.GONE);
        Object msg = model.msg.get();
        // A null msg leaves the previous text in place. Any other value is shown through its
        // toString.
        if (msg != null) {
            tvEmpty.setText(msg.toString());
        }
    }
    /**
     * The model whose listeners are currently attached. It is null before the first bind and after
     * a pass with a null model.
     */
    private com.daltelor.base.recycler.PagingViewModel boundModel;
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
