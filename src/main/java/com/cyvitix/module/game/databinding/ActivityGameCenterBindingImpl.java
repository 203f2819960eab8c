/*
 * Concrete binding for the game center screen: it ties a SwipeRefreshLayout to the view model so
 * the refresh spinner follows vm.loading and a pull-to-refresh calls back into vm. Each change
 * sets a bit in mDirtyFlags, and executeBindings takes and clears those bits before pushing values
 * to the views. The included toolbar binding is kept in step, because invalidation,
 * pending-binding checks, the lifecycle owner and execution are all passed on to it.
 */
package com.cyvitix.module.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvitix.module.game.BR;
import com.cyvitix.module.game.vm.GameCenterViewModel;
import com.daltelor.databinding.CommonTransparentCenterToolbarBinding;

public class ActivityGameCenterBindingImpl extends ActivityGameCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four binding slots: 0 is the root ConstraintLayout, 1 the SwipeRefreshLayout, 2 the included
    // toolbar binding and 3 rvRecycler; the include sits inside the view at slot 0 and is stored
    // in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"common_transparent_center_toolbar"},
            new int[] {2},
            new int[] {com.daltelor.R.layout.common_transparent_center_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cyvitix.module.game.R.id.rv_recycler, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
  @NonNull
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
  @NonNull
  private final CommonTransparentCenterToolbarBinding mboundView0;

  public ActivityGameCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills the four-slot array that the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityGameCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed fields: vm as local field 0 and vm.loading as local field 1.
    super(bindingComponent, root, 2
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    this.mboundView0 = (CommonTransparentCenterToolbarBinding) bindings[2];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.mboundView01.setTag(null);
    this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
    this.mboundView1.setTag(null);
    // setRootTag records this binding on the root view, and invalidateAll then schedules the first
    // full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough for a full pass, because every mask tested in executeBindings
        // includes 0x4; it is also the only bit that applies the color scheme.
        mDirtyFlags = 0x4L;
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
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((GameCenterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable GameCenterViewModel Vm) {
    // Moves the observer from the previous view model to this one, so that its changes reach
    // onFieldChange as local field 0.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((GameCenterViewModel) object, fieldId);
      case 1 :
        return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(GameCenterViewModel VmIn, int fieldId) {
    // Only a whole-object change (BR._all) marks the view model dirty; notifications for single
    // properties are ignored here.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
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
      // Copy and clear under the lock, so a change that arrives during binding sets fresh bits and
      // causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GameCenterViewModel vm = mVm;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet = false;
    androidx.databinding.ObservableBoolean vmLoading = null;
    // Runs when the view model, its loading field or the initial flag has changed.
    if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.loading;
                }
            // Re-registers slot 1 on the current loading field; with a null vm it passes null, so
            // no loading field stays observed.
            updateRegistration(1, vmLoading);


                if (vmLoading != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading.get());
                }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Applied only on a full invalidation, since these colors come from resources and do not
        // depend on vm.
        this.mboundView1.setColorSchemeColors(mboundView1.getResources().getIntArray(com.cyvitix.module.game.R.array.colorScheme));
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // vm itself is the refresh listener, so a null vm leaves the layout with no listener.
        this.mboundView1.setOnRefreshListener(vm);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Stays false when vm or vm.loading is null, so the spinner is hidden rather than left
        // running.
        this.mboundView1.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet);
    }
    // Runs the included toolbar's pending bindings after this layout's own.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.loading
      flag 2 (0x4L): null
    flag mapping end*/
}
