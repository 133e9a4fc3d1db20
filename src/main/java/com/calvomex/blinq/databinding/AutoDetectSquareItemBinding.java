/*
 * Binds a square item layout from R.layout.auto_detect_square_item: a MaterialCardView and an
 * ImageView under a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * resolves both views by id and keeps them in final fields. bind may also be called directly on a
 * root that is already inflated.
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

import com.google.android.material.card.MaterialCardView;
import com.calvomex.blinq.R;

public final class AutoDetectSquareItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvFetchLogo;

  @NonNull
  public final ImageView ivFetchLogo;

  private AutoDetectSquareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvFetchLogo, @NonNull ImageView ivFetchLogo) {
    this.rootView = rootView;
    this.cvFetchLogo = cvFetchLogo;
    this.ivFetchLogo = ivFetchLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDetectSquareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDetectSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater does not attach to it. addView does that
    // only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.auto_detect_square_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDetectSquareItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.cvFetchLogo;
      MaterialCardView cvFetchLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvFetchLogo == null) {
        break missingId;
      }

      id = R.id.ivFetchLogo;
      ImageView ivFetchLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFetchLogo == null) {
        break missingId;
      }

      // Reached only when both views were found, so neither field can be null. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new AutoDetectSquareItemBinding((ConstraintLayout) rootView, cvFetchLogo, ivFetchLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
