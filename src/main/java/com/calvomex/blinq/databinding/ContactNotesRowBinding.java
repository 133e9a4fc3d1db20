/*
 * Wraps an inflated contact_notes_row tree whose root is a ConstraintLayout and exposes its
 * constraintLayout, tvDateTime and tvnotes child views as final fields, so callers do not have to
 * look them up again. Both inflate overloads inflate the layout and hand the root to bind, which
 * is the one place the children are resolved and the object is built. bind looks up the children
 * in a fixed order and stops at the first one that is absent, throwing instead of returning a
 * partial binding.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ContactNotesRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvnotes;

  private ContactNotesRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvDateTime,
      @NonNull TextView tvnotes) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvDateTime = tvDateTime;
    this.tvnotes = tvnotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactNotesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactNotesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root against it, while false defers attaching. If
    // attachToParent is true, parent must not be null, or the addView call below throws.
    View root = inflater.inflate(R.layout.contact_notes_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactNotesRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it still holds the ID that was not found.
    // For example, if tvDateTime is absent, constraintLayout was already found and the exception
    // names tvDateTime.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvnotes;
      TextView tvnotes = ViewBindings.findChildViewById(rootView, id);
      if (tvnotes == null) {
        break missingId;
      }

      return new ContactNotesRowBinding((ConstraintLayout) rootView, constraintLayout, tvDateTime,
          tvnotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
