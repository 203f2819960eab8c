/*
 * Binds R.layout.view_common_clear_edit_text, a ConstraintLayout root, to eight child views: a
 * CheckBox, an EditText, a Group, an ImageView, two plain Views and two TextViews. inflate
 * produces the tree and defers to bind. bind requires all eight IDs to resolve before the private
 * constructor runs. This class adds no listeners or state of its own; callers work through the
 * public fields.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class ViewCommonClearEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cboxCommonClearEye;

  @NonNull
  public final EditText etCommonClearEdit;

  /**
   * Typed as androidx Group, so a view under this ID of another class fails with
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final Group groupCommonClear;

  @NonNull
  public final ImageView imgCommonClearClear;

  /**
   * Declared as View, so bind accepts any view class under this ID, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View lineCommonClear;

  @NonNull
  public final View lineCommonClearBottom;

  @NonNull
  public final TextView tvCommonClearPrefix;

  @NonNull
  public final TextView tvCommonClearVerficationCode;

  /**
   * Private: instances come only from bind, so every field is non-null.
   */
  private ViewCommonClearEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cboxCommonClearEye, @NonNull EditText etCommonClearEdit,
      @NonNull Group groupCommonClear, @NonNull ImageView imgCommonClearClear,
      @NonNull View lineCommonClear, @NonNull View lineCommonClearBottom,
      @NonNull TextView tvCommonClearPrefix, @NonNull TextView tvCommonClearVerficationCode) {
    this.rootView = rootView;
    this.cboxCommonClearEye = cboxCommonClearEye;
    this.etCommonClearEdit = etCommonClearEdit;
    this.groupCommonClear = groupCommonClear;
    this.imgCommonClearClear = imgCommonClearClear;
    this.lineCommonClear = lineCommonClear;
    this.lineCommonClearBottom = lineCommonClearBottom;
    this.tvCommonClearPrefix = tvCommonClearPrefix;
    this.tvCommonClearVerficationCode = tvCommonClearVerficationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonClearEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root's layout_ attributes yield no LayoutParams until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonClearEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_common_clear_edit_text, parent, false);
    // parent must be non-null here. During inflation it was used only for LayoutParams, and this
    // step is what performs the attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonClearEditTextBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup in the sequence below ends the block. Later IDs are not searched, so
    // only one missing view is ever reported.
    missingId: {
      id = R.id.cbox_common_clear_eye;
      CheckBox cboxCommonClearEye = rootView.findViewById(id);
      if (cboxCommonClearEye == null) {
        break missingId;
      }

      id = R.id.et_common_clear_edit;
      EditText etCommonClearEdit = rootView.findViewById(id);
      if (etCommonClearEdit == null) {
        break missingId;
      }

      id = R.id.group_common_clear;
      Group groupCommonClear = rootView.findViewById(id);
      if (groupCommonClear == null) {
        break missingId;
      }

      id = R.id.img_common_clear_clear;
      ImageView imgCommonClearClear = rootView.findViewById(id);
      if (imgCommonClearClear == null) {
        break missingId;
      }

      id = R.id.line_common_clear;
      View lineCommonClear = rootView.findViewById(id);
      if (lineCommonClear == null) {
        break missingId;
      }

      id = R.id.line_common_clear_bottom;
      View lineCommonClearBottom = rootView.findViewById(id);
      if (lineCommonClearBottom == null) {
        break missingId;
      }

      id = R.id.tv_common_clear_prefix;
      TextView tvCommonClearPrefix = rootView.findViewById(id);
      if (tvCommonClearPrefix == null) {
        break missingId;
      }

      id = R.id.tv_common_clear_verfication_code;
      TextView tvCommonClearVerficationCode = rootView.findViewById(id);
      if (tvCommonClearVerficationCode == null) {
        break missingId;
      }

      // All eight views were found; the cast requires the layout root to be a ConstraintLayout,
      // otherwise it throws ClassCastException.
      return new ViewCommonClearEditTextBinding((ConstraintLayout) rootView, cboxCommonClearEye,
          etCommonClearEdit, groupCommonClear, imgCommonClearClear, lineCommonClear,
          lineCommonClearBottom, tvCommonClearPrefix, tvCommonClearVerficationCode);
    }
    // Example: if only tv_common_clear_verfication_code is absent, the seven earlier lookups pass
    // and id holds that ID at the break. The message then ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
