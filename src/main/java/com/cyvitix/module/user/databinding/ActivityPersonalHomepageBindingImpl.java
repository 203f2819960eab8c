/*
 * Binds the personal-homepage layout to a PersonalHomepageViewModel, driving a SwipeRefreshLayout
 * and forwarding lifecycle calls to an included toolbar binding. setVm observes the view model as
 * field 0, sets flag 0x1 and requests a rebind. executeBindings then reads vm.loading, observes it
 * as field 1 so that its changes set flag 0x2, and passes its value to setRefreshing. Refresh
 * colors are loaded only on full invalidation (flag 0x4). The view model is installed as the
 * refresh listener whenever flag 0x1 or 0x4 is set.
 */
package com.cyvitix.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.viewModel.PersonalHomepageViewModel;
import com.daltelor.R;
import com.daltelor.databinding.CommonTransparentCenterToolbarBinding;
import com.daltelor.widget.DrawableCenterTextView;

public class ActivityPersonalHomepageBindingImpl extends ActivityPersonalHomepageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: the root at 0, the SwipeRefreshLayout at 1, the toolbar binding at 2, and the
    // views with ids at 3 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The toolbar include belongs to view 0, and its binding goes to slot 2.
    sIncludes.setIncludes(0, 
      new String[] {"common_transparent_center_toolbar"},
      new int[] {2},
      new int[] {R.layout.common_transparent_center_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cyvitix.module.user.R.id.recycler_dynamic_list, 3);
    sViewsWithIds.put(com.cyvitix.module.user.R.id.cl_bottom, 4);
    sViewsWithIds.put(com.cyvitix.module.user.R.id.tv_msg_big_btn, 5);
    sViewsWithIds.put(com.cyvitix.module.user.R.id.tv_follow_btn, 6);
    sViewsWithIds.put(com.cyvitix.module.user.R.id.tv_msg_small_btn, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final CommonTransparentCenterToolbarBinding mboundView01;

  /**
   * Has no id in the map above; it takes slot 1 as the view whose colors, listener and refreshing
   * state executeBindings sets.
   */
  @NonNull
  private final SwipeRefreshLayout mboundView1;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPersonalHomepageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityPersonalHomepageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: index 0 for the view model, index 1 for vm.loading.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[4]
        , (RecyclerView) bindings[3]
        , (DrawableCenterTextView) bindings[6]
        , (DrawableCenterTextView) bindings[5]
        , (DrawableCenterTextView) bindings[7]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (CommonTransparentCenterToolbarBinding) bindings[2];
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (SwipeRefreshLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L on its own gives a full pass, because the 0x5 and 0x7 masks both include it, so the
        // colors, the listener and the refreshing state are all rewritten.
        mDirtyFlags = 0x4L;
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
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((PersonalHomepageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable PersonalHomepageViewModel Vm) {
    // Moves field 0's observation to Vm, so a later whole-object notification from it reaches
    // onChangeVm.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that its vm property changed, before the rebind is
    // requested.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((PersonalHomepageViewModel) object, fieldId);
      case 1 :
        // Field 1 is the vm.loading ObservableBoolean, which is registered inside executeBindings
        // rather than in setVm.
        return onChangeVmLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVm(PersonalHomepageViewModel Vm, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {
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
    // Copying and clearing the flags under the lock means a change that arrives during the pass
    // sets fresh bits instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean vmLoading = null;
    com.cyvitix.module.user.viewModel.PersonalHomepageViewModel vm = mVm;
    boolean vmLoadingGet = false;

    // 0x7 covers every flag, so vm.loading is re-read on any change; for example, with a null vm,
    // vmLoading stays null and vmLoadingGet stays false.
    if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.loading;
                }
                // Registering on every pass makes field 1 follow whichever loading object the
                // current vm holds.
                updateRegistration(1, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.get()
                    vmLoadingGet = vmLoading.get();
                }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The color array depends only on resources, so it is applied just for the full-invalidate
      // flag.
      this.mboundView1.setColorSchemeColors(mboundView1.getResources().getIntArray(com.cyvitix.module.user.R.array.colorScheme));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Runs for flags 0x1 and 0x4; the view model itself serves as the refresh listener, and a
      // null vm passes null.
      this.mboundView1.setOnRefreshListener(vm);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: loading flips to true, onChangeVmLoading sets 0x2, and this pass calls
      // setRefreshing(true).
      this.mboundView1.setRefreshing(vmLoadingGet);
    }
    // Runs the toolbar's bindings after the refresh layout has been updated.
    executeBindingsOn(mboundView01);
  }
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.loading
      flag 2 (0x4L): null
  flag mapping end*/
}
