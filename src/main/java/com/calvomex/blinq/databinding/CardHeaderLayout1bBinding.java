/*
 * Binds the card_header_layout_1b layout. inflate builds the view tree and hands its root to bind.
 * bind finds four child views by id and wraps the included banner in a nested
 * CardHeaderDefaultBannerBinding. Unlike layout 1a, it has no field that aliases the root. A
 * missing view stops binding with a NullPointerException naming the first absent id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.calvomex.blinq.R;

public final class CardHeaderLayout1bBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final CardHeaderDefaultBannerBinding defaultBanner;

  /**
   * Must resolve to a ShapeableImageView. Another view type under this id fails with
   * ClassCastException in bind, not with the missing-id error.
   */
  @NonNull
  public final ShapeableImageView editCompanyLogo;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivLoadingImageLogo;

  /**
   * Private, so only bind, after checking every lookup, can create an instance.
   */
  private CardHeaderLayout1bBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull CardHeaderDefaultBannerBinding defaultBanner,
      @NonNull ShapeableImageView editCompanyLogo, @NonNull ImageView ivCompanyLogo,
      @NonNull ImageView ivLoadingImageLogo) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.defaultBanner = defaultBanner;
    this.editCompanyLogo = editCompanyLogo;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivLoadingImageLogo = ivLoadingImageLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHeaderLayout1bBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHeaderLayout1bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the parent supply layout params without attaching the view. addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_header_layout_1b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows any attach, so a missing view throws when the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static CardHeaderLayout1bBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups follow this order, and the earliest absent id is the one reported. For example,
      // with both clBanner and ivCompanyLogo absent, the message names clBanner.
      id = R.id.clBanner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.defaultBanner;
      View defaultBanner = ViewBindings.findChildViewById(rootView, id);
      if (defaultBanner == null) {
        break missingId;
      }
      // The banner's inner views are bound by the nested binding, so any failure inside this call
      // skips this method's missingId block and message.
      CardHeaderDefaultBannerBinding binding_defaultBanner = CardHeaderDefaultBannerBinding.bind(defaultBanner);

      id = R.id.editCompanyLogo;
      ShapeableImageView editCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivLoadingImageLogo;
      ImageView ivLoadingImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImageLogo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CardHeaderLayout1bBinding((ConstraintLayout) rootView, clBanner,
          binding_defaultBanner, editCompanyLogo, ivCompanyLogo, ivLoadingImageLogo);
    }
    // Turns the failed int id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
