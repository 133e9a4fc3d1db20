/*
 * Gives typed, null-checked access to the views of the activity_signing_in layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * in a fixed order, wraps the included customLoadingToast view in its own binding, and returns a
 * holder whose fields never change afterwards. If any required view is absent, bind throws instead
 * of returning a partly filled holder.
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

import com.airbnb.lottie.LottieAnimationView;
import com.calvomex.blinq.R;

public final class ActivitySigningInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Holds the binding object that CustomLoadingToastBinding.bind returned for the included view,
   * not the view itself.
   */
  @NonNull
  public final CustomLoadingToastBinding customLoadingToast;

  @NonNull
  public final LottieAnimationView lavCardBuilding;

  @NonNull
  public final TextView signingInDescription;

  @NonNull
  public final TextView signingInTitle;

  private ActivitySigningInBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull CustomLoadingToastBinding customLoadingToast,
      @NonNull LottieAnimationView lavCardBuilding, @NonNull TextView signingInDescription,
      @NonNull TextView signingInTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.customLoadingToast = customLoadingToast;
    this.lavCardBuilding = lavCardBuilding;
    this.signingInDescription = signingInDescription;
    this.signingInTitle = signingInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigningInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigningInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root, not the parent; a
    // non-null parent still supplies the root's layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_signing_in, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigningInBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks to the throw after this block, and only the return inside it
    // escapes. Since checks run in field order, only the first missing view is reported.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.customLoadingToast;
      View customLoadingToast = ViewBindings.findChildViewById(rootView, id);
      if (customLoadingToast == null) {
        break missingId;
      }
      // Any exception thrown by CustomLoadingToastBinding.bind passes straight out of this method
      // without reaching the throw below.
      CustomLoadingToastBinding binding_customLoadingToast = CustomLoadingToastBinding.bind(customLoadingToast);

      id = R.id.lavCardBuilding;
      LottieAnimationView lavCardBuilding = ViewBindings.findChildViewById(rootView, id);
      if (lavCardBuilding == null) {
        break missingId;
      }

      id = R.id.signingInDescription;
      TextView signingInDescription = ViewBindings.findChildViewById(rootView, id);
      if (signingInDescription == null) {
        break missingId;
      }

      id = R.id.signingInTitle;
      TextView signingInTitle = ViewBindings.findChildViewById(rootView, id);
      if (signingInTitle == null) {
        break missingId;
      }

      return new ActivitySigningInBinding((ConstraintLayout) rootView, animationView,
          binding_customLoadingToast, lavCardBuilding, signingInDescription, signingInTitle);
    }
    // getResourceName turns the numeric id into its full name, so a missing signingInTitle gives a
    // message ending in ":id/signingInTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
