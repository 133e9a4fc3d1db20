/*
 * Binds the card_header_layout_1a layout. inflate builds the view tree and bind gathers its
 * children into one object that cannot change. bind finds four views by id plus an included
 * banner, and it binds that banner's own children by nesting a CardHeaderDefaultBannerBinding. The
 * root is exposed twice, through getRoot and through parentLinearLayout.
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

public final class CardHeaderLayout1aBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBanner;

  /**
   * Holds a binding object for the included banner instead of a View, so the banner's inner views
   * are reached through this object.
   */
  @NonNull
  public final CardHeaderDefaultBannerBinding defaultBanner;

  @NonNull
  public final ShapeableImageView editProfilePic;

  @NonNull
  public final ImageView ivLoadingImageProfile;

  @NonNull
  public final ImageView ivProfilePic;

  /**
   * The same object as rootView. bind takes it from the root without a lookup, so it can never be
   * the missing view.
   */
  @NonNull
  public final ConstraintLayout parentLinearLayout;

  private CardHeaderLayout1aBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull CardHeaderDefaultBannerBinding defaultBanner,
      @NonNull ShapeableImageView editProfilePic, @NonNull ImageView ivLoadingImageProfile,
      @NonNull ImageView ivProfilePic, @NonNull ConstraintLayout parentLinearLayout) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.defaultBanner = defaultBanner;
    this.editProfilePic = editProfilePic;
    this.ivLoadingImageProfile = ivLoadingImageProfile;
    this.ivProfilePic = ivProfilePic;
    this.parentLinearLayout = parentLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHeaderLayout1aBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHeaderLayout1aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the parent only lends layout params. The attach below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.card_header_layout_1a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since both the root field and parentLinearLayout are cast
   * from it.
   */
  @NonNull
  public static CardHeaderLayout1aBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.clBanner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.defaultBanner;
      // The include is found as a plain View; only an absent include reaches the missingId break
      // with this id.
      View defaultBanner = ViewBindings.findChildViewById(rootView, id);
      if (defaultBanner == null) {
        break missingId;
      }
      // The banner's inner views are bound by the nested binding's own bind, so nothing that fails
      // inside this call passes through this method's missingId block or its message.
      CardHeaderDefaultBannerBinding binding_defaultBanner = CardHeaderDefaultBannerBinding.bind(defaultBanner);

      id = R.id.editProfilePic;
      ShapeableImageView editProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePic == null) {
        break missingId;
      }

      id = R.id.ivLoadingImageProfile;
      ImageView ivLoadingImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImageProfile == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      // No id check is needed here, because the root itself fills this field.
      ConstraintLayout parentLinearLayout = (ConstraintLayout) rootView;

      return new CardHeaderLayout1aBinding((ConstraintLayout) rootView, clBanner,
          binding_defaultBanner, editProfilePic, ivLoadingImageProfile, ivProfilePic,
          parentLinearLayout);
    }
    // Reached only after a break, with id still holding the lookup that failed. For example, it
    // holds R.id.ivProfilePic when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
