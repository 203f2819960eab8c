/*
 * Concrete binding for activity_watch_connect, which includes a toolbar layout and a refresh-list
 * layout. mapBindings fills three slots from the include table, and the constructor adopts the two
 * child bindings as contained bindings. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to both children. The only expression passes the view model's
 * getModel() result to the list include whenever the vm flag or the invalidate flag is set, so
 * until setVm is called the list receives null.
 */
package com.cyvitix.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.BR;
import com.daltelor.databinding.CommonCenterToolbarBinding;
import com.daltelor.databinding.CommonRefreshLayoutBinding;

/**
 * Binding for activity_watch_connect: slot 0 is the root, 1 the included toolbar, 2 the included
 * refresh list, which gets vm.model.
 */
public class ActivityWatchConnectBindingImpl extends ActivityWatchConnectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: both includes hang off slot 0, the root; their bindings land in slots 1 and 2,
    // and the tag names and layout ids let mapBindings create the right binding for each.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"common_center_toolbar", "common_refresh_layout"},
        new int[] {1, 2},
        new int[] {com.daltelor.R.layout.common_center_toolbar, com.daltelor.R.layout.common_refresh_layout});
    // No plain views with ids need slots, so only the include table drives the mapping.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final CommonCenterToolbarBinding mboundView01;
  @NonNull
  private final CommonRefreshLayoutBinding mboundView02;

  public ActivityWatchConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityWatchConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: this binding registers no observables, so there is no
    // updateRegistration slot to notify onFieldChange.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (CommonCenterToolbarBinding) bindings[1];
    // Makes this binding the container of the toolbar binding, so a rebind requested by the child
    // is routed through this binding's executeBindings.
    setContainedBinding(this.mboundView01);
    this.mboundView02 = (CommonRefreshLayoutBinding) bindings[2];
    setContainedBinding(this.mboundView02);
    setRootTag(root);
    // Must run after both child fields are assigned, because invalidateAll calls into them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation flag, kept apart from the vm flag 0x1 so that either one
        // falls inside the 0x3 mask checked in executeBindings.
        mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also pending while either included binding still has unexecuted work.
    return mboundView01.hasPendingBindings() || mboundView02.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.cyvitix.module.user.viewModel.WatchConnectViewModel) variable);
    }
    else {
      // Any id other than BR.vm is ignored and reported as not handled.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.cyvitix.module.user.viewModel.WatchConnectViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Raising 0x1 is enough for executeBindings to reread getModel; notifyPropertyChanged then
        // tells listeners on this binding that vm changed.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on so the included bindings share this binding's lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a flag raised while this pass runs
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cyvitix.module.user.viewModel.WatchConnectViewModel vm = mVm;
    com.daltelor.base.recycler.PagingViewModel vmGetModel = null;
    // Example: right after the constructor dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the list gets
    // vm.getModel(), or null while vm is unset; after only setVm it is 0x1, and 0x1 & 0x3 = 1 also
    // enters the branch.
    if ((dirtyFlags & 0x3L) != 0) {
      if (vm != null) {
        // read vm.getModel()
        vmGetModel = vm.getModel();
      }
      this.mboundView02.setModel(vmGetModel);
    }
    // Children execute last, so the list include already holds the new model when its own bindings
    // run.
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView02);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
