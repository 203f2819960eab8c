/*
 * Typed entry points for the main_guide_bottom layout. inflate overloads send
 * R.layout.main_guide_bottom to ViewDataBinding.inflateInternal, and bind overloads send it to the
 * base bind and cast the result to this type. Callers that omit a component get
 * DataBindingUtil.getDefaultComponent(). No named views are exposed, so only the base-class state
 * exists.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daltelor.R;

public abstract class MainGuideBottomBinding extends ViewDataBinding {
  protected MainGuideBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainGuideBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and otherwise forwards every argument unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainGuideBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainGuideBottomBinding>inflateInternal(inflater, R.layout.main_guide_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static MainGuideBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainGuideBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false; the caller attaches the returned
    // root.
    return ViewDataBinding.<MainGuideBottomBinding>inflateInternal(inflater, R.layout.main_guide_bottom, null, false, component);
  }

  public static MainGuideBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainGuideBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for the main_guide_bottom id to this type.
    return (MainGuideBottomBinding)bind(component, view, R.layout.main_guide_bottom);
  }
}
