/*
 * Binds the activity_widget_explanation layout to three required children: an ImageButton, a
 * LinearLayout and an appcompat Toolbar. inflate creates the view tree, optionally attaches it to
 * a parent, and hands it to bind. bind checks the children in that order and either returns the
 * filled holder or throws naming the first missing one.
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

import com.calvomex.blinq.R;

public final class ActivityWidgetExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibCloseButton;

  @NonNull
  public final LinearLayout llPlaceholder;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWidgetExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibCloseButton, @NonNull LinearLayout llPlaceholder,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ibCloseButton = ibCloseButton;
    this.llPlaceholder = llPlaceholder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root so bind receives it; attaching is
    // handled by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_widget_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetExplanationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A null from any lookup leaves id set to that view's id and jumps past the return to the
    // throw.
    missingId: {
      id = R.id.ibCloseButton;
      ImageButton ibCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseButton == null) {
        break missingId;
      }

      id = R.id.llPlaceholder;
      LinearLayout llPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is typed as androidx.appcompat.widget.Toolbar, so a view of another class under
      // this id fails the assignment with a ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWidgetExplanationBinding((ConstraintLayout) rootView, ibCloseButton,
          llPlaceholder, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
