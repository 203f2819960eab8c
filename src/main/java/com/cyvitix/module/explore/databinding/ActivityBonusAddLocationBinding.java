/*
 * Declares the typed handle for the add-location layout: it holds the search EditText and the
 * empty-state TextView, keeps the current BonusAddLocationViewModel in mVm, and offers static
 * factories that either inflate the layout or attach to a view that is already inflated. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * Object-typed variants. Those pass R.layout.activity_bonus_add_location to the base class, which
 * creates the concrete binding for that layout. setVm is left abstract for the concrete subclass.
 */
package com.cyvitix.module.explore.databinding;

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

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.vm.BonusAddLocationViewModel;

public abstract class ActivityBonusAddLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final EditText tvSearch;

  @Bindable
  protected BonusAddLocationViewModel mVm;

  /**
   * _localFieldCount sizes the table of observable slots that the base class tracks for this
   * layout.
   */
  protected ActivityBonusAddLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmpty, EditText tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
  }

  public abstract void setVm(@Nullable BonusAddLocationViewModel vm);

  @Nullable
  public BonusAddLocationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBonusAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static ActivityBonusAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view only takes its layout params from root, and the caller
    // must add it.
    return ViewDataBinding.<ActivityBonusAddLocationBinding>inflateInternal(inflater, R.layout.activity_bonus_add_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBonusAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @Deprecated
  public static ActivityBonusAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container.
    return ViewDataBinding.<ActivityBonusAddLocationBinding>inflateInternal(inflater, R.layout.activity_bonus_add_location, null, false, component);
  }

  @NonNull
  public static ActivityBonusAddLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static ActivityBonusAddLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_bonus_add_location layout for this cast to
    // hold.
    return (ActivityBonusAddLocationBinding)bind(component, view, R.layout.activity_bonus_add_location);
  }
}
