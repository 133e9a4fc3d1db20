/*
 * Holds typed references to the views of the activity_blinq_activation layout. Both inflate
 * overloads build the view tree and pass its root to bind, and bind also accepts a root built
 * elsewhere, so every instance goes through the same checks. bind looks up nine required views by
 * id and wraps them with the RelativeLayout root in one object whose fields never change. If any
 * view is absent, bind throws a NullPointerException naming that id rather than returning a partly
 * filled binding.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.calvomex.blinq.R;

public final class ActivityBlinqActivationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its RelativeLayout type is why bind casts its
   * argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once by the constructor and is never null, because bind leaves
   * before construction whenever a lookup returns null.
   */
  @NonNull
  public final TabLayout activationProgress;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Toolbar blinqActivationToolbar;

  @NonNull
  public final ImageButton btnGoBackActivation;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout cvLoadingView;

  @NonNull
  public final FrameLayout flToolBarWhenLoading;

  @NonNull
  public final LinearLayout llFragmentView;

  @NonNull
  public final ProgressBar pbLoginLoading;

  /**
   * Private, so bind is the only path that creates an instance.
   */
  private ActivityBlinqActivationBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout activationProgress, @NonNull LottieAnimationView animationView,
      @NonNull Toolbar blinqActivationToolbar, @NonNull ImageButton btnGoBackActivation,
      @NonNull ConstraintLayout constraintLayout, @NonNull RelativeLayout cvLoadingView,
      @NonNull FrameLayout flToolBarWhenLoading, @NonNull LinearLayout llFragmentView,
      @NonNull ProgressBar pbLoginLoading) {
    this.rootView = rootView;
    this.activationProgress = activationProgress;
    this.animationView = animationView;
    this.blinqActivationToolbar = blinqActivationToolbar;
    this.btnGoBackActivation = btnGoBackActivation;
    this.constraintLayout = constraintLayout;
    this.cvLoadingView = cvLoadingView;
    this.flToolBarWhenLoading = flToolBarWhenLoading;
    this.llFragmentView = llFragmentView;
    this.pbLoginLoading = pbLoginLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlinqActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlinqActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root for bind instead of the parent, while the parent still supplies layout params. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_blinq_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlinqActivationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, and break leaves the block with id
    // still set to that lookup. A view found with the wrong class fails at its assignment with a
    // ClassCastException, because findChildViewById returns an unchecked generic type.
    missingId: {
      id = R.id.activationProgress;
      TabLayout activationProgress = ViewBindings.findChildViewById(rootView, id);
      if (activationProgress == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.blinqActivationToolbar;
      Toolbar blinqActivationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (blinqActivationToolbar == null) {
        break missingId;
      }

      id = R.id.btnGoBackActivation;
      ImageButton btnGoBackActivation = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBackActivation == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cvLoadingView;
      RelativeLayout cvLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (cvLoadingView == null) {
        break missingId;
      }

      id = R.id.flToolBarWhenLoading;
      FrameLayout flToolBarWhenLoading = ViewBindings.findChildViewById(rootView, id);
      if (flToolBarWhenLoading == null) {
        break missingId;
      }

      id = R.id.llFragmentView;
      LinearLayout llFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentView == null) {
        break missingId;
      }

      id = R.id.pbLoginLoading;
      ProgressBar pbLoginLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoginLoading == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityBlinqActivationBinding((RelativeLayout) rootView, activationProgress,
          animationView, blinqActivationToolbar, btnGoBackActivation, constraintLayout,
          cvLoadingView, flToolBarWhenLoading, llFragmentView, pbLoginLoading);
    }
    // Example: if only the toolbar is missing, the first two lookups pass and the third breaks
    // with id equal to R.id.blinqActivationToolbar. getResourceName then turns that id into the
    // full package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
