/*
 * Binds the color cell layout, a ConstraintLayout root holding two outline views and an ImageView
 * for the color circle. inflate builds the tree from R.layout.color_cell and passes its root to
 * bind. bind checks the three children in order and builds the instance only if all are found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ColorCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, like circleOutline2, so callers get only View methods on either
   * outline.
   */
  @NonNull
  public final View circleOutline;

  @NonNull
  public final View circleOutline2;

  @NonNull
  public final ImageView circleWithColor;

  private ColorCellBinding(@NonNull ConstraintLayout rootView, @NonNull View circleOutline,
      @NonNull View circleOutline2, @NonNull ImageView circleWithColor) {
    this.rootView = rootView;
    this.circleOutline = circleOutline;
    this.circleOutline2 = circleOutline2;
    this.circleWithColor = circleWithColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Attaching is done by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.color_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorCellBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // If circleOutline2 is missing, id still holds R.id.circleOutline2 when the break lands after
    // this block, and circleWithColor is never looked up.
    missingId: {
      id = R.id.circleOutline;
      View circleOutline = ViewBindings.findChildViewById(rootView, id);
      if (circleOutline == null) {
        break missingId;
      }

      id = R.id.circleOutline2;
      View circleOutline2 = ViewBindings.findChildViewById(rootView, id);
      if (circleOutline2 == null) {
        break missingId;
      }

      id = R.id.circleWithColor;
      ImageView circleWithColor = ViewBindings.findChildViewById(rootView, id);
      if (circleWithColor == null) {
        break missingId;
      }

      return new ColorCellBinding((ConstraintLayout) rootView, circleOutline, circleOutline2,
          circleWithColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
