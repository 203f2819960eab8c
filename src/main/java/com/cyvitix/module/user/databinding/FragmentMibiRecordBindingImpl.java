/*
 * Keeps three list-screen views in step with a MibiRecordViewModel by recording which inputs
 * changed in a bit set and applying only the affected view updates. setVm and the onChange
 * handlers set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings
 * then takes and clears those bits, reads the model's observables, re-registers listeners on them
 * and pushes the values into the views. Bits 0-5 stand for the observed slots (msg, vm, error,
 * refreshable, empty, loading) and bit 6 for a full refresh. Higher bits live only within one
 * executeBindings pass, to note which branch of a condition was taken.
 */
package com.cyvitix.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;
import com.cyvitix.module.user.adapter.MibiRecordAdapter;
import com.cyvitix.module.user.viewModel.MibiRecordViewModel;

public class FragmentMibiRecordBindingImpl extends FragmentMibiRecordBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no extra id-only views,
     * so mapBindings returns just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the object counts as dirty until the constructor's
     * invalidateAll narrows it to the full-refresh bit 0x40.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and collects four views into an array: index 0 is the root
     * LinearLayout, 1 the refresh layout, 2 the list and 3 the empty text, matching the casts in
     * the private constructor.
     */
    public FragmentMibiRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMibiRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, ids 0-5, that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the markers used to locate the views while mapping; setRootTag then ties root to
        // this binding so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view gets values even before setVm; with vm null, the
        // list is visible, the text is the empty_event string, and refresh is disabled and not
        // spinning.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit: 0x40 alone matches every mask in
                // executeBindings (0x47, 0x42, 0x4a, 0x56, 0x62), so every view is rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any change waits for executeBindings, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable in this layout; any other id returns false, which tells the
        // caller the value was not applied.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.MibiRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.MibiRecordViewModel Vm) {
        // Points slot 1 at the new model so that whole-object change notifications from it reach
        // onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the new vm to listeners of this binding and schedules a pass; bit 0x2 is in
        // every read mask, so that pass re-reads every vm field.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot id given to updateRegistration; the boolean says whether a rebind
        // is needed, so unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.cyvitix.module.user.viewModel.MibiRecordViewModel) object, fieldId);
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
    /**
     * Each slot handler reacts only to BR._all, the id that ObservableField and ObservableBoolean
     * report when set; it marks the slot's bit and returns true to request a rebind.
     */
    private boolean onChangeVmMsg(androidx.databinding.ObservableField<java.lang.String> VmMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Notifications for one named property of the model return false and cause no rebind; only
     * whole-object notifications mark bit 0x2.
     */
    private boolean onChangeVm(com.cyvitix.module.user.viewModel.MibiRecordViewModel Vm, int fieldId) {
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
        // Copies and zeroes the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MibiRecordViewModel vm = mVm;
        ObservableBoolean vmError = null;
        boolean vmErrorGetValue = false;
        RecyclerView.OnScrollListener vmOnScrollListener = null;
        MibiRecordAdapter vmAdapter = null;
        boolean vmRefreshableGetValue = false;
        boolean vmEmptyGetValue = false;
        boolean vmLoadingGetValue = false;
        int recyclerViewVisibility = 0;
        int tvEmptyVisibility = 0;
        String vmMsgGetValue = null;
        String tvEmptyText = null;

        // 0x7f covers bits 0-6; when none of them is set, nothing needs to be re-read from the
        // model.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The empty text depends on msg, vm, error and full refresh. Re-registering slot 2
            // with the current vm.error keeps the listener on the right object after vm is
            // swapped; a null vm leaves error false.
            if ((dirtyFlags & 0x47L) != 0) {

                    if (vm != null) {
                        // read vm.error
                        vmError = vm.error;
                    }
                    updateRegistration(2, vmError);

                    if (vmError != null) {
                        // read vm.error.get()
                        vmErrorGetValue = vmError.get();
                    }
                // Records the branch taken: 0x400 when error is true, which leads to the msg read
                // below, and 0x200 when it is false.
                if ((dirtyFlags & 0x47L) != 0) {
                    if (vmErrorGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // adapter and onScrollListener are plain fields rather than observables, so they are
            // re-read only when vm is set or on a full refresh.
            if ((dirtyFlags & 0x42L) != 0) {

                    if (vm != null) {
                        // read vm.onScrollListener
                        vmOnScrollListener = vm.onScrollListener;
                        // read vm.adapter
                        vmAdapter = vm.adapter;
                    }
            }
            // Whether pull-to-refresh is enabled follows vm.refreshable; a null vm or a null field
            // leaves it false, which disables swiping.
            if ((dirtyFlags & 0x4aL) != 0) {
                    ObservableBoolean vmRefreshable = null;

                    if (vm != null) {
                        // read vm.refreshable
                        vmRefreshable = vm.refreshable;
                    }
                    updateRegistration(3, vmRefreshable);

                    if (vmRefreshable != null) {
                        // read vm.refreshable.get()
                        vmRefreshableGetValue = vmRefreshable.get();
                    }
            }
            // Visibility depends on empty and error, hence the 0x56 mask. For example, empty true
            // sets 0x100 and empty false sets 0x80.
            if ((dirtyFlags & 0x56L) != 0) {
                    ObservableBoolean vmEmpty = null;

                    if (vm != null) {
                        // read vm.empty
                        vmEmpty = vm.empty;
                    }
                    updateRegistration(4, vmEmpty);

                    if (vmEmpty != null) {
                        // read vm.empty.get()
                        vmEmptyGetValue = vmEmpty.get();
                    }
                if ((dirtyFlags & 0x56L) != 0) {
                    if (vmEmptyGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableBoolean vmLoading = null;

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.loading;
                    }
                    updateRegistration(5, vmLoading);

                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGetValue = vmLoading.get();
                    }
            }
        }
        // vm.empty is false, so vm.error decides the visibility
        if ((dirtyFlags & 0x80L) != 0) {

                // Re-registers slot 2 here as well, so the error listener follows the current
                // model whenever empty was false.
                if (vm != null) {
                    // read vm.error
                    vmError = vm.error;
                }
                updateRegistration(2, vmError);

                if (vmError != null) {
                    // read vm.error.get()
                    vmErrorGetValue = vmError.get();
                }
            if ((dirtyFlags & 0x47L) != 0) {
                if (vmErrorGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Example: empty false and error true give showEmpty true, so the list gets 8 (View.GONE)
        // and the text gets 0 (View.VISIBLE); with both false the values are the other way round.
        if ((dirtyFlags & 0x56L) != 0) {
                // read vm.empty.get() || vm.error.get()
                boolean showEmpty = vmEmptyGetValue ? true : vmErrorGetValue;

            if ((dirtyFlags & 0x56L) != 0) {
                if (showEmpty) {
                        dirtyFlags |= 0x1000L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x2000L;
                }
            }

                recyclerViewVisibility = showEmpty ? 8 : 0;
                tvEmptyVisibility = showEmpty ? 0 : 8;
        }
        // vm.error is true, so vm.msg is shown
        if ((dirtyFlags & 0x400L) != 0) {
                // vm.msg is read, and slot 0 registered, only when error is true; otherwise the
                // text uses the resource string and msg is not needed.
                ObservableField<String> vmMsg = null;

                if (vm != null) {
                    // read vm.msg
                    vmMsg = vm.msg;
                }
                updateRegistration(0, vmMsg);

                if (vmMsg != null) {
                    // read vm.msg.get()
                    vmMsgGetValue = vmMsg.get();
                }
        }
        // Example: with error true, tvEmpty shows whatever msg holds, null included; with error
        // false it shows the empty_event string whatever msg holds.
        if ((dirtyFlags & 0x47L) != 0) {
                // read vm.error.get() ? vm.msg.get() : @string/empty_event
                tvEmptyText = vmErrorGetValue ? vmMsgGetValue : tvEmpty.getResources().getString(R.string.empty_event);
        }

        // View writes come after all reads, and each guard reuses the mask of its read, so a view
        // is written only when one of its inputs changed.
        if ((dirtyFlags & 0x56L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.tvEmpty.setVisibility(tvEmptyVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.recyclerView.setAdapter(vmAdapter);
            this.recyclerView.setOnScrollListener(vmOnScrollListener);
            // The model itself is the pull-to-refresh listener, so a swipe calls back into vm; a
            // null vm clears the listener.
            this.refreshLayout.setOnRefreshListener(vm);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            this.refreshLayout.setEnabled(vmRefreshableGetValue);
        }
        // The colors come from a resource array and depend on no variable, so they are set only on
        // a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.refreshLayout.setColorSchemeColors(this.refreshLayout.getResources().getIntArray(R.array.colorScheme));
        }
        // Example: if only vm.loading changed, the flags are 0x20; of the write masks only 0x62
        // matches, so the pass calls setRefreshing and touches nothing else.
        if ((dirtyFlags & 0x62L) != 0) {
            this.refreshLayout.setRefreshing(vmLoadingGetValue);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so repeated passes do not reset the view.
            TextViewBindingAdapter.setText(this.tvEmpty, tvEmptyText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.msg
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.error
        flag 3 (0x8L): vm.refreshable
        flag 4 (0x10L): vm.empty
        flag 5 (0x20L): vm.loading
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.empty.get() == false
        flag 8 (0x100L): vm.empty.get() == true
        flag 9 (0x200L): vm.error.get() == false
        flag 10 (0x400L): vm.error.get() == true
        flag 11 (0x800L): (vm.empty.get() || vm.error.get()) == false
        flag 12 (0x1000L): (vm.empty.get() || vm.error.get()) == true
        flag 13 (0x2000L): (vm.empty.get() || vm.error.get()) == false
        flag 14 (0x4000L): (vm.empty.get() || vm.error.get()) == true
    flag mapping end*/
}
