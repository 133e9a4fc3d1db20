/*
 * Binds the toolbar-with-back-button layout, exposing a Toolbar and an ImageButton inside a
 * ConstraintLayout root. inflate builds the tree from R.layout.component_toolbar_with_back_button
 * and delegates to bind. bind looks up btnBack, then tbWithBackButton, and throws a
 * NullPointerException naming the first missing ID.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ComponentToolbarWithBackButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Toolbar tbWithBackButton;

  private ComponentToolbarWithBackButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Toolbar tbWithBackButton) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tbWithBackButton = tbWithBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentToolbarWithBackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentToolbarWithBackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent is honoured by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_toolbar_with_back_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentToolbarWithBackButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // If btnBack is missing, the break comes before tbWithBackButton is read, and id holds
    // R.id.btnBack for the message.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tbWithBackButton;
      Toolbar tbWithBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tbWithBackButton == null) {
        break missingId;
      }

      return new ComponentToolbarWithBackButtonBinding((ConstraintLayout) rootView, btnBack,
          tbWithBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
