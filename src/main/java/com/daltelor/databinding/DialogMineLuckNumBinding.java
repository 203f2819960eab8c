/*
 * Gives callers the binding object for the dialog_mine_luck_num layout, either by inflating that
 * layout or by binding a view already inflated from it. The plain overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daltelor.R;

public abstract class DialogMineLuckNumBinding extends ViewDataBinding {
  /**
   * Subclass constructors pass the component, root and local field count straight through to
   * ViewDataBinding.
   */
  protected DialogMineLuckNumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogMineLuckNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineLuckNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMineLuckNumBinding>inflateInternal(inflater, R.layout.dialog_mine_luck_num, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMineLuckNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineLuckNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view detached from any hierarchy.
    return ViewDataBinding.<DialogMineLuckNumBinding>inflateInternal(inflater, R.layout.dialog_mine_luck_num, null, false, component);
  }

  public static DialogMineLuckNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMineLuckNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for this layout id to this type.
    return (DialogMineLuckNumBinding)bind(component, view, R.layout.dialog_mine_luck_num);
  }
}
