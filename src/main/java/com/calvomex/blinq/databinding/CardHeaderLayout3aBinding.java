/*
 * Wraps a tree inflated from R.layout.card_header_layout_3a and holds its sixteen required child
 * views in final fields, with the banner exposed as a nested CardHeaderDefaultBannerBinding. Its
 * id set covers every view bound by CardHeaderLayout2bBinding and CardHeaderLayout2dBinding, plus
 * view3. Either inflate overload builds the tree and passes it to bind, or a caller binds a tree
 * it already has. bind checks the ids in a fixed order and constructs the object only when none is
 * missing, so a caller can use every field without null checks.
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
 * getRoot returns the ConstraintLayout root that bind cast and stored, and no field changes after
 * the private constructor runs.
 */
public final class CardHeaderLayout3aBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, typed as ConstraintLayout because bind casts the root to
   * that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final CardView cvLogoPic;

  @NonNull
  public final CardView cvProfilePic;

  /**
   * The only field that is a binding rather than a view. Its object is built from the view under
   * R.id.defaultBanner before the later lookups run.
   */
  @NonNull
  public final CardHeaderDefaultBannerBinding defaultBanner;

  @NonNull
  public final ShapeableImageView editCompanyLogo;

  @NonNull
  public final ShapeableImageView editCoverPhoto;

  @NonNull
  public final ShapeableImageView editProfilePic;

  @NonNull
  public final ImageView ivCoverPic;

  @NonNull
  public final ImageView ivLoadingImageCover;

  @NonNull
  public final ImageView ivLoadingImageLogo;

  @NonNull
  public final ImageView ivLoadingImageProfile;

  @NonNull
  public final ShapeableImageView ivLogoPic;

  @NonNull
  public final ShapeableImageView ivProfilePic;

  /**
   * Both this field and llProfilePic use carbon.widget.LinearLayout, so the views under those ids
   * must be that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final LinearLayout llProfilePic;

  /**
   * Typed as plain View, so any view class under R.id.view3 satisfies the lookup, and only its
   * absence makes bind fail.
   */
  @NonNull
  public final View view3;

  private CardHeaderLayout3aBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull CardView cvLogoPic,
      @NonNull CardView cvProfilePic, @NonNull CardHeaderDefaultBannerBinding defaultBanner,
      @NonNull ShapeableImageView editCompanyLogo, @NonNull ShapeableImageView editCoverPhoto,
      @NonNull ShapeableImageView editProfilePic, @NonNull ImageView ivCoverPic,
      @NonNull ImageView ivLoadingImageCover, @NonNull ImageView ivLoadingImageLogo,
      @NonNull ImageView ivLoadingImageProfile, @NonNull ShapeableImageView ivLogoPic,
      @NonNull ShapeableImageView ivProfilePic, @NonNull LinearLayout llLogo,
      @NonNull LinearLayout llProfilePic, @NonNull View view3) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.cvLogoPic = cvLogoPic;
    this.cvProfilePic = cvProfilePic;
    this.defaultBanner = defaultBanner;
    this.editCompanyLogo = editCompanyLogo;
    this.editCoverPhoto = editCoverPhoto;
    this.editProfilePic = editProfilePic;
    this.ivCoverPic = ivCoverPic;
    this.ivLoadingImageCover = ivLoadingImageCover;
    this.ivLoadingImageLogo = ivLoadingImageLogo;
    this.ivLoadingImageProfile = ivLoadingImageProfile;
    this.ivLogoPic = ivLogoPic;
    this.ivProfilePic = ivProfilePic;
    this.llLogo = llLogo;
    this.llProfilePic = llProfilePic;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHeaderLayout3aBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attachToParent false, giving a tree
    // with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHeaderLayout3aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Passing parent only shapes the layout params, and the tree is
    // attached by the explicit addView that follows, which throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_header_layout_3a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHeaderLayout3aBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The sixteen lookups run in the order written, and the first null one jumps out to the throw.
    // For example, if R.id.editProfilePic and R.id.view3 are both absent, the message names
    // editProfilePic because it is checked earlier. view3 is checked last, so it is reported only
    // when every other view is present.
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
      // Built right after its view is found, so any exception from the nested bind is thrown
      // before editCompanyLogo and the later ids are checked.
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

      id = R.id.ivLoadingImageLogo;
      ImageView ivLoadingImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImageLogo == null) {
        break missingId;
      }

      id = R.id.ivLoadingImageProfile;
      ImageView ivLoadingImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImageProfile == null) {
        break missingId;
      }

      id = R.id.ivLogoPic;
      ShapeableImageView ivLogoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoPic == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      ShapeableImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.llLogo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.llProfilePic;
      LinearLayout llProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (llProfilePic == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CardHeaderLayout3aBinding((ConstraintLayout) rootView, clBanner, cvLogoPic,
          cvProfilePic, binding_defaultBanner, editCompanyLogo, editCoverPhoto, editProfilePic,
          ivCoverPic, ivLoadingImageCover, ivLoadingImageLogo, ivLoadingImageProfile, ivLogoPic,
          ivProfilePic, llLogo, llProfilePic, view3);
    }
    // The message carries the full resource name, in package:type/entry form, of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
