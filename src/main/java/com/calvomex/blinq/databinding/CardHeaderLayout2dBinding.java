/*
 * Wraps a tree inflated from R.layout.card_header_layout_2d and holds each of its ten required
 * child views in a typed final field, with the banner kept as a nested
 * CardHeaderDefaultBannerBinding. The inflate overloads create the tree and pass it to bind, while
 * bind alone serves callers that already have the views. bind resolves the ids one after another
 * and only constructs the object after every lookup has succeeded, so the fields of a returned
 * instance are never null.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvomex.blinq.R;

/**
 * Instances come only from bind through the private constructor, and after that the object holds
 * references to views that the tree owns and never reassigns them.
 */
public final class CardHeaderLayout2dBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final CardView cvLogoPic;

  /**
   * A nested binding for the included banner view, created in bind from the view found under
   * R.id.defaultBanner.
   */
  @NonNull
  public final CardHeaderDefaultBannerBinding defaultBanner;

  @NonNull
  public final ShapeableImageView editCompanyLogo;

  @NonNull
  public final ShapeableImageView editCoverPhoto;

  @NonNull
  public final ImageView ivCoverPic;

  @NonNull
  public final ImageView ivLoadingImageCover;

  @NonNull
  public final ImageView ivLoadingImageLogo;

  @NonNull
  public final ShapeableImageView ivLogoPic;

  /**
   * Declared as carbon.widget.LinearLayout, so the view under R.id.llLogo must be that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout llLogo;

  private CardHeaderLayout2dBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull CardView cvLogoPic,
      @NonNull CardHeaderDefaultBannerBinding defaultBanner,
      @NonNull ShapeableImageView editCompanyLogo, @NonNull ShapeableImageView editCoverPhoto,
      @NonNull ImageView ivCoverPic, @NonNull ImageView ivLoadingImageCover,
      @NonNull ImageView ivLoadingImageLogo, @NonNull ShapeableImageView ivLogoPic,
      @NonNull LinearLayout llLogo) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.cvLogoPic = cvLogoPic;
    this.defaultBanner = defaultBanner;
    this.editCompanyLogo = editCompanyLogo;
    this.editCoverPhoto = editCoverPhoto;
    this.ivCoverPic = ivCoverPic;
    this.ivLoadingImageCover = ivLoadingImageCover;
    this.ivLoadingImageLogo = ivLoadingImageLogo;
    this.ivLogoPic = ivLogoPic;
    this.llLogo = llLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHeaderLayout2dBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the inflated tree has no parent
    // and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHeaderLayout2dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. Attaching happens in the next step, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_header_layout_2d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHeaderLayout2dBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The first null lookup breaks to the throw below, and only a full pass reaches the return.
    // For example, if only R.id.ivLogoPic is missing, all earlier lookups succeed and the error
    // names ivLogoPic.
    missingId: {
      id = R.id.clBanner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cvLogoPic;
      CardView cvLogoPic = ViewBindings.findChildViewById(rootView, id);
      if (cvLogoPic == null) {
        break missingId;
      }

      id = R.id.defaultBanner;
      View defaultBanner = ViewBindings.findChildViewById(rootView, id);
      if (defaultBanner == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws comes ahead of a
      // missing-id error for editCompanyLogo or any later view.
      CardHeaderDefaultBannerBinding binding_defaultBanner = CardHeaderDefaultBannerBinding.bind(defaultBanner);

      id = R.id.editCompanyLogo;
      ShapeableImageView editCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyLogo == null) {
        break missingId;
      }

      id = R.id.editCoverPhoto;
      ShapeableImageView editCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (editCoverPhoto == null) {
        break missingId;
      }

      id = R.id.ivCoverPic;
      ImageView ivCoverPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPic == null) {
        break missingId;
      }

      id = R.id.ivLoadingImageCover;
      ImageView ivLoadingImageCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImageCover == null) {
        break missingId;
      }

      id = R.id.ivLoadingImageLogo;
      ImageView ivLoadingImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImageLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoPic;
      ShapeableImageView ivLogoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoPic == null) {
        break missingId;
      }

      id = R.id.llLogo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new CardHeaderLayout2dBinding((ConstraintLayout) rootView, clBanner, cvLogoPic,
          binding_defaultBanner, editCompanyLogo, editCoverPhoto, ivCoverPic, ivLoadingImageCover,
          ivLoadingImageLogo, ivLogoPic, llLogo);
    }
    // Turns the id that failed last into its resource name so the message points to the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
