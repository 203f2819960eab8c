/*
 * Binds a CommentListViewModel to the comment-list screen and drives an included common_toolbar
 * binding. The view model is watched as observable slot 0; setVm or a BR._all change sets bit 0x1,
 * and invalidateAll sets 0x2. executeBindings reads the list size and adapter only when either bit
 * is set. The included toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package com.cyvitix.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;
import com.daltelor.R;

public class ActivityCommentListBindingImpl extends ActivityCommentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root layout at 0, text view at 1, list at 2, and the common_toolbar include
        // at 3, declared on the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {3},
            new int[] {R.layout.common_toolbar});
        // No id-only views, so every slot is filled from the bound views or the include.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.daltelor.databinding.CommonToolbarBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // bit set of pending changes
    private long mDirtyFlags = -1L;

    public ActivityCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.layoutBase.setTag(null);
        // Slot 3 holds the included toolbar's own binding; setContainedBinding registers it as a
        // child of this binding.
        this.mboundView0 = (com.daltelor.databinding.CommonToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the only mask in executeBindings is 0x3, so it
                // forces the list values to be re-read, and the child is invalidated too so the
                // toolbar also refreshes.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.message.vm.CommentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.message.vm.CommentListViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so anything it observes follows this
        // screen's lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.message.vm.CommentListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.message.vm.CommentListViewModel Vm, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.realm.RealmResults<com.daltelor.entity.LifeCommentBean> vmMDatas = null;
        int vmRvVisibility = 0;
        boolean vmMDatasSizeGT0 = false;
        int vmMDatasSize = 0;
        com.cyvitix.module.message.adapter.CommentListAdapter vmAdapter = null;
        int vmEmptyTextVisibility = 0;
        com.cyvitix.module.message.vm.CommentListViewModel vm = mVm;

        // getMDatas and getAdapter are method calls, not observables, so they are re-read only on
        // bit 0x1 or 0x2; nothing here watches the results themselves.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (vm != null) {
                        // read vm.getMDatas()
                        vmMDatas = vm.getMDatas();
                        // read vm.getAdapter()
                        vmAdapter = vm.getAdapter();
                    }


                    // A null vm or null results leave the size at 0, which counts as an empty
                    // list.
                    if (vmMDatas != null) {
                        // read vm.getMDatas().size()
                        vmMDatasSize = vmMDatas.size();
                    }


                    // read vm.getMDatas().size() > 0
                    vmMDatasSizeGT0 = (vmMDatasSize) > (0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmMDatasSizeGT0) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read vm.getMDatas().size() > 0 ? View.VISIBLE : View.GONE
                    vmRvVisibility = ((vmMDatasSizeGT0) ? (0) : (8));
                    // read vm.getMDatas().size() > 0 ? View.GONE : View.VISIBLE
                    vmEmptyTextVisibility = ((vmMDatasSizeGT0) ? (8) : (0));
        }
        // Exactly one of the two views is shown: 3 comments give rv VISIBLE (0) and the empty text
        // GONE (8), while 0 comments or no vm give the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(vmEmptyTextVisibility);
            this.rv.setVisibility(vmRvVisibility);
            this.rv.setAdapter(vmAdapter);
        }
        // Runs the included toolbar's pending bindings after this layout's own, on every pass.
        executeBindingsOn(mboundView0);
    }
}
