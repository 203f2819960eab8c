/*
 * Binds the mall fragment layout to a MallViewModel so that tv_jinhulu_count shows the view
 * model's goldGourd value. setVm and the change callbacks only OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later takes the flags under the lock, reads goldGourd from the
 * current vm, registers it as observable slot 1 and writes its value as text. Every method shares
 * the bit layout in the flag mapping comment, so a newly bound field needs its own bit there and
 * in executeBindings.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.explore.BR;

public class FragmentMallBindingImpl extends FragmentMallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the bindings
        // array; slots 1 to 4 must match the indices cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.bg_official_news, 1);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.recycler_mall, 2);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.fl_bottom, 3);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_jinhulu_count, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching localFieldIds 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; overwriting rather than ORing still forces a full
                // pass, since executeBindings rebinds on any nonzero flags.
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.explore.vm.MallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.explore.vm.MallViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks vm as replaced, so the next pass looks goldGourd up again on the new
            // vm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.explore.vm.MallViewModel) object, fieldId);
            case 1 :
                return onChangeVmGoldGourd((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.explore.vm.MallViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoldGourd(androidx.databinding.ObservableField<java.lang.Integer> VmGoldGourd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitix.module.explore.vm.MallViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Integer> vmGoldGourd = null;

        // Any set bit runs the whole path. With goldGourd holding 12 the text becomes "12", and
        // with no vm or no field it is set to null. A field holding null gives the text "null",
        // because String.valueOf receives an Integer object.
        if (dirtyFlags != 0) {

                if (vm != null) {
                    // read vm.goldGourd
                    vmGoldGourd = vm.getGoldGourd();
                }
                updateRegistration(1, vmGoldGourd);
        }
        // batch finished
        if (dirtyFlags != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJinhuluCount, vmGoldGourd != null ? java.lang.String.valueOf(vmGoldGourd.get()) : null);
        }
        // batch finished
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.vmGoldGourd
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
