/*
 * Declares the typed view handles and the vm slot for the guide page layout, plus static entry
 * points that create the binding. The inflate overloads without a component fetch
 * DataBindingUtil's default one and delegate to the deprecated overloads, which hand the layout
 * resource to inflateInternal. The bind overloads attach to an already inflated view in the same
 * way. A concrete subclass supplies setVm and passes the views to the protected constructor.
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
 * The views of activity_guide_page that have an id, and its vm variable.
 */
public abstract class ActivityGuidePageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerGuidePage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerGuidePageDot;

  @Bindable
  protected com.daltelor.base.BaseViewModel mVm;

  /**
   * The views arrive already cast from the subclass's bindings array; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerGuidePage,
      androidx.recyclerview.widget.RecyclerView recyclerGuidePageDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerGuidePage = recyclerGuidePage;
    this.recyclerGuidePageDot = recyclerGuidePageDot;
  }

  public abstract void setVm(@Nullable com.daltelor.base.BaseViewModel vm);

  @Nullable
  public com.daltelor.base.BaseViewModel getVm() {
    // Null until setVm has stored a model.
    return mVm;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidePageBinding>inflateInternal(inflater, R.layout.activity_guide_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<ActivityGuidePageBinding>inflateInternal(inflater, R.layout.activity_guide_page, null, false, component);
  }

  public static ActivityGuidePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the activity_guide_page layout and casts the result to this type.
    return (ActivityGuidePageBinding)bind(component, view, R.layout.activity_guide_page);
  }
}
