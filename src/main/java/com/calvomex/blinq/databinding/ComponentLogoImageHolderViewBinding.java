/*
 * Binds the logo image holder layout: a ConstraintLayout root containing a MaterialCardView, a
 * LinearLayoutCompat and an ImageView. Both inflate overloads end in bind. bind resolves the three
 * children by ID in a fixed order and returns an instance whose fields are all non-null, or throws
 * a NullPointerException naming the first ID it could not resolve. getRoot hands back the
 * ConstraintLayout for the caller to place on screen.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calvomex.blinq.R;

public final class ComponentLogoImageHolderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageHolderView;

  @NonNull
  public final LinearLayoutCompat llcImageHolderView;

  @NonNull
  public final MaterialCardView mcvImageHolderView;

  private ComponentLogoImageHolderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageHolderView, @NonNull LinearLayoutCompat llcImageHolderView,
      @NonNull MaterialCardView mcvImageHolderView) {
    this.rootView = rootView;
    this.ivImageHolderView = ivImageHolderView;
    this.llcImageHolderView = llcImageHolderView;
    this.mcvImageHolderView = mcvImageHolderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLogoImageHolderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no parent: the root is inflated detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLogoImageHolderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. A true value is handled by addView below
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.component_logo_image_holder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLogoImageHolderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // Lookups run in this order: the image, then the linear layout, then the card. When several
    // are missing, only the earliest in that order is named in the error.
    missingId: {
      id = R.id.ivImageHolderView;
      ImageView ivImageHolderView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageHolderView == null) {
        break missingId;
      }

      id = R.id.llcImageHolderView;
      LinearLayoutCompat llcImageHolderView = ViewBindings.findChildViewById(rootView, id);
      if (llcImageHolderView == null) {
        break missingId;
      }

      id = R.id.mcvImageHolderView;
      MaterialCardView mcvImageHolderView = ViewBindings.findChildViewById(rootView, id);
      if (mcvImageHolderView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and fails with ClassCastException
      // otherwise.
      return new ComponentLogoImageHolderViewBinding((ConstraintLayout) rootView, ivImageHolderView,
          llcImageHolderView, mcvImageHolderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
