/*
 * Holds typed references to the views of R.layout.activity_my_entry_record_list, together with the
 * MyEntryRecordViewModel bound to it. The views are a SwipeRefreshLayout, a RecyclerView, a
 * ConstraintLayout and several text views. Static inflate and bind factories create the binding or
 * attach it to an existing view; the component-less overloads fetch the default binding component
 * and delegate. A subclass finds the views, passes them to the protected constructor and
 * implements setVm.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.MyEntryRecordViewModel;

public abstract class ActivityMyEntryRecordListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopTitle;

  @NonNull
  public final RecyclerView recyclerMassList;

  @NonNull
  public final SwipeRefreshLayout srlContent;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Null until setVm is called; getVm returns it as stored.
   */
  @Bindable
  protected MyEntryRecordViewModel mVm;

  /**
   * Parameters are in alphabetical order by field name, not layout order, so callers must pass
   * views in exactly this sequence.
   */
  protected ActivityMyEntryRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopTitle, RecyclerView recyclerMassList,
      SwipeRefreshLayout srlContent, TextView tvFive, TextView tvFour, TextView tvSix,
      TextView tvThree, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopTitle = clTopTitle;
    this.recyclerMassList = recyclerMassList;
    this.srlContent = srlContent;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  /**
   * Left to a subclass, which decides how assigning the model affects rebinding.
   */
  public abstract void setVm(@Nullable MyEntryRecordViewModel vm);

  @Nullable
  public MyEntryRecordViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the layout is added to
   * root.
   */
  @NonNull
  public static ActivityMyEntryRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyEntryRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyEntryRecordListBinding>inflateInternal(inflater, R.layout.activity_my_entry_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyEntryRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static ActivityMyEntryRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyEntryRecordListBinding>inflateInternal(inflater, R.layout.activity_my_entry_record_list, null, false, component);
  }

  public static ActivityMyEntryRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class result; view should be the root of an activity_my_entry_record_list
   * layout.
   */
  @Deprecated
  public static ActivityMyEntryRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyEntryRecordListBinding)bind(component, view, R.layout.activity_my_entry_record_list);
  }
}
