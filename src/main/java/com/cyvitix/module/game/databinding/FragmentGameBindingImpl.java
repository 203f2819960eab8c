/*
 * Drives a pull-to-refresh layout from a GameViewModel. vm.loading sets its refreshing state, the
 * view model is installed as its refresh listener, and a resource array gives its colors. Setting
 * the view model, or a change in it or its loading field, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings swaps the flags for zero under the lock and reapplies only what those
 * bits select. Observable slot 0 follows the view model and slot 1 its loading field.
 */
package com.cyvitix.module.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.game.BR;

/**
 * Binding of fragment_game: slot 0 the root, 1 the pull-to-refresh layout (refreshing = vm.loading, the vm its listener), 2 rv_recycler.
 */
public class FragmentGameBindingImpl extends FragmentGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The list is the only view found by id; the refresh layout in slot 1 is located during
    // mapping without an entry here.
    sViewsWithIds.put(com.cyvitix.module.game.R.id.rv_recycler, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;

  public FragmentGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot count 2: slot 0 observes the view model and slot 1 its loading field.
    super(bindingComponent, root, 2
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only this method sets 0x4 in this class; that flag triggers every update, including the
      // color scheme, which is applied nowhere else.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.cyvitix.module.game.vm.GameViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.cyvitix.module.game.vm.GameViewModel Vm) {
    // Re-points the slot 0 observer at the new view model; passing null removes it.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    // Schedules the update rather than applying it immediately, so the view changes on the next
    // pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Each slot maps to its own flag: 0x1 for the view model, 0x2 for vm.loading.
        return onChangeVm(object, fieldId, 0x1L);
      case 1 :
        return onChangeVm(object, fieldId, 0x2L);
    }
    return false;
  }

  private boolean onChangeVm(Object object, int fieldId, long flag) {
    // Only a whole-object change (BR._all), which ObservableBoolean.set reports, dirties the
    // binding; other property ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together means a change during this pass sets new bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cyvitix.module.game.vm.GameViewModel vm = mVm;
    boolean vmLoadingGet = false;
    androidx.databinding.ObservableBoolean vmLoading = null;
    // Any of the three flags rereads loading. Example: a loading change leaves only 0x2. 0x2 & 0x7
    // rereads and applies refreshing, 0x2 & 0x5 is zero so the listener stays, and 0x2 & 0x4 is
    // zero so the colors stay.
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        vmLoading = vm.loading;
      }
      // Re-registering on every pass keeps slot 1 attached to the current view model's loading
      // field; null clears it and refreshing defaults to false.
      updateRegistration(1, vmLoading);
      if (vmLoading != null) {
        vmLoadingGet = vmLoading.get();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView1.setColorSchemeColors(mboundView1.getResources().getIntArray(com.cyvitix.module.game.R.array.colorScheme));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Runs for a new view model or invalidateAll; a null view model removes the listener.
      this.mboundView1.setOnRefreshListener(vm);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.mboundView1.setRefreshing(vmLoadingGet);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.loading
      flag 2 (0x4L): null
    flag mapping end*/
}
