/*
 * Binds a success screen: a ConstraintLayout root holding a LottieAnimationView, an ImageView and
 * a message TextView. bind resolves lavConfetti, lavSuccess and tvConfettiMessage by ID. It uses
 * the root itself as successDialog, so getRoot and successDialog return the same view. A
 * NullPointerException names the first child ID that fails to resolve.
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

import com.airbnb.lottie.LottieAnimationView;
import com.calvomex.blinq.R;

public final class ConfettiReadyToShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavConfetti;

  /**
   * Typed as ImageView, unlike lavConfetti, so only ImageView methods are available through this
   * field.
   */
  @NonNull
  public final ImageView lavSuccess;

  @NonNull
  public final ConstraintLayout successDialog;

  @NonNull
  public final TextView tvConfettiMessage;

  private ConfettiReadyToShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavConfetti, @NonNull ImageView lavSuccess,
      @NonNull ConstraintLayout successDialog, @NonNull TextView tvConfettiMessage) {
    this.rootView = rootView;
    this.lavConfetti = lavConfetti;
    this.lavSuccess = lavSuccess;
    this.successDialog = successDialog;
    this.tvConfettiMessage = tvConfettiMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfettiReadyToShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfettiReadyToShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.confetti_ready_to_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfettiReadyToShareBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.lavConfetti;
      LottieAnimationView lavConfetti = ViewBindings.findChildViewById(rootView, id);
      if (lavConfetti == null) {
        break missingId;
      }

      id = R.id.lavSuccess;
      ImageView lavSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lavSuccess == null) {
        break missingId;
      }

      // Taken from the root with no lookup. Because it sits between two lookups, id still holds
      // R.id.lavSuccess here, and a later failure overwrites it with R.id.tvConfettiMessage.
      ConstraintLayout successDialog = (ConstraintLayout) rootView;

      id = R.id.tvConfettiMessage;
      TextView tvConfettiMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfettiMessage == null) {
        break missingId;
      }

      return new ConfettiReadyToShareBinding((ConstraintLayout) rootView, lavConfetti, lavSuccess,
          successDialog, tvConfettiMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
