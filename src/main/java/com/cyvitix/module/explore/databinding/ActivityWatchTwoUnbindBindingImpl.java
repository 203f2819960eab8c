/*
 * Puts the view model's unbind adapter on the RecyclerView and runs the bindings of the included
 * center toolbar. The constructor maps a tree of three slots, keeps the root and the toolbar
 * binding, tags the root and calls invalidateAll, which sets flag 0x2 and requests a rebind. setVm
 * stores mVm, sets flag 0x1 and also requests a rebind. executeBindings copies and clears the
 * flags under the lock, sets the adapter if either flag was set, and then binds the toolbar.
 */
package com.cyvitix.module.explore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.BR;
import com.daltelor.databinding.CommonCenterToolbarBinding;

/**
 * Binding for activity_watch_two_unbind: slot 0 is the root, 1 the list, 2 the included toolbar. It puts
 * vm.unbindAdapter on the list when vm is set.
 */
public class ActivityWatchTwoUnbindBindingImpl extends ActivityWatchTwoUnbindBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 3 must match the count passed to mapBindings. The include sits under the root, slot
    // 0, and fills slot 2 with the toolbar binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"common_center_toolbar"},
        new int[] {2},
        new int[] {com.daltelor.R.layout.common_center_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The list's id maps to slot 1, which the constructor casts to RecyclerView, so the id and the
    // cast must change together.
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.rv_watch_unbind, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final CommonCenterToolbarBinding mboundView01;

  public ActivityWatchTwoUnbindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityWatchTwoUnbindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is tracked, which is why onFieldChange has no
    // cases.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root LinearLayout's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    this.mboundView01 = (CommonCenterToolbarBinding) bindings[2];
    // Registers the toolbar binding with this one, so a lifecycle owner and pending work reach it.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x2 does not depend on vm. Because it falls inside the 0x3 mask, the next pass
        // calls setAdapter even if vm was never set.
        mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work is pending if either this binding's flags or the toolbar's flags are set.
    return mboundView01.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.cyvitix.module.explore.vm.WatchTwoUnbindViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.cyvitix.module.explore.vm.WatchTwoUnbindViewModel Vm) {
    this.mVm = Vm;
    // Flag 0x1 marks vm as changed, so the next executeBindings reads the adapter again.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells property listeners registered on this binding that vm changed, then schedules a pass.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots exist, so no field change can dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under one lock. A setVm that runs during the pass sets its
    // flag again and gets another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cyvitix.module.explore.vm.WatchTwoUnbindViewModel vm = mVm;
    com.cyvitix.module.explore.adapter.WatchTwoUnbindAdapter vmUnbindAdapter = null;
    // After the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so with vm still null the
    // adapter is set to null. A later setVm adds 0x1, and the next pass reads
    // vm.getUnbindAdapter().
    if ((dirtyFlags & 0x3L) != 0) {
      if (vm != null) {
        // read vm.unbindAdapter
        vmUnbindAdapter = vm.getUnbindAdapter();
      }
      // A null vm gives a null adapter, which removes any adapter the list had.
      this.rvWatchUnbind.setAdapter(vmUnbindAdapter);
    }
    // The toolbar is bound after the list, on every pass, whatever the flags are.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
