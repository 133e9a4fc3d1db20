/*
 * Wraps the activity_on_boarding layout, whose root is a FrameLayout, in a binding with no child
 * lookups: bind only null-checks and casts the root. The single public field fcvOnBoarding and the
 * private root refer to the same object.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvomex.blinq.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fcvOnBoarding;

  private ActivityOnBoardingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fcvOnBoarding) {
    this.rootView = rootView;
    this.fcvOnBoarding = fcvOnBoarding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds silently, so without this check a binding with null
    // fields could be built; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root itself serves as fcvOnBoarding, so it is cast rather than searched for; a
    // root of another type throws ClassCastException.
    FrameLayout fcvOnBoarding = (FrameLayout) rootView;

    return new ActivityOnBoardingBinding((FrameLayout) rootView, fcvOnBoarding);
  }
}
