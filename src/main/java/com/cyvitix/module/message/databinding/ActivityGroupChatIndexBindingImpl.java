/*
 * Concrete binding for the group chat index screen. It maps the inflated views, nests the included
 * toolbar's binding, and feeds the view model's adapter into the list view. setVm and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads vm.adapter when bit 0x1 or 0x2 is set, and then lets the
 * toolbar binding run its own pending work.
 */
package com.cyvitix.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.R;

public class ActivityGroupChatIndexBindingImpl extends ActivityGroupChatIndexBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Four slots match the count passed to mapBindings. Slot 0 is the root, whose included
    // common_toolbar layout is stored in slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"common_toolbar"},
        new int[] {2},
        new int[] {com.daltelor.R.layout.common_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    // The view with this id lands in slot 3 and becomes flCreateGroup. The list view in slot 1 is
    // found by its binding tag instead.
    sViewsWithIds.put(R.id.fl_create_group, 3);
  }

  // views
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  @NonNull
  private final com.daltelor.databinding.CommonToolbarBinding mboundView0;

  /**
   * Local field id 0 is the view model. It is the slot updateRegistration observes and the case
   * onFieldChange tests.
   */
  private static final int VM = 0;

  /**
   * Bit 0x1 means the view model changed and bit 0x2 means rebind everything. The start value -1
   * sets every bit, so the first pass does all the work.
   */
  private long mDirtyFlags = -1L;

  public ActivityGroupChatIndexBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityGroupChatIndexBindingImpl(final DataBindingComponent bindingComponent, final View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields, which is only the view model.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
    // Clears the binding tag that mapBindings used to find this view.
    this.layoutBase.setTag(null);
    this.mboundView0 = (com.daltelor.databinding.CommonToolbarBinding) bindings[2];
    // Registers the toolbar binding as a child, so its rebind requests run through this binding.
    this.setContainedBinding(this.mboundView0);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any bits with just the full-rebind bit. The toolbar binding is invalidated
      // separately below.
      mDirtyFlags = 2L;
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
    // Pending work in the included toolbar also counts as pending for this screen.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.cyvitix.module.message.vm.GroupIndexViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.cyvitix.module.message.vm.GroupIndexViewModel Vm) {
    // Moves the change listener from the old view model to the new one, or drops it when Vm is
    // null.
    updateRegistration(VM, Vm);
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
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case VM :
        return onChangeVm((com.cyvitix.module.message.vm.GroupIndexViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.cyvitix.module.message.vm.GroupIndexViewModel Vm, int fieldId) {
    // Only a whole-object change marks the binding dirty. A change reported for a single property
    // id returns false and triggers no rebind.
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
      // Because the flags are copied and cleared under the lock, a setVm that arrives later in
      // this method sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cyvitix.module.message.vm.GroupIndexViewModel vm = mVm;
    com.cyvitix.module.message.adapter.GroupIndexAdapter vmAdapter = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null view model, vmAdapter stays null and the list loses its adapter. For
        // example, setVm(null) sets 0x1; 0x1 & 0x3 is nonzero, so setAdapter(null) runs.
        if (vm != null) {
          // read vm.adapter
          vmAdapter = vm.adapter;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView1.setAdapter(vmAdapter);
    }
    // Runs after the list update so the toolbar's pending bindings are flushed in the same pass.
    executeBindingsOn(mboundView0);
  }
}
