/*
 * Wraps the loading_animation layout, whose ConstraintLayout root has no child views exposed, so
 * the binding gives access only to the root. inflate creates the view, and bind only null-checks
 * and casts it.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvomex.blinq.R;

public final class LoadingAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoadingAnimationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAnimationBinding bind(@NonNull View rootView) {
    // The runtime null check is needed because @NonNull is not enforced; with no children to look
    // up, there is no missing-id path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout fails here with a ClassCastException.
    return new LoadingAnimationBinding((ConstraintLayout) rootView);
  }
}
