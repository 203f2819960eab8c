/*
 * Connects the pay-settings layout to a PaySettingViewModel and to an included common toolbar.
 * mapBindings fills a seven-slot array: slot 0 is the root ConstraintLayout, slot 1 is the
 * toolbar's own binding, and slots 2 to 6 hold the views with ids that go to the base constructor.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach the
 * toolbar binding, so the include refreshes with its parent. The view model is only stored, and
 * the binding pass clears the flags and then runs the toolbar's bindings.
 */
package com.cyvitix.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.viewModel.PaySettingViewModel;
import com.daltelor.R;
import com.daltelor.databinding.CommonTransparentCenterToolbarBinding;
import com.daltelor.widget.SettingItemView;

public class ActivityPaySettingBindingImpl extends ActivityPaySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 7 matches the bindings array size passed to mapBindings in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include hangs under view index 0 (the root), its binding goes to slot 1, and its layout
    // comes from the shared library's R.
    sIncludes.setIncludes(0, 
      new String[] {"common_transparent_center_toolbar"},
      new int[] {1},
      new int[] {R.layout.common_transparent_center_toolbar});
    // These slot numbers set the bindings[] indexes read by the private constructor; bind_ali gets
    // 3 and its arrow 4, which is why the constructor arguments appear out of order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cyvitix.module.user.R.id.bg_pay_setting_bind, 2);
    sViewsWithIds.put(com.cyvitix.module.user.R.id.tv_pay_setting_bind_ali, 3);
    sViewsWithIds.put(com.cyvitix.module.user.R.id.img_pay_setting_bind_ali_arrow, 4);
    sViewsWithIds.put(com.cyvitix.module.user.R.id.tv_pay_setting_bind_ali_status, 5);
    sViewsWithIds.put(com.cyvitix.module.user.R.id.view_pay_setting_pwd, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Binding of the included toolbar, registered as contained by this binding in the constructor.
   */
  @NonNull
  private final CommonTransparentCenterToolbarBinding mboundView01;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPaySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityPaySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base parameters run background, arrow, bind-ali text, status text, password row, so the
    // indexes 2, 4, 3, 5, 6 follow the slot map above.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (SettingItemView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (CommonTransparentCenterToolbarBinding) bindings[1];
    // Registers the toolbar binding as a child of this one.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the view-model-independent flag here; the toolbar is invalidated separately on
        // the next line.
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
    // Even when no local flag is set, a pending toolbar rebind keeps this binding reported as
    // pending.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((PaySettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable PaySettingViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar binding the same lifecycle owner as this screen.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((PaySettingViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVm(PaySettingViewModel Vm, int fieldId) {
    // Only a whole-object notification sets flag 0; other field ids return false.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings after this binding's own flags are cleared.
    executeBindingsOn(mboundView01);
  }
}
