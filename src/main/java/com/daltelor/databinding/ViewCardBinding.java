/*
 * Binds R.layout.view_card, a ConstraintLayout root holding six TextViews, to final fields.
 * inflate builds the tree and passes it to bind, which finds each TextView by ID in a fixed order
 * and constructs the instance only when all six exist. Otherwise bind throws a
 * NullPointerException naming the first missing ID. No text is set here; callers fill the views
 * through the fields.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class ViewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardViewCompany;

  @NonNull
  public final TextView tvCardViewCompanyAddress;

  @NonNull
  public final TextView tvCardViewEmail;

  @NonNull
  public final TextView tvCardViewJob;

  @NonNull
  public final TextView tvCardViewName;

  @NonNull
  public final TextView tvCardViewPhone;

  /**
   * Only bind calls this, after every argument has been checked against null.
   */
  private ViewCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCardViewCompany,
      @NonNull TextView tvCardViewCompanyAddress, @NonNull TextView tvCardViewEmail,
      @NonNull TextView tvCardViewJob, @NonNull TextView tvCardViewName,
      @NonNull TextView tvCardViewPhone) {
    this.rootView = rootView;
    this.tvCardViewCompany = tvCardViewCompany;
    this.tvCardViewCompanyAddress = tvCardViewCompanyAddress;
    this.tvCardViewEmail = tvCardViewEmail;
    this.tvCardViewJob = tvCardViewJob;
    this.tvCardViewName = tvCardViewName;
    this.tvCardViewPhone = tvCardViewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for LayoutParams; the false flag keeps the return value the inflated
    // root, which bind needs.
    View root = inflater.inflate(R.layout.view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path, with id set
    // to the ID whose lookup came back null.
    missingId: {
      id = R.id.tv_card_view_company;
      TextView tvCardViewCompany = rootView.findViewById(id);
      if (tvCardViewCompany == null) {
        break missingId;
      }

      id = R.id.tv_card_view_company_address;
      TextView tvCardViewCompanyAddress = rootView.findViewById(id);
      if (tvCardViewCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_card_view_email;
      TextView tvCardViewEmail = rootView.findViewById(id);
      if (tvCardViewEmail == null) {
        break missingId;
      }

      id = R.id.tv_card_view_job;
      TextView tvCardViewJob = rootView.findViewById(id);
      if (tvCardViewJob == null) {
        break missingId;
      }

      id = R.id.tv_card_view_name;
      TextView tvCardViewName = rootView.findViewById(id);
      if (tvCardViewName == null) {
        break missingId;
      }

      id = R.id.tv_card_view_phone;
      TextView tvCardViewPhone = rootView.findViewById(id);
      if (tvCardViewPhone == null) {
        break missingId;
      }

      // The cast assumes view_card's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewCardBinding((ConstraintLayout) rootView, tvCardViewCompany,
          tvCardViewCompanyAddress, tvCardViewEmail, tvCardViewJob, tvCardViewName,
          tvCardViewPhone);
    }
    // For instance, a tree lacking tv_card_view_email stops at the third lookup, and the message
    // carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
