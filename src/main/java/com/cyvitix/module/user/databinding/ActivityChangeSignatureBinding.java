/*
 * Defines the typed view holder for the activity_change_signature layout. It exposes the signature
 * EditText and the character-count TextView as final fields and keeps a bindable
 * ChangeSignatureViewModel reference. All the static inflate and bind overloads lead to
 * ViewDataBinding.inflateInternal or bind with this one layout id. The library therefore supplies
 * the concrete subclass, which also implements setVm.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.ChangeSignatureViewModel;

public abstract class ActivityChangeSignatureBinding extends ViewDataBinding {
  @NonNull
  public final EditText etChangeSignature;

  @NonNull
  public final TextView tvTextCount;

  @Bindable
  protected ChangeSignatureViewModel mVm;

  /**
   * Both view references arrive already resolved by the subclass and never change afterwards.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityChangeSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etChangeSignature, TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChangeSignature = etChangeSignature;
    this.tvTextCount = tvTextCount;
  }

  /**
   * Each implementation decides whether assigning the view model schedules a rebind. getVm only
   * returns whatever was last stored here.
   */
  public abstract void setVm(@Nullable ChangeSignatureViewModel vm);

  @Nullable
  public ChangeSignatureViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChangeSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityChangeSignatureBinding>inflateInternal(inflater, R.layout.activity_change_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityChangeSignatureBinding>inflateInternal(inflater, R.layout.activity_change_signature, null, false, component);
  }

  @NonNull
  public static ActivityChangeSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_change_signature inflation, which
    // makes the library return this binding type.
    return (ActivityChangeSignatureBinding)bind(component, view, R.layout.activity_change_signature);
  }
}
