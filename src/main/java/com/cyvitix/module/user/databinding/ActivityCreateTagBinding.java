/*
 * Defines the typed view holder for activity_create_tag. It exposes a ClearEditText field and a
 * character-count TextView and keeps a bindable view model typed only as BaseViewModel. Every
 * static inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with this
 * one layout id, and the concrete subclass that implements setVm comes from the library.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.widget.ClearEditText;

public abstract class ActivityCreateTagBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etChangeNickname;

  @NonNull
  public final TextView tvTextCount;

  @Bindable
  protected BaseViewModel mVm;

  /**
   * Both views arrive already resolved from the layout and stay fixed afterwards. _localFieldCount
   * sizes the base class's observed-field table.
   */
  protected ActivityCreateTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etChangeNickname, TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChangeNickname = etChangeNickname;
    this.tvTextCount = tvTextCount;
  }

  /**
   * The parameter accepts any BaseViewModel, so callers are not tied to one subclass. The
   * implementation decides whether a new value schedules a rebind.
   */
  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ActivityCreateTagBinding>inflateInternal(inflater, R.layout.activity_create_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return ViewDataBinding.<ActivityCreateTagBinding>inflateInternal(inflater, R.layout.activity_create_tag, null, false, component);
  }

  @NonNull
  public static ActivityCreateTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTagBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_create_tag inflation for the library to return this
    // binding type.
    return (ActivityCreateTagBinding)bind(component, view, R.layout.activity_create_tag);
  }
}
