/*
 * Wraps the view tree of the activity_screen_slide layout and exposes its required children
 * through public final fields, with the included confetti layout as a nested binding. Inflate
 * builds the tree and passes its root to bind, which looks up six children by id and then calls
 * the private constructor. A missing id ends in a NullPointerException that names it.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityScreenSlideBinding implements ViewBinding {
  /**
   * Returned by getRoot and holding the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RelativeLayout contentOfPageScreenSlide;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Nested binding built by ConfettiReadyToShareBinding.bind on the child with id incConfetti.
   */
  @NonNull
  public final ConfettiReadyToShareBinding incConfetti;

  /**
   * Only located here; this binding sets no content on this ComposeView.
   */
  @NonNull
  public final ComposeView pagerComposeView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView statusToast;

  @NonNull
  public final LinearLayout swipeInstructions;

  private ActivityScreenSlideBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RelativeLayout contentOfPageScreenSlide, @NonNull DrawerLayout drawerLayout,
      @NonNull ConfettiReadyToShareBinding incConfetti, @NonNull ComposeView pagerComposeView,
      @NonNull ConstraintLayout rootView, @NonNull ComposeView statusToast,
      @NonNull LinearLayout swipeInstructions) {
    this.rootView_ = rootView_;
    this.contentOfPageScreenSlide = contentOfPageScreenSlide;
    this.drawerLayout = drawerLayout;
    this.incConfetti = incConfetti;
    this.pagerComposeView = pagerComposeView;
    this.rootView = rootView;
    this.statusToast = statusToast;
    this.swipeInstructions = swipeInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityScreenSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when asked, happens below, and a true
    // flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_screen_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenSlideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // Example: if contentOfPageScreenSlide is found but drawer_layout is not, id is
      // R.id.drawer_layout at the break and the message names drawer_layout.
      id = R.id.contentOfPageScreenSlide;
      RelativeLayout contentOfPageScreenSlide = ViewBindings.findChildViewById(rootView, id);
      if (contentOfPageScreenSlide == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.incConfetti;
      View incConfetti = ViewBindings.findChildViewById(rootView, id);
      if (incConfetti == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate before pagerComposeView is checked.
      ConfettiReadyToShareBinding binding_incConfetti = ConfettiReadyToShareBinding.bind(incConfetti);

      id = R.id.pagerComposeView;
      ComposeView pagerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (pagerComposeView == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it cannot break out; a root that is not a ConstraintLayout
      // throws ClassCastException after four lookups have succeeded.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      id = R.id.status_toast;
      ComposeView statusToast = ViewBindings.findChildViewById(rootView, id);
      if (statusToast == null) {
        break missingId;
      }

      id = R.id.swipeInstructions;
      LinearLayout swipeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (swipeInstructions == null) {
        break missingId;
      }

      // The first argument and the local rootView_ are the same cast root, so rootView_ and
      // rootView end up referring to one object.
      return new ActivityScreenSlideBinding((ConstraintLayout) rootView, contentOfPageScreenSlide,
          drawerLayout, binding_incConfetti, pagerComposeView, rootView_, statusToast,
          swipeInstructions);
    }
    // getResourceName turns the failed int id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
