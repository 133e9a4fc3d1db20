/*
 * Binds edit_card_header_images, a ConstraintLayout root holding three MaterialCardView
 * containers, three ImageView slots and an inner LinearLayout. inflate produces the tree, may add
 * it to a parent, and passes it to bind. bind looks up the seven views one after another and
 * builds the holder only after the last one succeeds. Lookup order is the cards, then the inner
 * layout, then the images, so a tree missing both cvAddLogo and ivAddLogo reports cvAddLogo.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calvomex.blinq.R;

public final class EditCardHeaderImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvAddCoverPhoto;

  @NonNull
  public final MaterialCardView cvAddLogo;

  @NonNull
  public final MaterialCardView cvAddProfilePic;

  /**
   * Found by its own id as a descendant, so unlike the root field it is a different view from
   * getRoot().
   */
  @NonNull
  public final LinearLayout editCardHeaderImages;

  @NonNull
  public final ImageView ivAddCoverPhoto;

  @NonNull
  public final ImageView ivAddLogo;

  @NonNull
  public final ImageView ivAddProfilePic1;

  private EditCardHeaderImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvAddCoverPhoto, @NonNull MaterialCardView cvAddLogo,
      @NonNull MaterialCardView cvAddProfilePic, @NonNull LinearLayout editCardHeaderImages,
      @NonNull ImageView ivAddCoverPhoto, @NonNull ImageView ivAddLogo,
      @NonNull ImageView ivAddProfilePic1) {
    this.rootView = rootView;
    this.cvAddCoverPhoto = cvAddCoverPhoto;
    this.cvAddLogo = cvAddLogo;
    this.cvAddProfilePic = cvAddProfilePic;
    this.editCardHeaderImages = editCardHeaderImages;
    this.ivAddCoverPhoto = ivAddCoverPhoto;
    this.ivAddLogo = ivAddLogo;
    this.ivAddProfilePic1 = ivAddProfilePic1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCardHeaderImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root without layout parameters from a parent and
    // unattached, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCardHeaderImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_card_header_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCardHeaderImagesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cvAddCoverPhoto;
      // findChildViewById returns null when rootView is not a ViewGroup, so a plain View passed to
      // bind ends at this first lookup with cvAddCoverPhoto reported.
      MaterialCardView cvAddCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvAddCoverPhoto == null) {
        break missingId;
      }

      id = R.id.cvAddLogo;
      MaterialCardView cvAddLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvAddLogo == null) {
        break missingId;
      }

      id = R.id.cvAddProfilePic;
      MaterialCardView cvAddProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (cvAddProfilePic == null) {
        break missingId;
      }

      id = R.id.editCardHeaderImages;
      LinearLayout editCardHeaderImages = ViewBindings.findChildViewById(rootView, id);
      if (editCardHeaderImages == null) {
        break missingId;
      }

      id = R.id.ivAddCoverPhoto;
      ImageView ivAddCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCoverPhoto == null) {
        break missingId;
      }

      id = R.id.ivAddLogo;
      ImageView ivAddLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLogo == null) {
        break missingId;
      }

      id = R.id.ivAddProfilePic1;
      ImageView ivAddProfilePic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddProfilePic1 == null) {
        break missingId;
      }

      // Every local is non-null by now; the ConstraintLayout cast is the last check and throws
      // ClassCastException for any other root type.
      return new EditCardHeaderImagesBinding((ConstraintLayout) rootView, cvAddCoverPhoto, cvAddLogo,
          cvAddProfilePic, editCardHeaderImages, ivAddCoverPhoto, ivAddLogo, ivAddProfilePic1);
    }
    // Only a break reaches here, so id is the first of the seven lookups that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
