/*
 * Gives typed access to the activity_how_it_works layout: a toolbar with a back button, a
 * description text, a floating next button and a RelativeLayout container. Callers get an instance
 * from inflate, which creates the views and passes the root to bind, or call bind directly on a
 * tree that already exists. bind checks the five children in declaration order and either returns
 * the finished object or throws naming the first missing id.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calvomex.blinq.R;

public final class ActivityHowItWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonHowItWorks;

  @NonNull
  public final TextView descriptionHowItWorks;

  /**
   * This is a Material Components FloatingActionButton, so the layout must declare that class or a
   * subclass of it at this id. The generic lookup returns it as this type, and a different view
   * class fails the implicit cast.
   */
  @NonNull
  public final FloatingActionButton nextButtonHowItWorks;

  @NonNull
  public final RelativeLayout relativeLayoutHowItWorks;

  @NonNull
  public final Toolbar toolbarHowItWorks;

  private ActivityHowItWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonHowItWorks, @NonNull TextView descriptionHowItWorks,
      @NonNull FloatingActionButton nextButtonHowItWorks,
      @NonNull RelativeLayout relativeLayoutHowItWorks, @NonNull Toolbar toolbarHowItWorks) {
    this.rootView = rootView;
    this.backButtonHowItWorks = backButtonHowItWorks;
    this.descriptionHowItWorks = descriptionHowItWorks;
    this.nextButtonHowItWorks = nextButtonHowItWorks;
    this.relativeLayoutHowItWorks = relativeLayoutHowItWorks;
    this.toolbarHowItWorks = toolbarHowItWorks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout params come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent without adding the view. The addView call below then attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_how_it_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowItWorksBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so breaking out of this block carries the failing id to the
    // error code below. Views are checked in the order back button, description, next button,
    // container, toolbar.
    missingId: {
      id = R.id.backButtonHowItWorks;
      ImageButton backButtonHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (backButtonHowItWorks == null) {
        break missingId;
      }

      id = R.id.descriptionHowItWorks;
      TextView descriptionHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHowItWorks == null) {
        break missingId;
      }

      id = R.id.nextButtonHowItWorks;
      FloatingActionButton nextButtonHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonHowItWorks == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHowItWorks;
      RelativeLayout relativeLayoutHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHowItWorks == null) {
        break missingId;
      }

      id = R.id.toolbarHowItWorks;
      Toolbar toolbarHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHowItWorks == null) {
        break missingId;
      }

      // The root is cast without a check. bind succeeds only when the root of the tree it receives
      // is a ConstraintLayout.
      return new ActivityHowItWorksBinding((ConstraintLayout) rootView, backButtonHowItWorks,
          descriptionHowItWorks, nextButtonHowItWorks, relativeLayoutHowItWorks, toolbarHowItWorks);
    }
    // Resolves the missing id to its resource name, then throws. Callers never receive a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
