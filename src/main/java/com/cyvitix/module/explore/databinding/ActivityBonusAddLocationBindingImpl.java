/*
 * Keeps the add-location screen in step with its BonusAddLocationViewModel. The search EditText
 * mirrors vm.keyword in both directions, the empty-state TextView shows when vm.empty or vm.error
 * is true, and the included refresh layout receives vm.getModel(). Setters and observable
 * callbacks OR bits into mDirtyFlags under a lock and request a rebind. executeBindings then takes
 * and clears the flags, reads only the view-model parts whose bits are set, re-registers the
 * observables it reads, and updates only the affected views. The toolbar and refresh-layout
 * includes are invalidated, checked, given the lifecycle owner and executed along with this
 * binding.
 */
package com.cyvitix.module.explore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyvitix.module.explore.BR;
import com.cyvitix.module.explore.vm.BonusAddLocationViewModel;
import com.daltelor.R;
import com.daltelor.base.recycler.PagingViewModel;
import com.daltelor.databinding.CommonCenterToolbarBinding;
import com.daltelor.databinding.CommonRefreshLayoutBinding;
import com.daltelor.listener.SimpleTextWatcher;

public class ActivityBonusAddLocationBindingImpl extends ActivityBonusAddLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in the bindings array. The root LinearLayout (slot 0) includes the toolbar
        // into slot 4, and the FrameLayout (slot 2) includes the refresh layout into slot 5,
        // leaving slots 1 and 3 for tvSearch and tvEmpty.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {4},
            new int[] {R.layout.common_center_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"common_refresh_layout"},
            new int[] {5},
            new int[] {R.layout.common_refresh_layout});
        // No view is found by id alone; every bound view comes from a tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final CommonCenterToolbarBinding mboundView0;
    @NonNull
    private final CommonRefreshLayoutBinding mboundView21;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.keyword.get()
            //         is vm.keyword.set((java.lang.String) keywordText)
            String keywordText = TextViewBindingAdapter.getTextString(tvSearch);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            BonusAddLocationViewModel vm = mVm;
            // vm.keyword
            ObservableField<String> vmKeyword = null;
            // vm.keyword != null
            boolean vmKeywordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmKeyword = vm.getKeyword();

                vmKeywordJavaLangObjectNull = (vmKeyword) != (null);
                if (vmKeywordJavaLangObjectNull) {




                    vmKeyword.set(((String) (keywordText)));
                }
            }
        }
    };

    public ActivityBonusAddLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBonusAddLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, matching the six cases handled in onFieldChange.
        super(bindingComponent, root, 6
            , (TextView) bindings[3]
            , (EditText) bindings[1]
            );
        this.mboundView0 = (CommonCenterToolbarBinding) bindings[4];
        // Registers the included toolbar binding as a child of this one, as is done for the
        // refresh layout below.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Tags that were used to find these views during mapping are cleared once the fields hold
        // the views.
        this.mboundView01.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (CommonRefreshLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.tvEmpty.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, and every mask in executeBindings contains it, so
                // all views refresh. It also replaces the all-ones starting value of the field.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, because executeBindings runs those
        // layouts too.
        if (mboundView0.hasPendingBindings()) {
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
        if (BR.vm == variableId) {
            setVm((BonusAddLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BonusAddLocationViewModel Vm) {
        // Slot 2 watches the view model itself, and passing a new model moves the observer off the
        // previous one.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of each mask 0x45, 0x44, 0x4e, 0x5c and 0x64. A new model therefore
            // makes the next pass read keyword, text watcher, error, message, empty state and
            // paging model again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so whatever they observe follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 keyword, 1 msg, 2 vm, 3 error, 4
        // empty, 5 paging model. A true result asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKeyword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmMsg((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVm((BonusAddLocationViewModel) object, fieldId);
            case 3 :
                return onChangeVmError((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmEmpty((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmGetModel((PagingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKeyword(ObservableField<String> Vm, int fieldId) {
        // Each handler reacts only to BR._all, which ObservableField and ObservableBoolean send on
        // set, and sets the bit for its slot; here that bit is 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMsg(ObservableField<String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(BonusAddLocationViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes executeBindings re-register the paging model and pass it to the refresh
     * layout again.
     */
    private boolean onChangeVmGetModel(PagingViewModel Vm, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a notification that arrives during
        // this pass marks a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BonusAddLocationViewModel vm = mVm;
        String vmKeywordGet = null;
        ObservableField<String> vmKeyword = null;
        SimpleTextWatcher vmGetTextWatcher = null;
        ObservableBoolean vmError = null;
        boolean vmErrorGet = false;
        ObservableBoolean vmEmpty = null;
        boolean vmEmptyGet = false;
        PagingViewModel vmGetModel = null;
        boolean vmEmptyOrError = false;
        int tvEmptyVisibility = 0;
        ObservableField<String> vmMsg = null;
        String tvEmptyText = null;


        // 0x7f covers the seven request bits, 0x1 through 0x40. The higher bits are derived inside
        // this method from the values just read.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                if (vm != null) {
                    // read vm.getKeyword()
                    vmKeyword = vm.getKeyword();
                }
                // Registration happens even when vmKeyword is null, so slot 0 stops observing any
                // previous keyword field.
                updateRegistration(0, vmKeyword);

                if (vmKeyword != null) {
                    // read vm.getKeyword().get()
                    vmKeywordGet = vmKeyword.get();
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (vm != null) {
                    // read vm.getTextWatcher()
                    vmGetTextWatcher = vm.getTextWatcher();
                }
            }
            if ((dirtyFlags & 0x4eL) != 0) {
                if (vm != null) {
                    // read vm.error
                    vmError = vm.error;
                }
                updateRegistration(3, vmError);

                if (vmError != null) {
                    // read vm.error.get()
                    vmErrorGet = vmError.get();
                }
                // Records which branch the error value takes: 0x100 when true, meaning the message
                // is needed, and 0x80 when false.
                if ((dirtyFlags & 0x4eL) != 0) {
                    if (vmErrorGet) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x5cL) != 0) {
                if (vm != null) {
                    // read vm.empty
                    vmEmpty = vm.empty;
                }
                updateRegistration(4, vmEmpty);

                if (vmEmpty != null) {
                    // read vm.empty.get()
                    vmEmptyGet = vmEmpty.get();
                }
                // Records 0x1000 when empty is true and 0x800 when false. With empty false,
                // visibility depends on error, which the next block handles.
                if ((dirtyFlags & 0x5cL) != 0) {
                    if (vmEmptyGet) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.getModel()
                    vmGetModel = vm.getModel();
                }
                updateRegistration(5, vmGetModel);
            }
        }
        // vm.error is only needed for the visibility when vm.empty is false
        if ((dirtyFlags & 0x800L) != 0) {
            if (vm != null) {
                // read vm.error
                vmError = vm.error;
            }
            updateRegistration(3, vmError);

            if (vmError != null) {
                // read vm.error.get()
                vmErrorGet = vmError.get();
            }
            if ((dirtyFlags & 0x4eL) != 0) {
                if (vmErrorGet) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // Example: empty true gives VISIBLE without looking at error; empty false with error true
        // gives VISIBLE; both false gives GONE.
        if ((dirtyFlags & 0x5cL) != 0) {
            // read vm.empty.get() ? true : vm.error.get()
            vmEmptyOrError = ((vmEmptyGet) ? (true) : (vmErrorGet));
            if ((dirtyFlags & 0x5cL) != 0) {
                dirtyFlags |= ((vmEmptyOrError) ? ((long) (0x400L)) : ((long) (0x200L)));
            }
            tvEmptyVisibility = ((vmEmptyOrError) ? (View.VISIBLE) : (View.GONE));
        }
        // vm.msg is read and observed only when error is true, since the message is shown only
        // then.
        if ((dirtyFlags & 0x100L) != 0) {
            if (vm != null) {
                // read vm.msg
                vmMsg = vm.msg;
            }
            updateRegistration(1, vmMsg);

            if (vmMsg != null) {
                // read vm.msg.get()
                tvEmptyText = vmMsg.get();
            }
        }
        // With error false, the text falls back to the empty_search string. With error true,
        // tvEmptyText keeps the message read above, which is null if msg or its value is null.
        // Outside the 0x4e masks the text is never applied, so the null set here has no effect.
        if ((dirtyFlags & 0x4eL) != 0) {
            // read vm.error.get() ? vm.msg.get() : @string/empty_search
            if (!vmErrorGet) {
                tvEmptyText = tvEmpty.getResources().getString(com.cyvitix.module.explore.R.string.empty_search);
            }
        }
        else {
            tvEmptyText = null;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView21.setModel(vmGetModel);
        }
        if ((dirtyFlags & 0x4eL) != 0) {
            TextViewBindingAdapter.setText(this.tvEmpty, tvEmptyText);
        }
        if ((dirtyFlags & 0x5cL) != 0) {
            this.tvEmpty.setVisibility(tvEmptyVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.tvSearch, vmKeywordGet);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Adds the view model's own watcher alongside the view-to-model listener, on each pass
            // in which bit 0x44 is set.
            this.tvSearch.addTextChangedListener(vmGetTextWatcher);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Hooks the keyword listener to tvSearch only on full rebinds, with no before-text or
            // on-text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.tvSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvSearchandroidTextAttrChanged);
        }
        // Included bindings run after this binding's views are set, so the refresh layout sees the
        // model passed just above.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
