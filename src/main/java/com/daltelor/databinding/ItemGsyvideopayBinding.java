/*
 * Declares the data-binding type for the item_gsyvideopay layout, exposing its custom video view
 * and its frame layout. Creation is delegated to ViewDataBinding. inflate calls inflateInternal
 * with this layout id, and bind calls ViewDataBinding's bind for an existing view. Overloads
 * without a component argument use DataBindingUtil's default component, and the ones that take a
 * component are deprecated. The concrete type that fills these fields is
 * ItemGsyvideopayBindingImpl.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.R;
import com.daltelor.widget.DetailSmallCustomVideo;

public abstract class ItemGsyvideopayBinding extends ViewDataBinding {
  @NonNull
  public final DetailSmallCustomVideo bannerVp;

  @NonNull
  public final FrameLayout flParent;

  /**
   * The component, root and local field count go to ViewDataBinding. The two views are stored here
   * so callers can reach them without lookups.
   */
  protected ItemGsyvideopayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailSmallCustomVideo bannerVp, FrameLayout flParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerVp = bannerVp;
    this.flParent = flParent;
  }

  @NonNull
  public static ItemGsyvideopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGsyvideopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed through
    // the explicit type argument.
    return ViewDataBinding.<ItemGsyvideopayBinding>inflateInternal(inflater, R.layout.item_gsyvideopay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGsyvideopayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGsyvideopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the other component overload, but with no parent and no attaching, so the root
    // starts detached.
    return ViewDataBinding.<ItemGsyvideopayBinding>inflateInternal(inflater, R.layout.item_gsyvideopay, null, false, component);
  }

  public static ItemGsyvideopayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGsyvideopayBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a general binding for this layout id, and the cast narrows it
    // to this type.
    return (ItemGsyvideopayBinding)bind(component, view, R.layout.item_gsyvideopay);
  }
}
