/*
 * Binds a search screen layout to a SearchUserViewModel. It includes a toolbar and a refresh
 * layout as child bindings, keeps the search EditText in two-way sync with vm.searchContent, and
 * shows an empty-state TextView with either vm.msg or a fixed string. Each observed model field
 * sets one bit in mDirtyFlags through onFieldChange. executeBindings copies and clears those bits
 * under a lock, reads only the values whose bits (or the full-refresh bit 0x40) are set, writes
 * them to the views and then runs the included bindings. Until setVm supplies a model, every read
 * falls back to null or false.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;

public class ActivitySearchUserBindingImpl extends ActivitySearchUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root LinearLayout, 1 the search EditText, 2 the FrameLayout
        // and 3 the empty TextView. Slots 4 and 5 hold the included toolbar and refresh-layout
        // bindings, placed under slots 0 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {4},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"common_refresh_layout"},
            new int[] {5},
            new int[] {com.daltelor.R.layout.common_refresh_layout});
        // With no id table, every slot is filled from the layout's binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.daltelor.databinding.CommonRefreshLayoutBinding mboundView21;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvSearch's text changes; the listener is attached in executeBindings on a full
        // refresh. It copies the text into vm.searchContent and does nothing if the model or that
        // field is null.
        @Override
        public void onChange() {
            // Inverse of vm.searchContent
            java.lang.String searchText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSearch);
            // localize variables for thread safety
            // vm
            com.cyvitix.module.message.vm.SearchUserViewModel vm = mVm;
            // vm.searchContent
            androidx.databinding.ObservableField<java.lang.String> vmSearchContent = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchContent != null
            boolean vmSearchContentJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchContent = vm.getSearchContent();

                vmSearchContentJavaLangObjectNull = (vmSearchContent) != (null);
                if (vmSearchContentJavaLangObjectNull) {




                    // This write notifies slot 5, which marks 0x20, so the next pass pushes the
                    // same text back to tvSearch.
                    vmSearchContent.set(((java.lang.String) (searchText)));
                }
            }
        }
    };

    // Constructor
    public ActivitySearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-element array, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (0–5) used by updateRegistration. bindings[3] is the
        // empty-state TextView and bindings[1] the search EditText.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        // Tags used only to locate views are cleared once the views are captured.
        tvEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[4];
        // Registering the included binding as a child lets pending-binding checks and the
        // lifecycle owner reach it.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.daltelor.databinding.CommonRefreshLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first executeBindings writes every view and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so this one bit forces all
                // values to be re-read. It also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own flags and must be invalidated separately.
        mboundView01.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or either included binding still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false so the caller can tell the variable
        // is not part of this layout.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.message.vm.SearchUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.message.vm.SearchUserViewModel Vm) {
        // Slot 1 observes the model itself, so a whole-model notification marks 0x2 through
        // onChangeVm. Registering a new model replaces the observation of the previous one.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 appears in every value mask (0x47, 0x4e, 0x52, 0x62), so all model-derived views
            // are recomputed. Only the text-watcher step is left out.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 msg, 1 vm, 2 error, 3 empty, 4
        // getModel(), 5 searchContent. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.cyvitix.module.message.vm.SearchUserViewModel) object, fieldId);
            case 2 :
                return onChangeVmError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmGetModel((com.daltelor.base.recycler.PagingViewModel) object, fieldId);
            case 5 :
                return onChangeVmSearchContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMsg(androidx.databinding.ObservableField<java.lang.String> VmMsg, int fieldId) {
        // Each handler below follows this pattern: only a BR._all notification sets the bit, and a
        // change reported for a specific property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.message.vm.SearchUserViewModel Vm, int fieldId) {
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
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetModel(com.daltelor.base.recycler.PagingViewModel VmGetModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchContent(androidx.databinding.ObservableField<java.lang.String> VmSearchContent, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change arriving during this pass marks a
        // fresh set and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMsgGet = null;
        int vmEmptyViewVISIBLEViewGONE = 0;
        com.cyvitix.module.message.vm.SearchUserViewModel vm = mVm;
        boolean vmErrorGet = false;
        androidx.databinding.ObservableBoolean vmError = null;
        androidx.databinding.ObservableField<java.lang.String> vmMsg = null;
        boolean vmEmptyGet = false;
        boolean vmEmptyBooleanTrueVmErrorBoolean = false;
        java.lang.String vmEmptyBooleanTrueTvEmptyAndroidStringEmptySearchNotifacationVmMsgGet = null;
        com.daltelor.base.recycler.PagingViewModel vmGetModel = null;
        androidx.databinding.ObservableField<java.lang.String> vmSearchContent = null;
        androidx.databinding.ObservableBoolean vmEmpty = null;
        java.lang.String vmSearchContentGet = null;

        // 0x7f covers the six field bits plus full refresh. Bits 0x80 and above are set only
        // locally here, to record which branch each boolean took.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x47 is full refresh | vm | error | msg, meaning anything that can change the
            // empty-state text.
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
                // 0x100 records that error is true, which later causes vm.msg to be read; 0x80
                // records false.
                if((dirtyFlags & 0x47L) != 0) {
                    if(vmErrorGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x4e is full refresh | empty | error | vm, meaning anything that can change
            // tvEmpty's visibility.
            if ((dirtyFlags & 0x4eL) != 0) {

                    if (vm != null) {
                        // read vm.empty
                        vmEmpty = vm.empty;
                    }
                    updateRegistration(3, vmEmpty);


                    if (vmEmpty != null) {
                        // read vm.empty.get()
                        vmEmptyGet = vmEmpty.get();
                    }


                // 0x1000 and 0x800 record empty true and false; 0x800 triggers the extra error
                // read below.
                if((dirtyFlags & 0x4eL) != 0) {
                    if(vmEmptyGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x52 is full refresh | getModel | vm. The paging model is not read here, only
            // observed and forwarded.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.getModel
                        vmGetModel = vm.getModel();
                    }
                    // Observing slot 4 means a whole-object change on the paging model marks 0x10
                    // and forwards it again.
                    updateRegistration(4, vmGetModel);
            }
            // 0x62 is full refresh | searchContent | vm.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.searchContent
                        vmSearchContent = vm.getSearchContent();
                    }
                    updateRegistration(5, vmSearchContent);


                    if (vmSearchContent != null) {
                        // read vm.searchContent.get()
                        vmSearchContentGet = vmSearchContent.get();
                    }
            }
        }
        // vm.error is only needed here when vm.empty is false
        if ((dirtyFlags & 0x800L) != 0) {

                // Suppose only vm.empty changed to false: the 0x47 block was skipped, so
                // vmErrorGet would still be false. This read supplies the real error value for the
                // visibility test.
                if (vm != null) {
                    // read vm.error
                    vmError = vm.error;
                }
                updateRegistration(2, vmError);


                if (vmError != null) {
                    // read vm.error.get()
                    vmErrorGet = vmError.get();
                }
            if((dirtyFlags & 0x47L) != 0) {
                if(vmErrorGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The view is VISIBLE when empty or error is true, otherwise GONE. For example,
        // empty=false and error=true gives VISIBLE, empty=false and error=false gives GONE, and a
        // null vm gives GONE.
        if ((dirtyFlags & 0x4eL) != 0) {

                if(vmEmptyGet) {
                    vmEmptyBooleanTrueVmErrorBoolean = true;
                }
                else {
                    vmEmptyBooleanTrueVmErrorBoolean = vmErrorGet;
                }
            if((dirtyFlags & 0x4eL) != 0) {
                if(vmEmptyBooleanTrueVmErrorBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if(vmEmptyBooleanTrueVmErrorBoolean) {
                    vmEmptyViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                    vmEmptyViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        // vm.msg is read and observed only when error is true, since the text below uses it only
        // in that case.
        if ((dirtyFlags & 0x100L) != 0) {

                if (vm != null) {
                    // read vm.msg
                    vmMsg = vm.msg;
                }
                updateRegistration(0, vmMsg);


                if (vmMsg != null) {
                    // read vm.msg.get()
                    vmMsgGet = vmMsg.get();
                }
        }
        // When error is true the text is vm.msg, which may be null; otherwise it is the string
        // resource loaded through tvEmpty's resources.
        if ((dirtyFlags & 0x47L) != 0) {

            if(vmErrorGet) {
                vmEmptyBooleanTrueTvEmptyAndroidStringEmptySearchNotifacationVmMsgGet = vmMsgGet;
            }
            else {
                vmEmptyBooleanTrueTvEmptyAndroidStringEmptySearchNotifacationVmMsgGet = tvEmpty.getResources().getString(com.cyvitix.module.message.R.string.empty_search_notifacation);
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The refresh layout's own binding receives the paging model and handles its display.
            this.mboundView21.setModel(vmGetModel);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, vmEmptyBooleanTrueTvEmptyAndroidStringEmptySearchNotifacationVmMsgGet);
        }
        if ((dirtyFlags & 0x4eL) != 0) {

            this.tvEmpty.setVisibility(vmEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearch, vmSearchContentGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full refresh. Only the inverse listener is supplied, so each text
            // change writes back to vm.searchContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSearchandroidTextAttrChanged);
        }
        // Included bindings run after this layout's values are written, each using its own dirty
        // flags.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
