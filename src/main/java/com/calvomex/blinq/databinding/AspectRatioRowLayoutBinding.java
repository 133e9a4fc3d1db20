/*
 * Wraps R.layout.aspect_ratio_row_layout, exposing a CardView, an ImageView and a TextView under a
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind, which
 * resolves each view by id in order and stores it in a final field. bind can also wrap a root
 * inflated elsewhere, and it throws rather than return a binding with any view absent.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class AspectRatioRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAspectRatio;

  @NonNull
  public final ImageView ivAspectRatio;

  @NonNull
  public final TextView tvAspectRatio;

  private AspectRatioRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAspectRatio, @NonNull ImageView ivAspectRatio,
      @NonNull TextView tvAspectRatio) {
    this.rootView = rootView;
    this.cvAspectRatio = cvAspectRatio;
    this.ivAspectRatio = ivAspectRatio;
    this.tvAspectRatio = tvAspectRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AspectRatioRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AspectRatioRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root and not the parent; the
    // parent only supplies layout params. If attachToParent is true, parent must be non-null or
    // the call fails at addView.
    View root = inflater.inflate(R.layout.aspect_ratio_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AspectRatioRowLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.cvAspectRatio;
      CardView cvAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (cvAspectRatio == null) {
        break missingId;
      }

      id = R.id.ivAspectRatio;
      ImageView ivAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (ivAspectRatio == null) {
        break missingId;
      }

      id = R.id.tvAspectRatio;
      TextView tvAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvAspectRatio == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new AspectRatioRowLayoutBinding((ConstraintLayout) rootView, cvAspectRatio,
          ivAspectRatio, tvAspectRatio);
    }
    // Example: if only tvAspectRatio is absent, the card and image are found and id is left at
    // R.id.tvAspectRatio. Its resource name then goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
