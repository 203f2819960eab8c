/*
 * Binds a row layout under a ConstraintLayout root, giving typed fields for three text views, two
 * image views, a CircleImageView, a SwitchButton from an external widget library and one plain
 * View. Callers use either inflate overload or call bind on a view from elsewhere. bind checks
 * every id in a fixed order, and the constructor only stores what it found. All eight child views
 * are required, so a layout that leaves any of them out cannot use this binding.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;
import com.daltelor.widget.CircleImageView;
import com.suke.widget.SwitchButton;

public final class ViewSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library SwitchButton; bind casts the found view to it, so the layout must use
   * that widget for this id.
   */
  @NonNull
  public final SwitchButton checkViewSettingItem;

  @NonNull
  public final ImageView imgViewSettingItemArrow;

  @NonNull
  public final ImageView imgViewSettingItemRedDot;

  /**
   * A CircleImageView from the app's widget package rather than a plain ImageView; the cast in
   * bind requires that class or a subclass.
   */
  @NonNull
  public final CircleImageView imgViewSettingItemValue;

  /**
   * Kept as a plain View, so bind looks it up with no cast and accepts any view type under this
   * id.
   */
  @NonNull
  public final View lineViewMerchantVertificationItem;

  @NonNull
  public final TextView tvViewSettingItemTips;

  @NonNull
  public final TextView tvViewSettingItemTitle;

  @NonNull
  public final TextView tvViewSettingItemValue;

  private ViewSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton checkViewSettingItem, @NonNull ImageView imgViewSettingItemArrow,
      @NonNull ImageView imgViewSettingItemRedDot,
      @NonNull CircleImageView imgViewSettingItemValue,
      @NonNull View lineViewMerchantVertificationItem, @NonNull TextView tvViewSettingItemTips,
      @NonNull TextView tvViewSettingItemTitle, @NonNull TextView tvViewSettingItemValue) {
    this.rootView = rootView;
    this.checkViewSettingItem = checkViewSettingItem;
    this.imgViewSettingItemArrow = imgViewSettingItemArrow;
    this.imgViewSettingItemRedDot = imgViewSettingItemRedDot;
    this.imgViewSettingItemValue = imgViewSettingItemValue;
    this.lineViewMerchantVertificationItem = lineViewMerchantVertificationItem;
    this.tvViewSettingItemTips = tvViewSettingItemTips;
    this.tvViewSettingItemTitle = tvViewSettingItemTitle;
    this.tvViewSettingItemValue = tvViewSettingItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First lookup. Each later step overwrites id before searching, so a break carries the first
      // missing id in this order.
      id = R.id.check_view_setting_item;
      SwitchButton checkViewSettingItem = (SwitchButton) rootView.findViewById(id);
      if (checkViewSettingItem == null) {
        break missingId;
      }

      id = R.id.img_view_setting_item_arrow;
      ImageView imgViewSettingItemArrow = (ImageView) rootView.findViewById(id);
      if (imgViewSettingItemArrow == null) {
        break missingId;
      }

      id = R.id.img_view_setting_item_red_dot;
      ImageView imgViewSettingItemRedDot = (ImageView) rootView.findViewById(id);
      if (imgViewSettingItemRedDot == null) {
        break missingId;
      }

      id = R.id.img_view_setting_item_value;
      CircleImageView imgViewSettingItemValue = (CircleImageView) rootView.findViewById(id);
      if (imgViewSettingItemValue == null) {
        break missingId;
      }

      id = R.id.line_view_merchant_vertification_item;
      // This is the only lookup here without a cast, because the field is a plain View.
      View lineViewMerchantVertificationItem = rootView.findViewById(id);
      if (lineViewMerchantVertificationItem == null) {
        break missingId;
      }

      id = R.id.tv_view_setting_item_tips;
      TextView tvViewSettingItemTips = (TextView) rootView.findViewById(id);
      if (tvViewSettingItemTips == null) {
        break missingId;
      }

      id = R.id.tv_view_setting_item_title;
      TextView tvViewSettingItemTitle = (TextView) rootView.findViewById(id);
      if (tvViewSettingItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_setting_item_value;
      TextView tvViewSettingItemValue = (TextView) rootView.findViewById(id);
      if (tvViewSettingItemValue == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; otherwise it throws
      // ClassCastException.
      return new ViewSettingItemBinding((ConstraintLayout) rootView, checkViewSettingItem,
          imgViewSettingItemArrow, imgViewSettingItemRedDot, imgViewSettingItemValue,
          lineViewMerchantVertificationItem, tvViewSettingItemTips, tvViewSettingItemTitle,
          tvViewSettingItemValue);
    }
    // Reached only through a break; the resource name replaces the bare integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
