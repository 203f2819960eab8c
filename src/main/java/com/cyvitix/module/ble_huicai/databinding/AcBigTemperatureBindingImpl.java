/*
 * Concrete binding for ac_big_temperature. The constructor maps the inflated tree into a four-slot
 * array, hands the chart, the image view and the title bar binding to the parent, and tags the
 * root. Its only tracked state is mDirtyFlags, a bit set guarded by synchronized(this): 0x1 for
 * the view model, 0x2 for the title bar and 0x4 for a full invalidate. invalidateAll sets bits and
 * asks for a rebind; executeBindings later clears them and runs the title bar's pending bindings,
 * since it evaluates no expressions of its own.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.BR;
import com.cyvitix.module.ble_huicai.R;

public class AcBigTemperatureBindingImpl extends AcBigTemperatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the title bar include, 2 ivEnlarge and 3 the
        // chart; the constructor's casts read these same indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares the include as sitting inside slot 0 (the root) with its binding stored at slot
        // 1, named by the included layout's name and resource id.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_view"},
            new int[] {1},
            new int[] {com.daltelor.R.layout.layout_titlebar_view});
        // Maps the resource ids of views that have ids but no expressions to their slots, so
        // mapBindings places them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEnlarge, 2);
        sViewsWithIds.put(R.id.chart, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcBigTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcBigTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the two cases in onFieldChange (0 view model, 1
        // title bar). Arguments follow the parent's parameter order, not slot order: slot 3, then
        // 2, then 1.
        super(bindingComponent, root, 2
            , (com.cyvitix.module.ble_huicai.widget.chart.temp.TempLineChartView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.daltelor.databinding.LayoutTitlebarViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding so that rebinding and invalidation reach it
        // through this one.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Starts with flags set and a rebind scheduled, so the first pass runs executeBindings
        // and, through it, the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any nonzero value is enough for hasPendingBindings to
                // report work.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar alone is enough: own flags 0 but a dirty title bar still
        // returns true.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm (4) is handled; any other id, for example BR.model (2), returns false with
        // nothing changed.
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if an object that is not a TemperatureVm is
            // passed under BR.vm.
            setVm((com.cyvitix.module.ble_huicai.ui.temperature.TemperatureVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.ble_huicai.ui.temperature.TemperatureVm Vm) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because
        // executeBindings reads no variable.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title bar uses the same lifecycle owner.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the view model slot and 1 the title bar slot; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.ble_huicai.ui.temperature.TemperatureVm) object, fieldId);
            case 1 :
                return onChangeTitleView((com.daltelor.databinding.LayoutTitlebarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.ble_huicai.ui.temperature.TemperatureVm Vm, int fieldId) {
        // Only a whole-object change (BR._all, 0) sets bit 0x1; a single property id, for example
        // 4, returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleView(com.daltelor.databinding.LayoutTitlebarViewBinding TitleView, int fieldId) {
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
        synchronized(this) {
            // Cleared under the lock before the child runs, so a change arriving during this pass
            // sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included title bar as part of this pass.
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): titleView
        flag 2 (0x4L): null
    flag mapping end*/
}
