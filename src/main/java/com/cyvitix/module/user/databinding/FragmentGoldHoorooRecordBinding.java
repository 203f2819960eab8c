/*
 * Abstract binding for fragment_gold_hooroo_record that gives typed access to a RecyclerView, a
 * SwipeRefreshLayout and a TextView, and holds a GoldHoorooRecordViewModel variable. A concrete
 * subclass extracts the three views and passes them to the constructor, which keeps them as final
 * fields. Callers get an instance from an inflate overload when creating the tree, or from bind
 * when it already exists. Each overload forwards this layout id to the data binding base class,
 * which builds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.GoldHoorooRecordViewModel;

/**
 * The list views of fragment_gold_hooroo_record, and its vm variable.
 */
public abstract class FragmentGoldHoorooRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected GoldHoorooRecordViewModel mVm;

  /**
   * The three views must arrive in the order recyclerView, refreshLayout, tvEmpty, since they are
   * matched by position, not by type.
   */
  protected FragmentGoldHoorooRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Left abstract, so the subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setVm(@Nullable GoldHoorooRecordViewModel vm);

  @Nullable
  public GoldHoorooRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGoldHoorooRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless the app sets one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldHoorooRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentGoldHoorooRecordBinding>inflateInternal(inflater, R.layout.fragment_gold_hooroo_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoldHoorooRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldHoorooRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<FragmentGoldHoorooRecordBinding>inflateInternal(inflater, R.layout.fragment_gold_hooroo_record, null, false, component);
  }

  public static FragmentGoldHoorooRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoldHoorooRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from fragment_gold_hooroo_record, because the layout id
    // decides which binding is created.
    return (FragmentGoldHoorooRecordBinding)bind(component, view, R.layout.fragment_gold_hooroo_record);
  }
}
