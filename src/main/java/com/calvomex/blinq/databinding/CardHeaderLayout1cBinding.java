/*
 * Binds the card_header_layout_1c layout. inflate builds the view tree and passes its root to
 * bind. bind looks up four child views by id and binds the included banner through a nested
 * CardHeaderDefaultBannerBinding. Every field is final and non-null once built, and any absent
 * view instead raises a NullPointerException naming its id.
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

public final class CardHeaderLayout1cBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final CardHeaderDefaultBannerBinding defaultBanner;

  /**
   * Must be a ShapeableImageView under this id. A different view type makes the assignment in bind
   * throw ClassCastException before any null check.
   */
  @NonNull
  public final ShapeableImageView editCoverPhoto;

  @NonNull
  public final ImageView ivCoverPic;

  @NonNull
  public final ImageView ivLoadingImageCover;

  /**
   * Private: bind is the only caller, and it passes only references it has already checked.
   */
  private CardHeaderLayout1cBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull CardHeaderDefaultBannerBinding defaultBanner,
      @NonNull ShapeableImageView editCoverPhoto, @NonNull ImageView ivCoverPic,
      @NonNull ImageView ivLoadingImageCover) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.defaultBanner = defaultBanner;
    this.editCoverPhoto = editCoverPhoto;
    this.ivCoverPic = ivCoverPic;
    this.ivLoadingImageCover = ivLoadingImageCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHeaderLayout1cBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHeaderLayout1cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_header_layout_1c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws when the root has already been
    // placed in parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout inflated from this layout; its descendants are searched
   * through ViewBindings.findChildViewById.
   */
  @NonNull
  public static CardHeaderLayout1cBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Order matters for the error only: with clBanner present and ivCoverPic absent, the block
      // breaks with id equal to R.id.ivCoverPic.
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
      // The banner's own children are bound inside this nested call, so a failure there never
      // reaches this method's missingId message.
      CardHeaderDefaultBannerBinding binding_defaultBanner = CardHeaderDefaultBannerBinding.bind(defaultBanner);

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

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CardHeaderLayout1cBinding((ConstraintLayout) rootView, clBanner,
          binding_defaultBanner, editCoverPhoto, ivCoverPic, ivLoadingImageCover);
    }
    // getResourceName gives the id's package:type/entry name so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
