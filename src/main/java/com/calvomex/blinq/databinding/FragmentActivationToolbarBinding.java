/*
 * Binds the fragment_activation_toolbar layout: a tab strip, a toolbar, a back button and a linear
 * container, all under a ConstraintLayout root. Callers either inflate the layout or pass an
 * existing view to bind. bind resolves four ids in order and builds the binding only when all of
 * them exist; otherwise it throws a NullPointerException carrying the first missing resource name.
 * The fields are final and set once in the private constructor, so each binding keeps pointing at
 * the views of the single tree it was built from.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.calvomex.blinq.R;

public final class FragmentActivationToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout activationProgress;

  @NonNull
  public final Toolbar blinqActivationToolbar;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout fcvOnBoardingToolbar;

  private FragmentActivationToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout activationProgress, @NonNull Toolbar blinqActivationToolbar,
      @NonNull ImageButton btnBack, @NonNull LinearLayout fcvOnBoardingToolbar) {
    this.rootView = rootView;
    this.activationProgress = activationProgress;
    this.blinqActivationToolbar = blinqActivationToolbar;
    this.btnBack = btnBack;
    this.fcvOnBoardingToolbar = fcvOnBoardingToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no container layout params, so the caller must add it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create matching layout params. Adding the view is
    // done on its own below, so the same root reaches bind whether or not it was attached.
    View root = inflater.inflate(R.layout.fragment_activation_toolbar, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The check order decides which id is reported. If btnBack and fcvOnBoardingToolbar are both
      // missing, the two earlier lookups pass and the error names btnBack only.
      id = R.id.activationProgress;
      TabLayout activationProgress = ViewBindings.findChildViewById(rootView, id);
      if (activationProgress == null) {
        break missingId;
      }

      id = R.id.blinqActivationToolbar;
      Toolbar blinqActivationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (blinqActivationToolbar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fcvOnBoardingToolbar;
      LinearLayout fcvOnBoardingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fcvOnBoardingToolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // every lookup has already succeeded.
      return new FragmentActivationToolbarBinding((ConstraintLayout) rootView, activationProgress,
          blinqActivationToolbar, btnBack, fcvOnBoardingToolbar);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
