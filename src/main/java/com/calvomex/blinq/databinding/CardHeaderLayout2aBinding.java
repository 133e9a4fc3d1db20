/*
 * Binds the card_header_layout_2a layout, which combines the profile and logo views of the other
 * header layouts. inflate builds the view tree and hands its root to bind. bind checks ten ids in
 * a fixed order, one of them an included banner that is bound through a nested
 * CardHeaderDefaultBannerBinding. It then takes parentLinearLayout straight from the root and
 * passes all references to the private constructor. The first absent id stops binding with a
 * NullPointerException naming it, so a built instance holds no null field.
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

public final class CardHeaderLayout2aBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final CardView cvLogoPic;

  @NonNull
  public final CardHeaderDefaultBannerBinding defaultBanner;

  /**
   * Like editProfilePic and ivLogoImage, this must resolve to a ShapeableImageView, while
   * ivProfilePic only needs to be an ImageView. A mismatched type fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final ShapeableImageView editCompanyLogo;

  @NonNull
  public final ShapeableImageView editProfilePic;

  @NonNull
  public final ImageView ivLoadingImageLogo;

  @NonNull
  public final ImageView ivLoadingImageProfile;

  @NonNull
  public final ShapeableImageView ivLogoImage;

  @NonNull
  public final ImageView ivProfilePic;

  /**
   * Typed as the Carbon library's LinearLayout, not android.widget.LinearLayout. The view under
   * llLogo must therefore be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llLogo;

  /**
   * The same object as rootView, taken in bind without a lookup, so it can never be the missing
   * view.
   */
  @NonNull
  public final ConstraintLayout parentLinearLayout;

  private CardHeaderLayout2aBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull CardView cvLogoPic,
      @NonNull CardHeaderDefaultBannerBinding defaultBanner,
      @NonNull ShapeableImageView editCompanyLogo, @NonNull ShapeableImageView editProfilePic,
      @NonNull ImageView ivLoadingImageLogo, @NonNull ImageView ivLoadingImageProfile,
      @NonNull ShapeableImageView ivLogoImage, @NonNull ImageView ivProfilePic,
      @NonNull LinearLayout llLogo, @NonNull ConstraintLayout parentLinearLayout) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.cvLogoPic = cvLogoPic;
    this.defaultBanner = defaultBanner;
    this.editCompanyLogo = editCompanyLogo;
    this.editProfilePic = editProfilePic;
    this.ivLoadingImageLogo = ivLoadingImageLogo;
    this.ivLoadingImageProfile = ivLoadingImageProfile;
    this.ivLogoImage = ivLogoImage;
    this.ivProfilePic = ivProfilePic;
    this.llLogo = llLogo;
    this.parentLinearLayout = parentLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHeaderLayout2aBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHeaderLayout2aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the parent supply layout params without attaching. The attach below calls addView
    // on parent, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_header_layout_2a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows any attach, so a missing view throws when the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the root field and parentLinearLayout are both cast
   * from it. Ids are searched among its descendants through ViewBindings.findChildViewById.
   */
  @NonNull
  public static CardHeaderLayout2aBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Checks run in this order, so the earliest absent id is the one reported. For example, with
      // cvLogoPic and llLogo both absent, the break leaves id equal to R.id.cvLogoPic and llLogo
      // is never examined.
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
      // Only the include itself is checked here, as a plain View.
      View defaultBanner = ViewBindings.findChildViewById(rootView, id);
      if (defaultBanner == null) {
        break missingId;
      }
      // The nested bind handles the banner's inner views, so any failure inside it does not pass
      // through this method's missingId block or message.
      CardHeaderDefaultBannerBinding binding_defaultBanner = CardHeaderDefaultBannerBinding.bind(defaultBanner);

      id = R.id.editCompanyLogo;
      ShapeableImageView editCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyLogo == null) {
        break missingId;
      }

      id = R.id.editProfilePic;
      ShapeableImageView editProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePic == null) {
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

      id = R.id.ivLogoImage;
      ShapeableImageView ivLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoImage == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.llLogo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      // Filled from the root rather than from a lookup, so this step needs no missing-id check.
      ConstraintLayout parentLinearLayout = (ConstraintLayout) rootView;

      // Reached only after all ten lookups succeeded.
      return new CardHeaderLayout2aBinding((ConstraintLayout) rootView, clBanner, cvLogoPic,
          binding_defaultBanner, editCompanyLogo, editProfilePic, ivLoadingImageLogo,
          ivLoadingImageProfile, ivLogoImage, ivProfilePic, llLogo, parentLinearLayout);
    }
    // Reached only after a break. id still holds the failed lookup, and getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
