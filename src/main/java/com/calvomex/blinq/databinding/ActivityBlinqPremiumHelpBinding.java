/*
 * Holds typed references to the views of the activity_blinq_premium_help layout: a back button, a
 * RecyclerView, a title TextView and a Toolbar under a ConstraintLayout root. Both inflate
 * overloads build the tree and pass its root to bind. bind returns a binding only when all four
 * ids resolve, and otherwise throws a NullPointerException with the first missing id's resource
 * name.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityBlinqPremiumHelpBinding implements ViewBinding {
  /**
   * getRoot hands this back, and bind fills it by casting its argument, so the root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonPasswordLogin;

  @NonNull
  public final RecyclerView rvblinqPremiumHelp;

  @NonNull
  public final TextView titleTextContacts;

  @NonNull
  public final Toolbar toolbarEditWidget;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ActivityBlinqPremiumHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonPasswordLogin, @NonNull RecyclerView rvblinqPremiumHelp,
      @NonNull TextView titleTextContacts, @NonNull Toolbar toolbarEditWidget) {
    this.rootView = rootView;
    this.backButtonPasswordLogin = backButtonPasswordLogin;
    this.rvblinqPremiumHelp = rvblinqPremiumHelp;
    this.titleTextContacts = titleTextContacts;
    this.toolbarEditWidget = toolbarEditWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlinqPremiumHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the returned root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlinqPremiumHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than the parent. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_blinq_premium_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlinqPremiumHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups stop at the first null. For example, a missing rvblinqPremiumHelp leaves id at
    // R.id.rvblinqPremiumHelp, skips the last two lookups and reaches the throw. A view of the
    // wrong class throws ClassCastException at its assignment.
    missingId: {
      id = R.id.backButtonPasswordLogin;
      ImageButton backButtonPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (backButtonPasswordLogin == null) {
        break missingId;
      }

      id = R.id.rvblinqPremiumHelp;
      RecyclerView rvblinqPremiumHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvblinqPremiumHelp == null) {
        break missingId;
      }

      id = R.id.titleTextContacts;
      TextView titleTextContacts = ViewBindings.findChildViewById(rootView, id);
      if (titleTextContacts == null) {
        break missingId;
      }

      id = R.id.toolbarEditWidget;
      Toolbar toolbarEditWidget = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditWidget == null) {
        break missingId;
      }

      return new ActivityBlinqPremiumHelpBinding((ConstraintLayout) rootView,
          backButtonPasswordLogin, rvblinqPremiumHelp, titleTextContacts, toolbarEditWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
