/*
 * Abstract binding for activity_radar_detail that exposes nine views as final fields and keeps a
 * RadarDetailViewModel in mVm. The views are layoutBase (the root RelativeLayout), llTitleBar,
 * ivClose, flContainer, civHead, tvNickname, tvAge, tvFollowTips and tvFollowBtn. The static
 * inflate and bind methods go through ViewDataBinding with the activity_radar_detail layout id.
 * Where no component is passed, they substitute DataBindingUtil.getDefaultComponent(). Once the
 * binding exists, callers supply the view model with setVm, which the subclass implements.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.vm.RadarDetailViewModel;
import com.daltelor.widget.CircleImageView;

public abstract class ActivityRadarDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHead;

  /**
   * A LinearLayout here, unlike flContainer in ActivityRadarBinding. The subclass casts slot 3 to
   * this type, so the fl_container view in this layout must be a LinearLayout or construction
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutBase;

  @NonNull
  public final FrameLayout llTitleBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFollowBtn;

  @NonNull
  public final TextView tvFollowTips;

  @NonNull
  public final TextView tvNickname;

  /**
   * Written only by the subclass's setVm and read through getVm. It may be null.
   */
  @Bindable
  protected RadarDetailViewModel mVm;

  /**
   * The subclass passes views positionally from slots of its bindings array. Reordering these
   * parameters means reordering the arguments there too.
   */
  protected ActivityRadarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHead, LinearLayout flContainer, ImageView ivClose,
      RelativeLayout layoutBase, FrameLayout llTitleBar, TextView tvAge, TextView tvFollowBtn,
      TextView tvFollowTips, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.layoutBase = layoutBase;
    this.llTitleBar = llTitleBar;
    this.tvAge = tvAge;
    this.tvFollowBtn = tvFollowBtn;
    this.tvFollowTips = tvFollowTips;
    this.tvNickname = tvNickname;
  }

  public abstract void setVm(@Nullable RadarDetailViewModel vm);

  @Nullable
  public RadarDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRadarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root, so root must be non-null. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityRadarDetailBinding>inflateInternal(inflater, R.layout.activity_radar_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRadarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ActivityRadarDetailBinding>inflateInternal(inflater, R.layout.activity_radar_detail, null, false, component);
  }

  public static ActivityRadarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_radar_detail, because bind resolves the binding
    // class from that layout id.
    return (ActivityRadarDetailBinding)bind(component, view, R.layout.activity_radar_detail);
  }
}
