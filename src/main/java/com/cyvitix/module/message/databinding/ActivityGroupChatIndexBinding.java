/*
 * Declares the binding for the activity_group_chat_index layout. It holds two view references and
 * a GroupIndexViewModel slot, and offers static factories. Every inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout resource, so the data
 * binding library picks the concrete binding object. Subclasses implement setVm, and getVm only
 * reads back the protected mVm field.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.vm.GroupIndexViewModel;

public abstract class ActivityGroupChatIndexBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCreateGroup;

  @NonNull
  public final CoordinatorLayout layoutBase;

  @Bindable
  protected GroupIndexViewModel mVm;

  protected ActivityGroupChatIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCreateGroup, CoordinatorLayout layoutBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCreateGroup = flCreateGroup;
    this.layoutBase = layoutBase;
  }

  public abstract void setVm(@Nullable GroupIndexViewModel vm);

  @Nullable
  public GroupIndexViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGroupChatIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatIndexBinding>inflateInternal(inflater, R.layout.activity_group_chat_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupChatIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view has no parent layout parameters until something
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatIndexBinding>inflateInternal(inflater, R.layout.activity_group_chat_index, null, false, component);
  }

  public static ActivityGroupChatIndexBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, which is expected to come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatIndexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding being looked up by this same layout resource.
    return (ActivityGroupChatIndexBinding) bind(component, view, R.layout.activity_group_chat_index);
  }
}
