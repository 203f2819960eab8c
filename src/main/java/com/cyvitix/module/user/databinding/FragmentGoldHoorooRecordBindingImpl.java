/*
 * Keeps a swipe-refresh list and its empty-or-error message view in step with a
 * GoldHoorooRecordViewModel. setVm and the observable callbacks only set bits in mDirtyFlags, and
 * executeBindings later turns those bits into view updates. Bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20
 * stand for msg, the view model itself, error, refreshable, empty and loading, and 0x40 forces a
 * full rebind. executeBindings adds higher bits for the true or false outcome of error, empty and
 * their combination, and registers each observable it reads in slots 0 to 5, so a later change
 * reaches onFieldChange with that slot number. Every change to mDirtyFlags after construction
 * holds this object's lock.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class FragmentGoldHoorooRecordBindingImpl extends FragmentGoldHoorooRecordBinding  {

    /**
     * Null means this layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view is mapped by id alone, so mapBindings locates each of the four views
     * through the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentGoldHoorooRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-entry array: index 0 holds the root LinearLayout, 1 the refresh
        // layout, 2 the recycler view and 3 the empty text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGoldHoorooRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots that updateRegistration uses, numbered 0 to 5.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed by mapBindings, so clearing them leaves these views
        // untagged.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvEmpty.setTag(null);
        // Stores this binding on the root view so bind can find it again later.
        setRootTag(root);
        // Queues the first full bind before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than adding to them. 0x40 is part of every
                // mask checked in executeBindings, so the next pass rebinds every view, including
                // the color scheme that only this bit triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted, and any other id returns false so the caller learns that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.GoldHoorooRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.GoldHoorooRecordViewModel Vm) {
        // Registers the view model in slot 1, so its whole-object notifications reach onChangeVm.
        // Bit 0x2 is in every mask except the color-scheme one, so a new view model refreshes
        // every view but the colors.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that vm changed, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 msg, 1 vm, 2 error, 3 refreshable, 4
        // empty and 5 loading. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.cyvitix.module.user.viewModel.GoldHoorooRecordViewModel) object, fieldId);
            case 2 :
                return onChangeVmError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmRefreshable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMsg(androidx.databinding.ObservableField<java.lang.String> VmMsg, int fieldId) {
        // As in each handler below, only a whole-object notification (BR._all) marks the field
        // dirty, and returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.user.viewModel.GoldHoorooRecordViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(androidx.databinding.ObservableBoolean VmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshable(androidx.databinding.ObservableBoolean VmRefreshable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy of the bits and clearing them under the lock means a change that arrives
        // during this pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every read in this pass uses the same view model.
        com.cyvitix.module.user.viewModel.GoldHoorooRecordViewModel vm = mVm;
        java.lang.String vmMsgGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMsg = null;
        com.cyvitix.module.user.adapter.GoldHoorooRecordAdapter vmAdapter = null;
        androidx.databinding.ObservableBoolean vmError = null;
        java.lang.String tvEmptyText = null;
        boolean vmErrorGet = false;
        boolean emptyOrError = false;
        int recyclerViewVisibility = 0;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener vmOnScrollListener = null;
        boolean vmEmptyGet = false;
        androidx.databinding.ObservableBoolean vmRefreshable = null;
        androidx.databinding.ObservableBoolean vmEmpty = null;
        boolean vmRefreshableGet = false;
        int tvEmptyVisibility = 0;
        androidx.databinding.ObservableBoolean vmLoading = null;
        boolean vmLoadingGet = false;

        // 0x7f covers the six observed bits plus the full-rebind bit. With none set, no derived
        // bits are added either, so the pass changes no view.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x47 is msg, vm, error or full rebind, the inputs of the message text. Error is read
            // here so its outcome bit, 0x400 for true or 0x200 for false, can decide whether msg
            // is read. A null vm leaves error false.
            if ((dirtyFlags & 0x47L) != 0) {
                if (vm != null) {
                    // read vm.error
                    vmError = vm.error;
                }
                updateRegistration(2, vmError);
                if (vmError != null) {
                    // read vm.error.get()
                    vmErrorGet = vmError.get();
                }
                if(vmErrorGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Adapter and scroll listener are plain fields, not observables, so only a new view
            // model or a full rebind (0x42) refreshes them.
            if ((dirtyFlags & 0x42L) != 0) {
                if (vm != null) {
                    // read vm.onScrollListener and vm.adapter
                    vmOnScrollListener = vm.onScrollListener;
                    vmAdapter = vm.adapter;
                }
            }
            // 0x4a is refreshable, vm or full rebind.
            if ((dirtyFlags & 0x4aL) != 0) {
                if (vm != null) {
                    // read vm.refreshable
                    vmRefreshable = vm.refreshable;
                }
                updateRegistration(3, vmRefreshable);
                if (vmRefreshable != null) {
                    // read vm.refreshable.get()
                    vmRefreshableGet = vmRefreshable.get();
                }
            }
            // 0x56 is error, vm, empty or full rebind, the inputs of both visibilities. Empty's
            // outcome sets 0x100 when true or 0x80 when false, and 0x80 makes the next block read
            // error even when only empty changed.
            if ((dirtyFlags & 0x56L) != 0) {
                if (vm != null) {
                    // read vm.empty
                    vmEmpty = vm.empty;
                }
                updateRegistration(4, vmEmpty);
                if (vmEmpty != null) {
                    // read vm.empty.get()
                    vmEmptyGet = vmEmpty.get();
                }
                if(vmEmptyGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x62 is loading, vm or full rebind.
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.loading;
                }
                updateRegistration(5, vmLoading);
                if (vmLoading != null) {
                    // read vm.loading.get()
                    vmLoadingGet = vmLoading.get();
                }
            }
        }
        // when the list isn't empty, vm.error decides what is shown
        if ((dirtyFlags & 0x80L) != 0) {
            // When the 0x47 block already ran, this repeats the same read. When only empty (0x10)
            // changed, this is where error first gets read.
            if (vm != null) {
                vmError = vm.error;
            }
            updateRegistration(2, vmError);
            if (vmError != null) {
                vmErrorGet = vmError.get();
            }
            // The outcome bits are only set when the text depends on them, so a change in empty
            // alone never leads to a msg read.
            if ((dirtyFlags & 0x47L) != 0) {
                if(vmErrorGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x56L) != 0) {
            // Example: empty false and error true gives true, so the list is GONE and the message
            // is VISIBLE. Empty true gives true without looking at error. Both false shows the
            // list and hides the message.
            emptyOrError = vmEmptyGet ? true : vmErrorGet;
            if(emptyOrError) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            recyclerViewVisibility = emptyOrError ? android.view.View.GONE : android.view.View.VISIBLE;
            tvEmptyVisibility = emptyOrError ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // vm.msg is only read while an error is shown
        if ((dirtyFlags & 0x400L) != 0) {
            if (vm != null) {
                // read vm.msg
                vmMsg = vm.msg;
            }
            // Slot 0 is registered only on passes that reach this block, that is, while error is
            // true.
            updateRegistration(0, vmMsg);
            if (vmMsg != null) {
                // read vm.msg.get()
                vmMsgGet = vmMsg.get();
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // Example: error false gives the R.string.empty_event text, and error true gives msg's
            // value, which is null when vm or msg is null.
            tvEmptyText = vmErrorGet ? vmMsgGet : tvEmpty.getResources().getString(R.string.empty_event);
        }
        if ((dirtyFlags & 0x56L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.tvEmpty.setVisibility(tvEmptyVisibility);
        }
        // The view model itself is passed as the refresh listener. A null vm sets a null adapter,
        // a null scroll listener and a null refresh listener.
        if ((dirtyFlags & 0x42L) != 0) {
            this.recyclerView.setAdapter(vmAdapter);
            this.recyclerView.setOnScrollListener(vmOnScrollListener);
            this.refreshLayout.setOnRefreshListener(vm);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Pull-to-refresh is enabled only while refreshable is true. It is false when vm or
            // refreshable is null.
            this.refreshLayout.setEnabled(vmRefreshableGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The colors come from a resource array that no observable feeds, so only a full
            // rebind sets them.
            this.refreshLayout.setColorSchemeColors(this.refreshLayout.getResources().getIntArray(R.array.colorScheme));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The spinner follows loading, and a null vm or field leaves it off.
            this.refreshLayout.setRefreshing(vmLoadingGet);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // The text is written only when one of its inputs (msg, vm, error or full rebind)
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, tvEmptyText);
        }
    }
}
