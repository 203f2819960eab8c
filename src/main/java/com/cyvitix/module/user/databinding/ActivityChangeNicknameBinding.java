/*
 * Declares the binding for activity_change_nickname, with a ClearEditText, a count TextView and a
 * vm typed as ChangeNicknameViewModel. The views are set once in the constructor and never
 * reassigned. The static factories inflate the layout or bind an existing view, each passing this
 * layout's id so the library creates the matching concrete class. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;

/**
 * The views of activity_change_nickname that have an id, and its vm variable.
 */
public abstract class ActivityChangeNicknameBinding extends ViewDataBinding {
  @NonNull
  public final com.daltelor.widget.ClearEditText etChangeNickname;

  @NonNull
  public final android.widget.TextView tvTextCount;

  @Bindable
  protected com.cyvitix.module.user.viewModel.ChangeNicknameViewModel mVm;

  protected ActivityChangeNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltelor.widget.ClearEditText etChangeNickname,
      android.widget.TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChangeNickname = etChangeNickname;
    this.tvTextCount = tvTextCount;
  }

  /**
   * The parameter type is narrower than BaseViewModel, so setVariable must cast before calling
   * this.
   */
  public abstract void setVm(@Nullable com.cyvitix.module.user.viewModel.ChangeNicknameViewModel vm);

  @Nullable
  public com.cyvitix.module.user.viewModel.ChangeNicknameViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeNicknameBinding>inflateInternal(inflater, R.layout.activity_change_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned root has no parent.
    return ViewDataBinding.<ActivityChangeNicknameBinding>inflateInternal(inflater, R.layout.activity_change_nickname, null, false, component);
  }

  public static ActivityChangeNicknameBinding bind(@NonNull View view) {
    // Works on a view whose tree came from activity_change_nickname. The single-argument form adds
    // only the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeNicknameBinding)bind(component, view, R.layout.activity_change_nickname);
  }
}
