/*
 * Holds typed references to the five required views of the claim card layout: a Lottie animation
 * view, two buttons and two text views inside a ConstraintLayout root. inflate builds the tree
 * from R.layout.activity_claim_card and passes the root to bind. bind resolves each id in order
 * and throws on the first missing one.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvomex.blinq.R;

public final class ActivityClaimCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library; bind requires the view with this id to be that
   * type or a subclass.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnCancelButton;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitleText;

  private ActivityClaimCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnCancelButton,
      @NonNull Button btnGoBack, @NonNull TextView tvMessage, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancelButton = btnCancelButton;
    this.btnGoBack = btnGoBack;
    this.tvMessage = tvMessage;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() to a window or container
   * itself.
   */
  @NonNull
  public static ActivityClaimCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view the layout's own root while still
   * taking layout params from parent; if attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityClaimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_claim_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run animationView, btnCancelButton, btnGoBack, tvMessage, tvTitleText; with both
   * buttons missing, the message names btnCancelButton only.
   */
  @NonNull
  public static ActivityClaimCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnCancelButton;
      Button btnCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelButton == null) {
        break missingId;
      }

      id = R.id.btnGoBack;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // All five views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityClaimCardBinding((ConstraintLayout) rootView, animationView,
          btnCancelButton, btnGoBack, tvMessage, tvTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
