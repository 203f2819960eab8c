/*
 * Exposes the fragment_bonus_record layout's head image view and its BonusRecordViewModel
 * variable, and provides the static inflate and bind entry points for that layout. The
 * no-component overloads forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those pass the layout to ViewDataBinding. The view
 * model is stored in mVm by the subclass's setVm and read back through getVm.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;

public abstract class FragmentBonusRecordBinding extends ViewDataBinding {
  @NonNull
  public final com.daltelor.widget.CircleImageView civHead;

  @Bindable
  protected com.cyvitix.module.explore.vm.BonusRecordViewModel mVm;

  protected FragmentBonusRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltelor.widget.CircleImageView civHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
  }

  /**
   * Implementations store the model and request a rebind. Passing null makes the next binding pass
   * show null text and a null image.
   */
  public abstract void setVm(@Nullable com.cyvitix.module.explore.vm.BonusRecordViewModel vm);

  @Nullable
  public com.cyvitix.module.explore.vm.BonusRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBonusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBonusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBonusRecordBinding>inflateInternal(inflater, R.layout.fragment_bonus_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBonusRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBonusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentBonusRecordBinding>inflateInternal(inflater, R.layout.fragment_bonus_record, null, false, component);
  }

  @NonNull
  public static FragmentBonusRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBonusRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_bonus_record layout for this cast to hold.
    return (FragmentBonusRecordBinding)bind(component, view, R.layout.fragment_bonus_record);
  }
}
