/*
 * Binds a loading indicator whose views are inflated straight into an existing parent rather than
 * under a root of their own. inflate adds the layout's views to parent and then binds parent
 * itself. As a result, getRoot returns the caller's container, and lavDotLoading is found among
 * that container's children.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvomex.blinq.R;

public final class ComponentLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lavDotLoading;

  private ComponentLoadingButtonBinding(@NonNull View rootView,
      @NonNull LottieAnimationView lavDotLoading) {
    this.rootView = rootView;
    this.lavDotLoading = lavDotLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because the NonNull annotation does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView call
    // follows.
    inflater.inflate(R.layout.component_loading_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentLoadingButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.lavDotLoading;
      LottieAnimationView lavDotLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavDotLoading == null) {
        break missingId;
      }

      // There is no cast, so the root stays whatever View was passed; when called from inflate,
      // that is the parent.
      return new ComponentLoadingButtonBinding(rootView, lavDotLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
