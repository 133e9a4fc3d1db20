/*
 * Wraps a view tree inflated from R.layout.card_header_layout_2b so that each of its ten required
 * child views sits in a final field, with the banner held as a nested
 * CardHeaderDefaultBannerBinding. Both inflate overloads end in bind, and callers with an existing
 * tree can call bind directly. bind looks up every id under the root in a fixed order and builds
 * an instance only when all of them are found, so no field of a returned object is null.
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
 * The constructor is private, so bind is the only way to get an instance, and getRoot returns the
 * same root view that bind was given.
 */
public final class CardHeaderLayout2bBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final CardView cvProfilePic;

  /**
   * Holds a binding rather than the raw included view, so the banner's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final CardHeaderDefaultBannerBinding defaultBanner;

  @NonNull
  public final ShapeableImageView editCoverPhoto;

  @NonNull
  public final ShapeableImageView editProfilePic;

  @NonNull
  public final ImageView ivCoverPic;

  @NonNull
  public final ImageView ivLoadingImageCover;

  @NonNull
  public final ImageView ivLoadingImageProfile;

  @NonNull
  public final ShapeableImageView ivProfilePic;

  /**
   * This is carbon.widget.LinearLayout, not the platform class, so the view under
   * R.id.llProfilePic must be that type or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llProfilePic;

  private CardHeaderLayout2bBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull CardView cvProfilePic,
      @NonNull CardHeaderDefaultBannerBinding defaultBanner,
      @NonNull ShapeableImageView editCoverPhoto, @NonNull ShapeableImageView editProfilePic,
      @NonNull ImageView ivCoverPic, @NonNull ImageView ivLoadingImageCover,
      @NonNull ImageView ivLoadingImageProfile, @NonNull ShapeableImageView ivProfilePic,
      @NonNull LinearLayout llProfilePic) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.cvProfilePic = cvProfilePic;
    this.defaultBanner = defaultBanner;
    this.editCoverPhoto = editCoverPhoto;
    this.editProfilePic = editProfilePic;
    this.ivCoverPic = ivCoverPic;
    this.ivLoadingImageCover = ivLoadingImageCover;
    this.ivLoadingImageProfile = ivLoadingImageProfile;
    this.ivProfilePic = ivProfilePic;
    this.llProfilePic = llProfilePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHeaderLayout2bBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument overload called with no parent and attachToParent false, so
    // the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHeaderLayout2bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build matching
    // layout params, and the tree is attached separately below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.card_header_layout_2b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHeaderLayout2bBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Each failed lookup jumps past the return to the throw. Checks run in the order written, so
    // if R.id.cvProfilePic and R.id.ivCoverPic are both absent, the message names cvProfilePic.
    missingId: {
      id = R.id.clBanner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cvProfilePic;
      CardView cvProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (cvProfilePic == null) {
        break missingId;
      }

      id = R.id.defaultBanner;
      View defaultBanner = ViewBindings.findChildViewById(rootView, id);
      if (defaultBanner == null) {
        break missingId;
      }
      // Built as soon as its view is found, so any exception from the nested bind is thrown before
      // later ids are checked.
      CardHeaderDefaultBannerBinding binding_defaultBanner = CardHeaderDefaultBannerBinding.bind(defaultBanner);

      id = R.id.editCoverPhoto;
      ShapeableImageView editCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (editCoverPhoto == null) {
        break missingId;
      }

      id = R.id.editProfilePic;
      ShapeableImageView editProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePic == null) {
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

      id = R.id.ivLoadingImageProfile;
      ImageView ivLoadingImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImageProfile == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      ShapeableImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.llProfilePic;
      LinearLayout llProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (llProfilePic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CardHeaderLayout2bBinding((ConstraintLayout) rootView, clBanner, cvProfilePic,
          binding_defaultBanner, editCoverPhoto, editProfilePic, ivCoverPic, ivLoadingImageCover,
          ivLoadingImageProfile, ivProfilePic, llProfilePic);
    }
    // The reported name is the full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
