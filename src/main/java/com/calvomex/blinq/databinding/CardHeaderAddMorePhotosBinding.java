/*
 * Holds direct references to the views of the card_header_add_more_photos layout, so callers can
 * use them without searching the tree themselves. Both inflate methods build the view tree from
 * that layout and then hand it to bind. bind can also be called on a tree that was inflated
 * elsewhere. It finds each required child by ID, in a fixed order, and packs the results into one
 * instance that cannot be reassigned. An instance exists only when all seventeen child views were
 * found, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calvomex.blinq.R;

public final class CardHeaderAddMorePhotosBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. The fields are references
   * into the bound tree, so changes made to those views show up wherever the tree is displayed.
   */
  @NonNull
  public final ImageButton btnAddCoverPhoto;

  @NonNull
  public final ImageButton btnAddLogoPhoto;

  @NonNull
  public final ImageButton btnAddProfilePhoto;

  @NonNull
  public final Button btnConfirmLayout;

  @NonNull
  public final MaterialCardView btnEditCoverPhoto;

  @NonNull
  public final MaterialCardView btnEditLogoPhoto;

  @NonNull
  public final MaterialCardView btnEditProfilePhoto;

  @NonNull
  public final ConstraintLayout clAddImageContainer;

  @NonNull
  public final ConstraintLayout clCoverImage;

  @NonNull
  public final ConstraintLayout clLogoImage;

  @NonNull
  public final ConstraintLayout clProfilePicture;

  @NonNull
  public final ImageView ivCoverPic;

  @NonNull
  public final ImageView ivLogoImage;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final LinearLayout llLayoutInflater;

  @NonNull
  public final ConstraintLayout materialCardView;

  @NonNull
  public final TextView tvAddMorePhotos;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned a non-null view.
   */
  private CardHeaderAddMorePhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAddCoverPhoto, @NonNull ImageButton btnAddLogoPhoto,
      @NonNull ImageButton btnAddProfilePhoto, @NonNull Button btnConfirmLayout,
      @NonNull MaterialCardView btnEditCoverPhoto, @NonNull MaterialCardView btnEditLogoPhoto,
      @NonNull MaterialCardView btnEditProfilePhoto, @NonNull ConstraintLayout clAddImageContainer,
      @NonNull ConstraintLayout clCoverImage, @NonNull ConstraintLayout clLogoImage,
      @NonNull ConstraintLayout clProfilePicture, @NonNull ImageView ivCoverPic,
      @NonNull ImageView ivLogoImage, @NonNull ImageView ivProfilePic,
      @NonNull LinearLayout llLayoutInflater, @NonNull ConstraintLayout materialCardView,
      @NonNull TextView tvAddMorePhotos) {
    this.rootView = rootView;
    this.btnAddCoverPhoto = btnAddCoverPhoto;
    this.btnAddLogoPhoto = btnAddLogoPhoto;
    this.btnAddProfilePhoto = btnAddProfilePhoto;
    this.btnConfirmLayout = btnConfirmLayout;
    this.btnEditCoverPhoto = btnEditCoverPhoto;
    this.btnEditLogoPhoto = btnEditLogoPhoto;
    this.btnEditProfilePhoto = btnEditProfilePhoto;
    this.clAddImageContainer = clAddImageContainer;
    this.clCoverImage = clCoverImage;
    this.clLogoImage = clLogoImage;
    this.clProfilePicture = clProfilePicture;
    this.ivCoverPic = ivCoverPic;
    this.ivLogoImage = ivLogoImage;
    this.ivProfilePic = ivProfilePic;
    this.llLayoutInflater = llLayoutInflater;
    this.materialCardView = materialCardView;
    this.tvAddMorePhotos = tvAddMorePhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static CardHeaderAddMorePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHeaderAddMorePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attach is false, so the inflater can create LayoutParams
    // for the root that suit the parent's type. Attaching is done separately below.
    View root = inflater.inflate(R.layout.card_header_add_more_photos, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHeaderAddMorePhotosBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // If any lookup fails, the labeled block lets it jump past the return to the exception at the
    // end, with id still naming the view that was not found.
    missingId: {
      id = R.id.btnAddCoverPhoto;
      ImageButton btnAddCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCoverPhoto == null) {
        break missingId;
      }

      id = R.id.btnAddLogoPhoto;
      ImageButton btnAddLogoPhoto = ViewBindings.findChildViewById(rootView, id);
      // For example, if btnAddCoverPhoto is found but btnAddLogoPhoto is not, id holds
      // R.id.btnAddLogoPhoto when this break runs, and none of the fifteen lookups after it take
      // place.
      if (btnAddLogoPhoto == null) {
        break missingId;
      }

      id = R.id.btnAddProfilePhoto;
      ImageButton btnAddProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProfilePhoto == null) {
        break missingId;
      }

      id = R.id.btnConfirmLayout;
      Button btnConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLayout == null) {
        break missingId;
      }

      id = R.id.btnEditCoverPhoto;
      MaterialCardView btnEditCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCoverPhoto == null) {
        break missingId;
      }

      id = R.id.btnEditLogoPhoto;
      MaterialCardView btnEditLogoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLogoPhoto == null) {
        break missingId;
      }

      id = R.id.btnEditProfilePhoto;
      MaterialCardView btnEditProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfilePhoto == null) {
        break missingId;
      }

      id = R.id.clAddImageContainer;
      ConstraintLayout clAddImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAddImageContainer == null) {
        break missingId;
      }

      id = R.id.clCoverImage;
      ConstraintLayout clCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (clCoverImage == null) {
        break missingId;
      }

      id = R.id.clLogoImage;
      ConstraintLayout clLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (clLogoImage == null) {
        break missingId;
      }

      id = R.id.clProfilePicture;
      ConstraintLayout clProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (clProfilePicture == null) {
        break missingId;
      }

      id = R.id.ivCoverPic;
      ImageView ivCoverPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPic == null) {
        break missingId;
      }

      id = R.id.ivLogoImage;
      ImageView ivLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoImage == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.llLayoutInflater;
      LinearLayout llLayoutInflater = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutInflater == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      ConstraintLayout materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.tvAddMorePhotos;
      TextView tvAddMorePhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMorePhotos == null) {
        break missingId;
      }

      // The cast expects the bound view itself to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, even when every child was found.
      return new CardHeaderAddMorePhotosBinding((ConstraintLayout) rootView, btnAddCoverPhoto,
          btnAddLogoPhoto, btnAddProfilePhoto, btnConfirmLayout, btnEditCoverPhoto,
          btnEditLogoPhoto, btnEditProfilePhoto, clAddImageContainer, clCoverImage, clLogoImage,
          clProfilePicture, ivCoverPic, ivLogoImage, ivProfilePic, llLayoutInflater,
          materialCardView, tvAddMorePhotos);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name of
    // the form package:id/entry, so the exception message says which view lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
