/*
 * Binds edit_card_personal_detail, a LinearLayoutCompat root holding four text inputs, each
 * exposed as a TextInputEditText field and a TextInputLayout field. inflate turns the layout into
 * views and may add them to a parent. bind then finds eight views by id, alternating each edit
 * text with its layout in the order department, headline, job title, organisation name. The holder
 * is created only after all eight are found, and the first failure aborts with a
 * NullPointerException naming the failing id, so a partly filled holder never reaches a caller.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvomex.blinq.R;

/**
 * Holds view references only and no text, so reading a field through the holder reflects whatever
 * the view shows at that moment.
 */
public final class EditCardPersonalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText departmentEditCard;

  @NonNull
  public final TextInputLayout departmentEditCardLayout;

  @NonNull
  public final TextInputEditText headlineEditCard;

  @NonNull
  public final TextInputLayout headlineEditCardLayout;

  @NonNull
  public final TextInputEditText jobTitleEditCard;

  @NonNull
  public final TextInputLayout jobTitleEditCardLayout;

  @NonNull
  public final TextInputEditText orgNameEditCard;

  @NonNull
  public final TextInputLayout orgNameEditCardLayout;

  /**
   * Parameters follow field order and bind passes them by position, so swapping two of the same
   * type would still compile yet bind the wrong views.
   */
  private EditCardPersonalDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText departmentEditCard,
      @NonNull TextInputLayout departmentEditCardLayout,
      @NonNull TextInputEditText headlineEditCard, @NonNull TextInputLayout headlineEditCardLayout,
      @NonNull TextInputEditText jobTitleEditCard, @NonNull TextInputLayout jobTitleEditCardLayout,
      @NonNull TextInputEditText orgNameEditCard, @NonNull TextInputLayout orgNameEditCardLayout) {
    this.rootView = rootView;
    this.departmentEditCard = departmentEditCard;
    this.departmentEditCardLayout = departmentEditCardLayout;
    this.headlineEditCard = headlineEditCard;
    this.headlineEditCardLayout = headlineEditCardLayout;
    this.jobTitleEditCard = jobTitleEditCard;
    this.jobTitleEditCardLayout = jobTitleEditCardLayout;
    this.orgNameEditCard = orgNameEditCard;
    this.orgNameEditCardLayout = orgNameEditCardLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCardPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCardPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching depends on attachToParent, and a true
    // value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.edit_card_personal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCardPersonalDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.departmentEditCard;
      TextInputEditText departmentEditCard = ViewBindings.findChildViewById(rootView, id);
      if (departmentEditCard == null) {
        break missingId;
      }

      // The layout is found by its own id, not through the edit text found above, so each of the
      // pair is checked and reported on its own.
      id = R.id.departmentEditCardLayout;
      TextInputLayout departmentEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (departmentEditCardLayout == null) {
        break missingId;
      }

      id = R.id.headlineEditCard;
      TextInputEditText headlineEditCard = ViewBindings.findChildViewById(rootView, id);
      if (headlineEditCard == null) {
        break missingId;
      }

      id = R.id.headlineEditCardLayout;
      TextInputLayout headlineEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (headlineEditCardLayout == null) {
        break missingId;
      }

      id = R.id.jobTitleEditCard;
      TextInputEditText jobTitleEditCard = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleEditCard == null) {
        break missingId;
      }

      id = R.id.jobTitleEditCardLayout;
      TextInputLayout jobTitleEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleEditCardLayout == null) {
        break missingId;
      }

      id = R.id.orgNameEditCard;
      TextInputEditText orgNameEditCard = ViewBindings.findChildViewById(rootView, id);
      if (orgNameEditCard == null) {
        break missingId;
      }

      id = R.id.orgNameEditCardLayout;
      TextInputLayout orgNameEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgNameEditCardLayout == null) {
        break missingId;
      }

      // The eight lookups all succeeded; the LinearLayoutCompat cast of the root is the only step
      // left that can fail.
      return new EditCardPersonalDetailBinding((LinearLayoutCompat) rootView, departmentEditCard,
          departmentEditCardLayout, headlineEditCard, headlineEditCardLayout, jobTitleEditCard,
          jobTitleEditCardLayout, orgNameEditCard, orgNameEditCardLayout);
    }
    // Example: if headlineEditCardLayout is absent, id still holds R.id.headlineEditCardLayout
    // when the break fires, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
