/*
 * Exposes the seven id views of the fragment_mi_friend layout as final fields: an EditText, a
 * FrameLayout, two RecyclerViews and three TextViews. Unlike the other bindings here, it has no
 * bindable variable. inflate creates the tree from the layout, and bind wraps one that already
 * exists. Both delegate to ViewDataBinding, which constructs the concrete subclass, whose
 * constructor sets every view field once. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its counterpart.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;

/**
 * The views of fragment_mi_friend that have an id.
 */
public abstract class FragmentMiFriendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText cetSearch;

  @NonNull
  public final android.widget.FrameLayout flSearchContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerGiftRecord;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerSearch;

  @NonNull
  public final android.widget.TextView tvFans;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvFriend;

  /**
   * Only a subclass can call this, and it must supply all seven views already cast to these types.
   */
  protected FragmentMiFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText cetSearch,
      android.widget.FrameLayout flSearchContainer,
      androidx.recyclerview.widget.RecyclerView recyclerGiftRecord,
      androidx.recyclerview.widget.RecyclerView recyclerSearch,
      android.widget.TextView tvFans,
      android.widget.TextView tvFollow,
      android.widget.TextView tvFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetSearch = cetSearch;
    this.flSearchContainer = flSearchContainer;
    this.recyclerGiftRecord = recyclerGiftRecord;
    this.recyclerSearch = recyclerSearch;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFriend = tvFriend;
  }

  @NonNull
  public static FragmentMiFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only informs the layout
    // parameters.
    return ViewDataBinding.<FragmentMiFriendBinding>inflateInternal(inflater, R.layout.fragment_mi_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMiFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned tree has no parent, and its root-element layout parameters are dropped.
    return ViewDataBinding.<FragmentMiFriendBinding>inflateInternal(inflater, R.layout.fragment_mi_friend, null, false, component);
  }

  public static FragmentMiFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_mi_friend tree, and the library's result
    // is cast to this type.
    return (FragmentMiFriendBinding)bind(component, view, R.layout.fragment_mi_friend);
  }
}
