/*
 * Binds the activity_login_flow layout, which holds an included toolbar and a LinearLayout
 * container. bind finds the toolbar's root view and wraps it in its own
 * ComponentToolbarWithBackButtonBinding, then finds the container and stores both with the
 * ConstraintLayout root. inflate builds the tree and goes through the same bind path.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityLoginFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a nested binding object, not a view. The toolbar's child views are reached
   * through it, and its root is the view found at customToolbar.
   */
  @NonNull
  public final ComponentToolbarWithBackButtonBinding customToolbar;

  @NonNull
  public final LinearLayout fcvOnBoarding;

  private ActivityLoginFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentToolbarWithBackButtonBinding customToolbar,
      @NonNull LinearLayout fcvOnBoarding) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.fcvOnBoarding = fcvOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customToolbar;
      // The lookup asks only for a plain View, because the nested binding's bind accepts a View.
      // The null check still applies the same missing-id rule as for every other child.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The nested bind runs before fcvOnBoarding is looked up, so the toolbar is handled first.
      // Its result is what gets stored in the customToolbar field.
      ComponentToolbarWithBackButtonBinding binding_customToolbar = ComponentToolbarWithBackButtonBinding.bind(customToolbar);

      id = R.id.fcvOnBoarding;
      LinearLayout fcvOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (fcvOnBoarding == null) {
        break missingId;
      }

      return new ActivityLoginFlowBinding((ConstraintLayout) rootView, binding_customToolbar,
          fcvOnBoarding);
    }
    // The id here is customToolbar or fcvOnBoarding, whichever was not found first. It is
    // converted to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
