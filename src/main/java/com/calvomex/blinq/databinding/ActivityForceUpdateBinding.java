/*
 * Gives typed access to the views of the activity_force_update layout: the update button, the
 * illustration and the title and subtitle text views. Both inflate overloads build the view tree
 * and hand it to bind, which looks up each required child by id and builds the instance. bind
 * stops at the first child that is missing. getRoot returns the top ConstraintLayout, which a
 * caller passes to setContentView.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calvomex.blinq.R;

public final class ActivityForceUpdateBinding implements ViewBinding {
  /**
   * bind casts whatever root it is given to this type, so a layout whose root is another view
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUpdateNow;

  @NonNull
  public final ImageView ivForceUpdateIllustration;

  @NonNull
  public final TextView tvForceUpdateSubtitle;

  @NonNull
  public final TextView tvForceUpdateTitle;

  private ActivityForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUpdateNow, @NonNull ImageView ivForceUpdateIllustration,
      @NonNull TextView tvForceUpdateSubtitle, @NonNull TextView tvForceUpdateTitle) {
    this.rootView = rootView;
    this.btnUpdateNow = btnUpdateNow;
    this.ivForceUpdateIllustration = ivForceUpdateIllustration;
    this.tvForceUpdateSubtitle = tvForceUpdateSubtitle;
    this.tvForceUpdateTitle = tvForceUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, while parent still supplies layout params. If attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its check, so a break leaves id holding the first missing view's
    // id. Checks run in field order, so if both the subtitle and the title are missing, the
    // subtitle's id is the one reported.
    missingId: {
      id = R.id.btnUpdateNow;
      MaterialButton btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.ivForceUpdateIllustration;
      ImageView ivForceUpdateIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivForceUpdateIllustration == null) {
        break missingId;
      }

      id = R.id.tvForceUpdateSubtitle;
      TextView tvForceUpdateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForceUpdateSubtitle == null) {
        break missingId;
      }

      id = R.id.tvForceUpdateTitle;
      TextView tvForceUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForceUpdateTitle == null) {
        break missingId;
      }

      return new ActivityForceUpdateBinding((ConstraintLayout) rootView, btnUpdateNow,
          ivForceUpdateIllustration, tvForceUpdateSubtitle, tvForceUpdateTitle);
    }
    // Converts the numeric id to its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
