/*
 * Abstract binding for the activity_mi_friend layout that exposes indexBar, rv and tvSideBarHint
 * as final fields and keeps the bindable MiFriendViewModel in mVm. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the activity_mi_friend layout id,
 * and the overloads with no component argument pass DataBindingUtil.getDefaultComponent(). Callers
 * first create the binding this way and then call setVm. ActivityMiFriendBindingImpl implements
 * setVm and schedules the rebind that feeds the view model's adapter into rv.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.vm.MiFriendViewModel;
import com.daltelor.widget.indexlib.indexbar.widget.IndexBar;

public abstract class ActivityMiFriendBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSideBarHint;

  @Bindable
  protected MiFriendViewModel mVm;

  protected ActivityMiFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexBar indexBar, RecyclerView rv, TextView tvSideBarHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexBar = indexBar;
    this.rv = rv;
    this.tvSideBarHint = tvSideBarHint;
  }

  public abstract void setVm(@Nullable MiFriendViewModel vm);

  @Nullable
  public MiFriendViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMiFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, so root must not be null. With
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMiFriendBinding>inflateInternal(inflater, R.layout.activity_mi_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMiFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityMiFriendBinding>inflateInternal(inflater, R.layout.activity_mi_friend, null, false, component);
  }

  public static ActivityMiFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMiFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_mi_friend, because bind picks the
    // binding class from that layout id.
    return (ActivityMiFriendBinding)bind(component, view, R.layout.activity_mi_friend);
  }
}
