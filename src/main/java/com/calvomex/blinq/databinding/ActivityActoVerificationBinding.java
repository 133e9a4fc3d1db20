/*
 * Inflates the activity_acto_verification layout and gives typed, final access to nine of its
 * child views and the ConstraintLayout root. Either inflate overload produces a root and hands it
 * to bind. bind looks each view up by id in a fixed order and constructs the binding only after
 * all are found. At the first missing id it throws a NullPointerException carrying that id's
 * resource name. No state beyond these references is kept.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityActoVerificationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and returned by getRoot. bind casts it to
   * ConstraintLayout after the lookups, so any other root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonActoVerification;

  @NonNull
  public final TextView initialDescriptionActoVerification;

  @NonNull
  public final ProgressBar loadingCircleActoVerification;

  @NonNull
  public final Button loginWithPasswordButton;

  /**
   * Bound from the snake_case id progress_rel_layout. The field name is its camelCase form, so
   * both change together if the id is renamed.
   */
  @NonNull
  public final RelativeLayout progressRelLayout;

  @NonNull
  public final RelativeLayout rlInnerContent;

  @NonNull
  public final RelativeLayout rlOuterContent;

  @NonNull
  public final Toolbar toolbarActoVerification;

  @NonNull
  public final TextView tvSignInWithLinkBody;

  /**
   * Private constructor reached only from bind, whose null checks ensure every argument is
   * present; it stores them and does nothing else.
   */
  private ActivityActoVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonActoVerification,
      @NonNull TextView initialDescriptionActoVerification,
      @NonNull ProgressBar loadingCircleActoVerification, @NonNull Button loginWithPasswordButton,
      @NonNull RelativeLayout progressRelLayout, @NonNull RelativeLayout rlInnerContent,
      @NonNull RelativeLayout rlOuterContent, @NonNull Toolbar toolbarActoVerification,
      @NonNull TextView tvSignInWithLinkBody) {
    this.rootView = rootView;
    this.backButtonActoVerification = backButtonActoVerification;
    this.initialDescriptionActoVerification = initialDescriptionActoVerification;
    this.loadingCircleActoVerification = loadingCircleActoVerification;
    this.loginWithPasswordButton = loginWithPasswordButton;
    this.progressRelLayout = progressRelLayout;
    this.rlInnerContent = rlInnerContent;
    this.rlOuterContent = rlOuterContent;
    this.toolbarActoVerification = toolbarActoVerification;
    this.tvSignInWithLinkBody = tvSignInWithLinkBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment. The returned root is
   * detached and has no container layout params.
   */
  @NonNull
  public static ActivityActoVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the parent only supplies layout params. A true attachToParent
   * then calls addView on the parent, which must not be null in that case. bind runs on the result
   * in both cases.
   */
  @NonNull
  public static ActivityActoVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_acto_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActoVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned ahead of each lookup, breaking out on a null leaves it holding the
    // missing view's id. Views listed later are never looked up.
    missingId: {
      id = R.id.backButtonActoVerification;
      ImageButton backButtonActoVerification = ViewBindings.findChildViewById(rootView, id);
      if (backButtonActoVerification == null) {
        break missingId;
      }

      id = R.id.initialDescriptionActoVerification;
      TextView initialDescriptionActoVerification = ViewBindings.findChildViewById(rootView, id);
      if (initialDescriptionActoVerification == null) {
        break missingId;
      }

      id = R.id.loadingCircleActoVerification;
      ProgressBar loadingCircleActoVerification = ViewBindings.findChildViewById(rootView, id);
      if (loadingCircleActoVerification == null) {
        break missingId;
      }

      id = R.id.loginWithPasswordButton;
      Button loginWithPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (loginWithPasswordButton == null) {
        break missingId;
      }

      // Snake_case id whose binding field is progressRelLayout; this is the only such mapping in
      // this method.
      id = R.id.progress_rel_layout;
      RelativeLayout progressRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressRelLayout == null) {
        break missingId;
      }

      id = R.id.rlInnerContent;
      RelativeLayout rlInnerContent = ViewBindings.findChildViewById(rootView, id);
      if (rlInnerContent == null) {
        break missingId;
      }

      id = R.id.rlOuterContent;
      RelativeLayout rlOuterContent = ViewBindings.findChildViewById(rootView, id);
      if (rlOuterContent == null) {
        break missingId;
      }

      id = R.id.toolbarActoVerification;
      Toolbar toolbarActoVerification = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActoVerification == null) {
        break missingId;
      }

      id = R.id.tvSignInWithLinkBody;
      TextView tvSignInWithLinkBody = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInWithLinkBody == null) {
        break missingId;
      }

      // Reached only after all nine lookups return a view.
      return new ActivityActoVerificationBinding((ConstraintLayout) rootView,
          backButtonActoVerification, initialDescriptionActoVerification,
          loadingCircleActoVerification, loginWithPasswordButton, progressRelLayout,
          rlInnerContent, rlOuterContent, toolbarActoVerification, tvSignInWithLinkBody);
    }
    // Example: a layout without rlOuterContent passes the first six lookups and breaks on the
    // seventh. The thrown message then names rlOuterContent's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
