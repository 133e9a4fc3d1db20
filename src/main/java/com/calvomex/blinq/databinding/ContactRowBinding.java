/*
 * Holds direct references to the six child views of a contact_row tree rooted at a
 * ConstraintLayout: four TextViews, an ImageButton and a ShapeableImageView. inflate builds the
 * view tree, optionally adds it to a parent, then delegates to bind. bind can also be called on
 * its own with a root that was inflated elsewhere. Each lookup is checked before the next one
 * runs, so construction succeeds only when every child is present and the object never holds a
 * null view.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvomex.blinq.R;

public final class ContactRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactNameFirstChar;

  @NonNull
  public final TextView dateMetTextView;

  @NonNull
  public final TextView fullNameTextView;

  @NonNull
  public final TextView jobTitleAndOrgTextView;

  @NonNull
  public final ImageButton moreActionsButton;

  @NonNull
  public final ShapeableImageView profPicIV;

  private ContactRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactNameFirstChar, @NonNull TextView dateMetTextView,
      @NonNull TextView fullNameTextView, @NonNull TextView jobTitleAndOrgTextView,
      @NonNull ImageButton moreActionsButton, @NonNull ShapeableImageView profPicIV) {
    this.rootView = rootView;
    this.contactNameFirstChar = contactNameFirstChar;
    this.dateMetTextView = dateMetTextView;
    this.fullNameTextView = fullNameTextView;
    this.jobTitleAndOrgTextView = jobTitleAndOrgTextView;
    this.moreActionsButton = moreActionsButton;
    this.profPicIV = profPicIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_row, parent, false);
    // The row is added here rather than by the inflater because inflating with attachToRoot true
    // returns the parent, not the row root that bind needs. When attachToParent is true, parent
    // must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactRowBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the error path with id still set to that lookup's ID, and
    // reaching the return means all six views were found. For example, if fullNameTextView is
    // absent, the first two checks pass and the exception message carries the resource name of
    // fullNameTextView.
    missingId: {
      id = R.id.contactNameFirstChar;
      TextView contactNameFirstChar = ViewBindings.findChildViewById(rootView, id);
      if (contactNameFirstChar == null) {
        break missingId;
      }

      id = R.id.dateMetTextView;
      TextView dateMetTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateMetTextView == null) {
        break missingId;
      }

      id = R.id.fullNameTextView;
      TextView fullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextView == null) {
        break missingId;
      }

      id = R.id.jobTitleAndOrgTextView;
      TextView jobTitleAndOrgTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleAndOrgTextView == null) {
        break missingId;
      }

      id = R.id.moreActionsButton;
      ImageButton moreActionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreActionsButton == null) {
        break missingId;
      }

      id = R.id.profPicIV;
      ShapeableImageView profPicIV = ViewBindings.findChildViewById(rootView, id);
      if (profPicIV == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout throws ClassCastException,
      // but only after all child lookups have passed.
      return new ContactRowBinding((ConstraintLayout) rootView, contactNameFirstChar,
          dateMetTextView, fullNameTextView, jobTitleAndOrgTextView, moreActionsButton, profPicIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
