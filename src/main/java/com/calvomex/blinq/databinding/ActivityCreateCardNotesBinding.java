/*
 * Holds the views of the activity_create_card_notes layout, a ConstraintLayout with a Toolbar,
 * three ImageButtons, an EditText and a TextView, as typed fields so callers need no repeated
 * lookups. Either inflate overload builds the tree and passes it to bind, which finds every
 * required child by ID and fails on the first absent one before constructing the holder. getRoot
 * hands back the top view for use as content.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityCreateCardNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAddNotes;

  @NonNull
  public final ImageButton btnGoBack;

  @NonNull
  public final ImageButton btnNotesInfo;

  @NonNull
  public final EditText etContactNotes;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbarContact;

  private ActivityCreateCardNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAddNotes, @NonNull ImageButton btnGoBack,
      @NonNull ImageButton btnNotesInfo, @NonNull EditText etContactNotes,
      @NonNull TextView textView5, @NonNull Toolbar toolbarContact) {
    this.rootView = rootView;
    this.btnAddNotes = btnAddNotes;
    this.btnGoBack = btnGoBack;
    this.btnNotesInfo = btnNotesInfo;
    this.etContactNotes = etContactNotes;
    this.textView5 = textView5;
    this.toolbarContact = toolbarContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCardNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCardNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means the returned root is the layout's
    // own root, never the parent. The parent still supplies LayoutParams for that root. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_create_card_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCardNotesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, and that order decides which ID is reported when
      // several views are missing.
      id = R.id.btnAddNotes;
      ImageButton btnAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNotes == null) {
        break missingId;
      }

      id = R.id.btnGoBack;
      ImageButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btnNotesInfo;
      ImageButton btnNotesInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnNotesInfo == null) {
        break missingId;
      }

      id = R.id.etContactNotes;
      EditText etContactNotes = ViewBindings.findChildViewById(rootView, id);
      if (etContactNotes == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbarContact;
      Toolbar toolbarContact = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContact == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivityCreateCardNotesBinding((ConstraintLayout) rootView, btnAddNotes, btnGoBack,
          btnNotesInfo, etContactNotes, textView5, toolbarContact);
    }
    // id still holds the first ID not found. With btnAddNotes present but btnGoBack absent, the
    // message carries btnGoBack's name in the package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
