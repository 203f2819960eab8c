/*
 * Declares the binding for the activity_group_check_friend layout. It holds eleven view
 * references, including three RecyclerViews, an EditText and an IndexBar, plus a
 * GroupCheckFriendViewModel slot. The static inflate and bind overloads all resolve through
 * ViewDataBinding with this layout resource. The concrete subclass supplies setVm, while getVm
 * just returns the protected mVm field.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.vm.GroupCheckFriendViewModel;
import com.daltelor.widget.indexlib.indexbar.widget.IndexBar;

public abstract class ActivityGroupCheckFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearchContainer;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final LinearLayout linearLayoutFocus;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvChecked;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearchEmpty;

  @NonNull
  public final TextView tvSideBarHint;

  @Bindable
  protected GroupCheckFriendViewModel mVm;

  /**
   * Views are matched to fields purely by argument position. Swapping two arguments of the same
   * type, such as the three RecyclerViews or the TextViews, would still compile but would wire the
   * wrong view to each field.
   */
  protected ActivityGroupCheckFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView centerTitle, EditText etSearch, FrameLayout flSearchContainer,
      IndexBar indexBar, LinearLayout linearLayoutFocus, RecyclerView rv, RecyclerView rvChecked,
      RecyclerView rvSearch, Toolbar toolbar, TextView tvSearchEmpty, TextView tvSideBarHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitle = centerTitle;
    this.etSearch = etSearch;
    this.flSearchContainer = flSearchContainer;
    this.indexBar = indexBar;
    this.linearLayoutFocus = linearLayoutFocus;
    this.rv = rv;
    this.rvChecked = rvChecked;
    this.rvSearch = rvSearch;
    this.toolbar = toolbar;
    this.tvSearchEmpty = tvSearchEmpty;
    this.tvSideBarHint = tvSideBarHint;
  }

  public abstract void setVm(@Nullable GroupCheckFriendViewModel vm);

  @Nullable
  public GroupCheckFriendViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGroupCheckFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. attachToRoot decides whether the new view
    // is added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCheckFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding object the library resolves for
    // it.
    return ViewDataBinding.<ActivityGroupCheckFriendBinding>inflateInternal(inflater, R.layout.activity_group_check_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupCheckFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no parent layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCheckFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false; the caller is left to attach the root view.
    return ViewDataBinding.<ActivityGroupCheckFriendBinding>inflateInternal(inflater, R.layout.activity_group_check_friend, null, false, component);
  }

  public static ActivityGroupCheckFriendBinding bind(@NonNull View view) {
    // Binds a view that already exists, which is expected to be inflated from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupCheckFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed on this layout resource.
    return (ActivityGroupCheckFriendBinding) bind(component, view, R.layout.activity_group_check_friend);
  }
}
