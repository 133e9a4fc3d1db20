/*
 * Wraps the activity_welcome layout, whose only required child is the clWelcomePageContainer
 * ConstraintLayout; inflate builds the tree and defers to bind, which returns the holder or throws
 * naming the missing id.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWelcomePageContainer;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWelcomePageContainer) {
    this.rootView = rootView;
    this.clWelcomePageContainer = clWelcomePageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; it is joined to the root just below,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clWelcomePageContainer;
      ConstraintLayout clWelcomePageContainer = ViewBindings.findChildViewById(rootView, id);
      if (clWelcomePageContainer == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout too; any other type makes this cast throw
      // ClassCastException rather than the exception below.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, clWelcomePageContainer);
    }
    // Reached only after the single lookup failed, so id holds R.id.clWelcomePageContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
