/*
 * Keeps typed references to the views of one modal layout: two buttons, two image views, two text
 * views and an image holder. inflate builds the tree from R.layout.fragment_error_warning_modal
 * and hands its root to bind. bind looks up each required child by id in a fixed order and stops
 * at the first absent one; otherwise the private constructor stores the root and every view in
 * final fields. A caller may also pass an already inflated root straight to bind. The root must be
 * a ConstraintLayout, because bind casts it and getRoot returns it as one.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvomex.blinq.R;

public final class FragmentErrorWarningModalBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind also stores this same object in errorWarningParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWarningNegative;

  @NonNull
  public final Button btnWarningPositive;

  @NonNull
  public final ConstraintLayout clWarningImageHolder;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout errorWarningParent;

  @NonNull
  public final ShapeableImageView ivWarningImage;

  @NonNull
  public final ShapeableImageView ivWarningImageInside;

  @NonNull
  public final TextView tvWarningSubTitle;

  @NonNull
  public final TextView tvWarningTitle;

  private FragmentErrorWarningModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWarningNegative, @NonNull Button btnWarningPositive,
      @NonNull ConstraintLayout clWarningImageHolder,
      @NonNull ConstraintLayout errorWarningParent, @NonNull ShapeableImageView ivWarningImage,
      @NonNull ShapeableImageView ivWarningImageInside, @NonNull TextView tvWarningSubTitle,
      @NonNull TextView tvWarningTitle) {
    this.rootView = rootView;
    this.btnWarningNegative = btnWarningNegative;
    this.btnWarningPositive = btnWarningPositive;
    this.clWarningImageHolder = clWarningImageHolder;
    this.errorWarningParent = errorWarningParent;
    this.ivWarningImage = ivWarningImage;
    this.ivWarningImageInside = ivWarningImageInside;
    this.tvWarningSubTitle = tvWarningSubTitle;
    this.tvWarningTitle = tvWarningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorWarningModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no LayoutParams from its XML layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorWarningModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams; attaching
    // happens by hand below so that bind gets the layout's own root and not the parent, which
    // inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.fragment_error_warning_modal, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorWarningModalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both btnWarningNegative and tvWarningTitle are absent,
      // the error names btnWarningNegative.
      id = R.id.btnWarningNegative;
      Button btnWarningNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnWarningNegative == null) {
        break missingId;
      }

      id = R.id.btnWarningPositive;
      Button btnWarningPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnWarningPositive == null) {
        break missingId;
      }

      id = R.id.clWarningImageHolder;
      ConstraintLayout clWarningImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (clWarningImageHolder == null) {
        break missingId;
      }

      // The root stands in for errorWarningParent with no lookup; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout errorWarningParent = (ConstraintLayout) rootView;

      id = R.id.ivWarningImage;
      ShapeableImageView ivWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningImage == null) {
        break missingId;
      }

      id = R.id.ivWarningImageInside;
      ShapeableImageView ivWarningImageInside = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningImageInside == null) {
        break missingId;
      }

      id = R.id.tvWarningSubTitle;
      TextView tvWarningSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningSubTitle == null) {
        break missingId;
      }

      id = R.id.tvWarningTitle;
      TextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      // All seven lookups passed, so every @NonNull field receives a real view.
      return new FragmentErrorWarningModalBinding((ConstraintLayout) rootView, btnWarningNegative,
          btnWarningPositive, clWarningImageHolder, errorWarningParent, ivWarningImage,
          ivWarningImageInside, tvWarningSubTitle, tvWarningTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
