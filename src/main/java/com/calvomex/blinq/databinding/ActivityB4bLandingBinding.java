/*
 * Binds the views of the activity_b4b_landing layout to typed fields for a screen with a toolbar,
 * texts and two Material buttons. Both inflate methods create the tree from that layout and pass
 * its root to bind. bind finds each required id below the root in a fixed order and throws a
 * NullPointerException naming the first one missing. When every view is found, it wraps them in an
 * instance through the private constructor, and getRoot returns the root for placing on screen.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calvomex.blinq.R;

public final class ActivityB4bLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonLandingB4b;

  /**
   * btnShareLink and btnViewBlinqBusiness are typed as MaterialButton, so the layout must inflate
   * that class or a subclass under these ids; a plain Button fails bind with ClassCastException.
   */
  @NonNull
  public final MaterialButton btnShareLink;

  @NonNull
  public final MaterialButton btnViewBlinqBusiness;

  @NonNull
  public final TextView introTitle;

  @NonNull
  public final TextView landingCTA;

  @NonNull
  public final TextView landingDescription;

  @NonNull
  public final LinearLayout llBlinqBusiness;

  @NonNull
  public final RelativeLayout relativeLayoutLandingB4b;

  @NonNull
  public final Toolbar toolbarLandingB4b;

  /**
   * Only bind calls this, with every argument already checked for null; several parameters are
   * TextViews, so a swap against bind's argument order would still compile.
   */
  private ActivityB4bLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonLandingB4b, @NonNull MaterialButton btnShareLink,
      @NonNull MaterialButton btnViewBlinqBusiness, @NonNull TextView introTitle,
      @NonNull TextView landingCTA, @NonNull TextView landingDescription,
      @NonNull LinearLayout llBlinqBusiness, @NonNull RelativeLayout relativeLayoutLandingB4b,
      @NonNull Toolbar toolbarLandingB4b) {
    this.rootView = rootView;
    this.backButtonLandingB4b = backButtonLandingB4b;
    this.btnShareLink = btnShareLink;
    this.btnViewBlinqBusiness = btnViewBlinqBusiness;
    this.introTitle = introTitle;
    this.landingCTA = landingCTA;
    this.landingDescription = landingDescription;
    this.llBlinqBusiness = llBlinqBusiness;
    this.relativeLayoutLandingB4b = relativeLayoutLandingB4b;
    this.toolbarLandingB4b = toolbarLandingB4b;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityB4bLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityB4bLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back, not the parent; a
    // given parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_b4b_landing, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityB4bLandingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Every exit from this block except the final return is a break, so the code after it runs
    // only when a lookup came back null.
    missingId: {
      // Lookups run in this order; if both introTitle and toolbarLandingB4b were absent, only
      // introTitle would be named, since it is checked first.
      id = R.id.backButtonLandingB4b;
      ImageButton backButtonLandingB4b = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLandingB4b == null) {
        break missingId;
      }

      id = R.id.btnShareLink;
      MaterialButton btnShareLink = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLink == null) {
        break missingId;
      }

      id = R.id.btnViewBlinqBusiness;
      MaterialButton btnViewBlinqBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnViewBlinqBusiness == null) {
        break missingId;
      }

      id = R.id.introTitle;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.landingCTA;
      TextView landingCTA = ViewBindings.findChildViewById(rootView, id);
      if (landingCTA == null) {
        break missingId;
      }

      id = R.id.landingDescription;
      TextView landingDescription = ViewBindings.findChildViewById(rootView, id);
      if (landingDescription == null) {
        break missingId;
      }

      id = R.id.llBlinqBusiness;
      LinearLayout llBlinqBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llBlinqBusiness == null) {
        break missingId;
      }

      id = R.id.relativeLayoutLandingB4b;
      RelativeLayout relativeLayoutLandingB4b = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutLandingB4b == null) {
        break missingId;
      }

      id = R.id.toolbarLandingB4b;
      Toolbar toolbarLandingB4b = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLandingB4b == null) {
        break missingId;
      }

      // The cast here is where a root that is not a ConstraintLayout fails, after all nine lookups
      // have passed.
      return new ActivityB4bLandingBinding((ConstraintLayout) rootView, backButtonLandingB4b,
          btnShareLink, btnViewBlinqBusiness, introTitle, landingCTA, landingDescription,
          llBlinqBusiness, relativeLayoutLandingB4b, toolbarLandingB4b);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the failed id's resource name after the fixed prefix, so the message
    // names the view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
