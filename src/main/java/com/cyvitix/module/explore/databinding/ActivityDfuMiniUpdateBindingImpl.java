/*
 * Implements the mini-update binding: it locates the layout's views, holds an included toolbar
 * binding, and copies three String ObservableFields of the view model into three TextViews. The
 * long mDirtyFlags records which inputs changed. setVm and the field-change callbacks set bits
 * under the object's lock. executeBindings takes and clears the bits in one step and rewrites only
 * the TextViews whose inputs are marked. Each field read is registered in a numbered slot, so a
 * later change calls onFieldChange, which maps the slot back to its bit. The toolbar binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.cyvitix.module.explore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.BR;
import com.cyvitix.module.explore.R;

public class ActivityDfuMiniUpdateBindingImpl extends ActivityDfuMiniUpdateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has ten binding slots. Slot 0, the root, holds the include, and its binding lands
    // at index 4 of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"common_center_toolbar"},
        new int[] {4},
        new int[] {com.daltelor.R.layout.common_center_toolbar});
    // Fixes views with ids at indexes 5 to 9. Indexes 0 to 3 are the views that carry binding
    // expressions, and the constructor clears their tags with setTag(null) once they are mapped.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_top, 5);
    sViewsWithIds.put(R.id.tv_update_text_top, 6);
    sViewsWithIds.put(R.id.srp_stroke_135_inner, 7);
    sViewsWithIds.put(R.id.tv_start_update, 8);
    sViewsWithIds.put(R.id.tv_progress, 9);
  }
  // views
  @NonNull
  private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView01;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ActivityDfuMiniUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 10-element array; the private constructor
    // then casts each index to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityDfuMiniUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable slots: 0 oldVersionName, 1 versionName, 2 vm, 3 present.
    // Both updateRegistration and onFieldChange use these numbers.
    super(bindingComponent, root, 4
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[5]
      , (com.daltelor.widget.SimpleRoundProgress) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[6]
      );
    this.layoutBase.setTag(null);
    this.mboundView01 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[4];
    // Registers the toolbar as a child binding so that it follows this binding's rebinds.
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvUpdateText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first rebind fills all three texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed. Bit 0x10 is part of every mask in executeBindings (0x15, 0x16
        // and 0x1c), so on its own it forces all three texts to be read again and rewritten.
        mDirtyFlags = 0x10L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work means either a set bit here or pending bindings in the included toolbar.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.vm is accepted; any other id returns false. A non-DfuMiniUpdateViewModel object
    // passed for BR.vm throws ClassCastException.
    if (BR.vm == variableId) {
      setVm((com.cyvitix.module.explore.vm.DfuMiniUpdateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.cyvitix.module.explore.vm.DfuMiniUpdateViewModel Vm) {
    // Slot 2 watches the view model itself, and re-registering drops the listener on any previous
    // one. Bit 0x4 is in all three masks, so the next rebind reads every field from the new view
    // model again.
    updateRegistration(2, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    // Schedules executeBindings instead of running it at once, so several setters can share one
    // rebind.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateRegistration; unknown slots report no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmOldVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVm((com.cyvitix.module.explore.vm.DfuMiniUpdateViewModel) object, fieldId);
      case 3 :
        return onChangeVmPresent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmOldVersionName(androidx.databinding.ObservableField<java.lang.String> VmOldVersionName, int fieldId) {
    // Only a whole-object notification (BR._all), which ObservableField.set sends, marks bit 0x1.
    // Any other id returns false and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmVersionName(androidx.databinding.ObservableField<java.lang.String> VmVersionName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVm(com.cyvitix.module.explore.vm.DfuMiniUpdateViewModel Vm, int fieldId) {
    // Per-property notifications from the view model are ignored; only BR._all marks bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPresent(androidx.databinding.ObservableField<java.lang.String> VmPresent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a change that arrives during this pass
      // sets new bits for the next rebind and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmOldVersionNameGet = null;
    com.cyvitix.module.explore.vm.DfuMiniUpdateViewModel vm = mVm;
    java.lang.String vmVersionNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmOldVersionName = null;
    androidx.databinding.ObservableField<java.lang.String> vmPresent = null;
    java.lang.String vmPresentGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmVersionName = null;

    // 0x1f is the union of all five bits; when none is set, nothing is read.
    if ((dirtyFlags & 0x1fL) != 0) {
        // Example: after vm.oldVersionName.set(...) only 0x1 is set, so 0x15 matches here while
        // 0x16 and 0x1c do not, and the other two TextViews are left untouched.
        if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                  // read vm.oldVersionName
                  vmOldVersionName = vm.oldVersionName;
                }
                // Runs even with a null field, which clears the slot's old listener so that a
                // replaced field stops triggering rebinds.
                updateRegistration(0, vmOldVersionName);

                if (vmOldVersionName != null) {
                  // read vm.oldVersionName.get()
                  vmOldVersionNameGet = vmOldVersionName.get();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                  // read vm.versionName
                  vmVersionName = vm.versionName;
                }
                updateRegistration(1, vmVersionName);

                if (vmVersionName != null) {
                  // read vm.versionName.get()
                  vmVersionNameGet = vmVersionName.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                  // read vm.present
                  vmPresent = vm.present;
                }
                // Slot 3 follows present, the text shown in tvUpdateText.
                updateRegistration(3, vmPresent);

                if (vmPresent != null) {
                  // read vm.present.get()
                  vmPresentGet = vmPresent.get();
                }
        }
    }
    if ((dirtyFlags & 0x15L) != 0) {
        // A null view model or null field passes null text to this TextView.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmOldVersionNameGet);
    }
    if ((dirtyFlags & 0x16L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmVersionNameGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateText, vmPresentGet);
    }
    // The included toolbar's bindings run last, after this layout's texts are set.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.oldVersionName
      flag 1 (0x2L): vm.versionName
      flag 2 (0x4L): vm
      flag 3 (0x8L): vm.present
      flag 4 (0x10L): null
    flag mapping end*/
}
