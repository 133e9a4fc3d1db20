/*
 * Binds one contact field row: a ConstraintLayout root with an icon ImageView, a label TextView
 * and a value TextView. inflate builds the row from R.layout.contact_field_row, and bind resolves
 * the three children by ID. bind returns an instance only when all three exist and otherwise
 * throws a NullPointerException that names the first missing one.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ContactFieldRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fieldImageContact;

  @NonNull
  public final TextView fieldLabelTextView;

  @NonNull
  public final TextView fieldValueTextView;

  private ContactFieldRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fieldImageContact, @NonNull TextView fieldLabelTextView,
      @NonNull TextView fieldValueTextView) {
    this.rootView = rootView;
    this.fieldImageContact = fieldImageContact;
    this.fieldLabelTextView = fieldLabelTextView;
    this.fieldValueTextView = fieldValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFieldRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; use the three-argument form to place the row
    // inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFieldRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater only for layout params. A true attachToParent is handled by
    // addView below and fails if parent is null.
    View root = inflater.inflate(R.layout.contact_field_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFieldRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // Worked case: if the icon and label exist but fieldValueTextView does not, the third check
    // breaks out with id set to R.id.fieldValueTextView. The message then reads "Missing required
    // view with ID: " followed by that ID's resource name.
    missingId: {
      id = R.id.fieldImageContact;
      ImageView fieldImageContact = ViewBindings.findChildViewById(rootView, id);
      if (fieldImageContact == null) {
        break missingId;
      }

      id = R.id.fieldLabelTextView;
      TextView fieldLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabelTextView == null) {
        break missingId;
      }

      id = R.id.fieldValueTextView;
      TextView fieldValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (fieldValueTextView == null) {
        break missingId;
      }

      return new ContactFieldRowBinding((ConstraintLayout) rootView, fieldImageContact,
          fieldLabelTextView, fieldValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
