/*
 * Implements the footer's bindings. It watches the FooterViewModel and its four observables (msg,
 * vertical, empty, loading) and maps their values to the root's visibility, two progress bars'
 * visibility, and the hint's visibility and text. Change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock,
 * recomputes only the values whose inputs changed and writes only the affected views. The
 * updateRegistration slot numbers (0 msg, 1 vm, 2 vertical, 3 empty, 4 loading), the onFieldChange
 * cases and the flag bits must stay in step.
 */
package com.daltelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.BR;
import com.daltelor.R;

public class FooterLoadingBindingImpl extends FooterLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only image_holder is located by id, at bindings index 4; the other four bound views are
        // located through their layout tags, filling indices 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_holder, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FooterLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array with the views found in root, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FooterLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags these views carried in the layout were needed only for mapBindings, so they are
        // cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.textHint.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x20 and requests
        // the first rebind, so every view is set once even before a model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "everything" bit; it is included in every mask below, so each block
                // runs on the first pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work, including a lone 0x20 after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm belongs to this layout; any other id returns false so the caller knows the
        // variable was not applied.
        if (BR.vm == variableId) {
            setVm((com.daltelor.base.recycler.FooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltelor.base.recycler.FooterViewModel Vm) {
        // Slot 1 now observes the new model and stops observing the previous one; registering
        // before assigning mVm keeps the tracked object and the field in step.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks the model as replaced; every mask below includes it, so all derived values
            // are recomputed from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.daltelor.base.recycler.FooterViewModel) object, fieldId);
            case 2 :
                return onChangeVmVertical((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMsg(androidx.databinding.ObservableField<java.lang.String> VmMsg, int fieldId) {
        // ObservableField and ObservableBoolean report changes with BR._all, so only that id sets
        // the msg bit 0x1; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.daltelor.base.recycler.FooterViewModel Vm, int fieldId) {
        // Only a whole-object change on the model sets 0x2; a notification for a single property
        // id is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVertical(androidx.databinding.ObservableBoolean VmVertical, int fieldId) {
        // 0x4 covers vertical, which drives all three visibility results.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        // 0x8 covers empty, which affects only the root's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
        // 0x10 covers loading, which feeds the progress bars and the hint visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMsgGet = null;
        com.daltelor.base.recycler.FooterViewModel vm = mVm;
        boolean vmLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmMsg = null;
        boolean vmEmptyGet = false;
        boolean vmVerticalGet = false;
        boolean vmVerticalGetNot = false;
        boolean vmLoadingGetNot = false;
        boolean vmVerticalGetNotAndVmLoadingGet = false;
        boolean vmVerticalGetAndVmLoadingGet = false;
        boolean vmVerticalGetOrVmLoadingGetNot = false;
        androidx.databinding.ObservableBoolean vmVertical = null;
        androidx.databinding.ObservableBoolean vmEmpty = null;
        androidx.databinding.ObservableBoolean vmLoading = null;
        int vmEmptyGetViewGONEViewVISIBLE = 0;
        int mboundView1Visibility = 0;
        int mboundView3Visibility = 0;
        int textHintVisibility = 0;

        // 0x3f is the six input bits 0x1 through 0x20; if none is set there is nothing to read
        // from the model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is msg 0x1, vm 0x2 and everything 0x20, the only inputs the hint text depends
            // on.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (vm != null) {
                        // read vm.msg
                        vmMsg = vm.msg;
                    }
                    // Registration runs even when vmMsg is null, which drops the old model's field
                    // so it no longer triggers rebinds.
                    updateRegistration(0, vmMsg);


                    if (vmMsg != null) {
                        // read vm.msg.get()
                        vmMsgGet = vmMsg.get();
                    }
            }
            // 0x36 is vm 0x2, vertical 0x4, loading 0x10 and everything 0x20, the inputs of the
            // three visibility results.
            if ((dirtyFlags & 0x36L) != 0) {
                    if (vm != null) {
                        // read vm.vertical
                        vmVertical = vm.vertical;
                    }
                    updateRegistration(2, vmVertical);


                    if (vmVertical != null) {
                        // read vm.vertical.get()
                        vmVerticalGet = vmVertical.get();
                    }
                // These marker bits record the branch taken: 0x8000 and 0x80000 for vertical true,
                // 0x4000 and 0x40000 for false; the loading block later tests them.
                if((dirtyFlags & 0x36L) != 0) {
                    if(vmVerticalGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read !vm.vertical.get()
                    vmVerticalGetNot = !vmVerticalGet;
                if((dirtyFlags & 0x36L) != 0) {
                    // 0x800 records that !vertical is true, another condition under which loading
                    // must be read.
                    if(vmVerticalGetNot) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0x2a is vm 0x2, empty 0x8 and everything 0x20. For example, empty true makes the
            // root GONE; with a null model, empty reads false and the root is VISIBLE.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (vm != null) {
                        // read vm.empty
                        vmEmpty = vm.empty;
                    }
                    updateRegistration(3, vmEmpty);


                    if (vmEmpty != null) {
                        // read vm.empty.get()
                        vmEmptyGet = vmEmpty.get();
                    }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(vmEmptyGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.empty.get() ? View.GONE : View.VISIBLE
                    vmEmptyGetViewGONEViewVISIBLE = ((vmEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x48800 is 0x40000, 0x8000 and 0x800. The vertical block always sets 0x8000 or 0x40000,
        // so loading is read whenever that block ran, and not on a msg-only or empty-only change.
        if ((dirtyFlags & 0x48800L) != 0) {


                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.loading;
                }
                // Slot 4 watches the current loading observable; passing null releases the
                // previous one.
                updateRegistration(4, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.get()
                    vmLoadingGet = vmLoading.get();
                }
            // !loading is needed only when vertical is false (bit 0x40000), the one case where the
            // hint formula falls through to it.
            if((dirtyFlags & 0x40000L) != 0) {
                // read !vm.loading.get()
                vmLoadingGetNot = !vmLoadingGet;
            }
        }
        // For example, vertical false and loading true gives view 3 VISIBLE, view 1 GONE and the
        // hint GONE. Vertical true and loading true gives view 1 VISIBLE, view 3 GONE and the hint
        // VISIBLE. A null model reads both as false, so both bars are GONE and the hint is
        // VISIBLE.
        if ((dirtyFlags & 0x36L) != 0) {

                // read !vm.vertical.get() ? vm.loading.get() : false
                vmVerticalGetNotAndVmLoadingGet = ((vmVerticalGetNot) ? (vmLoadingGet) : (false));
                // read vm.vertical.get() ? vm.loading.get() : false
                vmVerticalGetAndVmLoadingGet = ((vmVerticalGet) ? (vmLoadingGet) : (false));
                // read vm.vertical.get() ? true : !vm.loading.get()
                vmVerticalGetOrVmLoadingGetNot = ((vmVerticalGet) ? (true) : (vmLoadingGetNot));
            if((dirtyFlags & 0x36L) != 0) {
                if(vmVerticalGetNotAndVmLoadingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x36L) != 0) {
                if(vmVerticalGetAndVmLoadingGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x36L) != 0) {
                if(vmVerticalGetOrVmLoadingGetNot) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                mboundView3Visibility = ((vmVerticalGetNotAndVmLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView1Visibility = ((vmVerticalGetAndVmLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                textHintVisibility = ((vmVerticalGetOrVmLoadingGetNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Only the root's visibility depends on empty, so this write is limited to the 0x2a
            // inputs.
            this.mboundView0.setVisibility(vmEmptyGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // The three visibilities are computed together from vertical and loading, so they are
            // written together.
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.textHint.setVisibility(textHintVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The adapter leaves the view untouched when the new text equals the current one; a
            // null model or null msg writes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHint, vmMsgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
