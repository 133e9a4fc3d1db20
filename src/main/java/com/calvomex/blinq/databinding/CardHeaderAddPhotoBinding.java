/*
 * Gives typed access to the views of the card_header_add_photo layout: the card views, relative
 * layouts, images and labels inside it. inflate creates the tree from that layout and passes it to
 * bind. bind can also be used alone on a tree that already exists. It looks up thirteen children
 * by ID, one after another, and returns a binding only if all of them exist. Otherwise it throws,
 * naming the first ID that was not found. The binding's fields and root are fixed at construction,
 * so one instance always refers to one tree.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class CardHeaderAddPhotoBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These public final fields are assigned only in the constructor. They share the tree rooted at
   * rootView, so a change made through one of them is visible in that tree.
   */
  @NonNull
  public final CardView cvAutoDetectLogo;

  @NonNull
  public final CardView cvPhotoSelection;

  @NonNull
  public final RelativeLayout cvSelectFromLib;

  @NonNull
  public final CardView cvTakePhoto;

  @NonNull
  public final ImageView ivAutoDetectLogo;

  @NonNull
  public final ImageView ivSelectFromLib;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final RelativeLayout rlAutoDetectLogo;

  @NonNull
  public final RelativeLayout rlTakePhoto;

  @NonNull
  public final TextView tvAutoDetectDescription;

  @NonNull
  public final TextView tvAutoDetectLogo;

  @NonNull
  public final TextView tvSelectFromLib;

  @NonNull
  public final TextView tvTakePhoto;

  private CardHeaderAddPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAutoDetectLogo, @NonNull CardView cvPhotoSelection,
      @NonNull RelativeLayout cvSelectFromLib, @NonNull CardView cvTakePhoto,
      @NonNull ImageView ivAutoDetectLogo, @NonNull ImageView ivSelectFromLib,
      @NonNull ImageView ivTakePhoto, @NonNull RelativeLayout rlAutoDetectLogo,
      @NonNull RelativeLayout rlTakePhoto, @NonNull TextView tvAutoDetectDescription,
      @NonNull TextView tvAutoDetectLogo, @NonNull TextView tvSelectFromLib,
      @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.cvAutoDetectLogo = cvAutoDetectLogo;
    this.cvPhotoSelection = cvPhotoSelection;
    this.cvSelectFromLib = cvSelectFromLib;
    this.cvTakePhoto = cvTakePhoto;
    this.ivAutoDetectLogo = ivAutoDetectLogo;
    this.ivSelectFromLib = ivSelectFromLib;
    this.ivTakePhoto = ivTakePhoto;
    this.rlAutoDetectLogo = rlAutoDetectLogo;
    this.rlTakePhoto = rlTakePhoto;
    this.tvAutoDetectDescription = tvAutoDetectDescription;
    this.tvAutoDetectLogo = tvAutoDetectLogo;
    this.tvSelectFromLib = tvSelectFromLib;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching. The caller must place
   * the returned root into a hierarchy itself.
   */
  @NonNull
  public static CardHeaderAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHeaderAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies LayoutParams, and the separate
    // addView below does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.card_header_add_photo, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHeaderAddPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block before the return. The only code after the block is
    // the throw, so reaching it always means a view was not found.
    missingId: {
      id = R.id.cvAutoDetectLogo;
      CardView cvAutoDetectLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvAutoDetectLogo == null) {
        break missingId;
      }

      id = R.id.cvPhotoSelection;
      CardView cvPhotoSelection = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoSelection == null) {
        break missingId;
      }

      // For example, if cvAutoDetectLogo and cvPhotoSelection are found but cvSelectFromLib is
      // not, the break leaves id at R.id.cvSelectFromLib, and the message names that entry.
      id = R.id.cvSelectFromLib;
      RelativeLayout cvSelectFromLib = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectFromLib == null) {
        break missingId;
      }

      id = R.id.cvTakePhoto;
      CardView cvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvTakePhoto == null) {
        break missingId;
      }

      id = R.id.ivAutoDetectLogo;
      ImageView ivAutoDetectLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoDetectLogo == null) {
        break missingId;
      }

      id = R.id.ivSelectFromLib;
      ImageView ivSelectFromLib = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFromLib == null) {
        break missingId;
      }

      id = R.id.ivTakePhoto;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.rlAutoDetectLogo;
      RelativeLayout rlAutoDetectLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoDetectLogo == null) {
        break missingId;
      }

      id = R.id.rlTakePhoto;
      RelativeLayout rlTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvAutoDetectDescription;
      TextView tvAutoDetectDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoDetectDescription == null) {
        break missingId;
      }

      id = R.id.tvAutoDetectLogo;
      TextView tvAutoDetectLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoDetectLogo == null) {
        break missingId;
      }

      id = R.id.tvSelectFromLib;
      TextView tvSelectFromLib = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFromLib == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose top view has another type fails here
      // with ClassCastException.
      return new CardHeaderAddPhotoBinding((ConstraintLayout) rootView, cvAutoDetectLogo,
          cvPhotoSelection, cvSelectFromLib, cvTakePhoto, ivAutoDetectLogo, ivSelectFromLib,
          ivTakePhoto, rlAutoDetectLogo, rlTakePhoto, tvAutoDetectDescription, tvAutoDetectLogo,
          tvSelectFromLib, tvTakePhoto);
    }
    // getResourceName converts the stored numeric ID into its package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
