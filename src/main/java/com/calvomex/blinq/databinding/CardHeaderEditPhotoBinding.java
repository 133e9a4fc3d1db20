/*
 * Gives callers direct references to the views of the card_header_edit_photo layout, so they need
 * no repeated lookups. Either inflate overload builds the view tree and passes its root to bind,
 * and a caller that already holds the inflated view calls bind directly. bind finds fourteen child
 * views by id in a fixed order. It builds the object through the private constructor only when
 * every lookup succeeds. A failed lookup ends in a NullPointerException that names the first
 * missing id, so a constructed instance never holds a null view.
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

import com.google.android.material.card.MaterialCardView;
import com.calvomex.blinq.R;

/**
 * Instances cannot change after creation: every field is final and set only in the private
 * constructor, and only bind calls that constructor.
 */
public final class CardHeaderEditPhotoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvEditHeaderImage;

  /**
   * Typed as MaterialCardView, unlike the three plain CardView fields. If the view under this id
   * is of another type, the assignment in bind throws ClassCastException instead of reaching the
   * missing-id error.
   */
  @NonNull
  public final MaterialCardView cvHeaderLayout;

  @NonNull
  public final CardView cvRemoveHeaderImage;

  @NonNull
  public final CardView cvReplaceHeaderImage;

  @NonNull
  public final ImageView ivEditHeaderImage;

  @NonNull
  public final ImageView ivEditImageView;

  @NonNull
  public final ImageView ivRemoveHeaderImage;

  @NonNull
  public final ImageView ivReplaceHeaderImage;

  @NonNull
  public final RelativeLayout rlEditHeaderImage;

  @NonNull
  public final RelativeLayout rlRemoveHeaderImage;

  @NonNull
  public final RelativeLayout rlReplaceHeaderImage;

  @NonNull
  public final TextView tvEditHeaderImage;

  @NonNull
  public final TextView tvRemoveHeaderImage;

  @NonNull
  public final TextView tvReplaceHeaderImage;

  /**
   * Private, so every instance comes from bind after each argument has been checked; the
   * constructor only stores the references.
   */
  private CardHeaderEditPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvEditHeaderImage, @NonNull MaterialCardView cvHeaderLayout,
      @NonNull CardView cvRemoveHeaderImage, @NonNull CardView cvReplaceHeaderImage,
      @NonNull ImageView ivEditHeaderImage, @NonNull ImageView ivEditImageView,
      @NonNull ImageView ivRemoveHeaderImage, @NonNull ImageView ivReplaceHeaderImage,
      @NonNull RelativeLayout rlEditHeaderImage, @NonNull RelativeLayout rlRemoveHeaderImage,
      @NonNull RelativeLayout rlReplaceHeaderImage, @NonNull TextView tvEditHeaderImage,
      @NonNull TextView tvRemoveHeaderImage, @NonNull TextView tvReplaceHeaderImage) {
    this.rootView = rootView;
    this.cvEditHeaderImage = cvEditHeaderImage;
    this.cvHeaderLayout = cvHeaderLayout;
    this.cvRemoveHeaderImage = cvRemoveHeaderImage;
    this.cvReplaceHeaderImage = cvReplaceHeaderImage;
    this.ivEditHeaderImage = ivEditHeaderImage;
    this.ivEditImageView = ivEditImageView;
    this.ivRemoveHeaderImage = ivRemoveHeaderImage;
    this.ivReplaceHeaderImage = ivReplaceHeaderImage;
    this.rlEditHeaderImage = rlEditHeaderImage;
    this.rlRemoveHeaderImage = rlRemoveHeaderImage;
    this.rlReplaceHeaderImage = rlReplaceHeaderImage;
    this.tvEditHeaderImage = tvEditHeaderImage;
    this.tvRemoveHeaderImage = tvRemoveHeaderImage;
    this.tvReplaceHeaderImage = tvReplaceHeaderImage;
  }

  /**
   * For an instance made by inflate, this is the freshly inflated view, which stays detached
   * unless attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static CardHeaderEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHeaderEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params only. Attaching is left to addView below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_header_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws when the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must be a ConstraintLayout
   * because the last step casts it, and each id is searched among rootView's descendants through
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public static CardHeaderEditPhotoBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one. For example, with cvEditHeaderImage present and cvHeaderLayout absent, the block
      // breaks with id set to R.id.cvHeaderLayout.
      id = R.id.cvEditHeaderImage;
      CardView cvEditHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (cvEditHeaderImage == null) {
        break missingId;
      }

      id = R.id.cvHeaderLayout;
      MaterialCardView cvHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderLayout == null) {
        break missingId;
      }

      id = R.id.cvRemoveHeaderImage;
      CardView cvRemoveHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (cvRemoveHeaderImage == null) {
        break missingId;
      }

      id = R.id.cvReplaceHeaderImage;
      CardView cvReplaceHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (cvReplaceHeaderImage == null) {
        break missingId;
      }

      id = R.id.ivEditHeaderImage;
      ImageView ivEditHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditHeaderImage == null) {
        break missingId;
      }

      id = R.id.ivEditImageView;
      ImageView ivEditImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivEditImageView == null) {
        break missingId;
      }

      id = R.id.ivRemoveHeaderImage;
      ImageView ivRemoveHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveHeaderImage == null) {
        break missingId;
      }

      id = R.id.ivReplaceHeaderImage;
      ImageView ivReplaceHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReplaceHeaderImage == null) {
        break missingId;
      }

      id = R.id.rlEditHeaderImage;
      RelativeLayout rlEditHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (rlEditHeaderImage == null) {
        break missingId;
      }

      id = R.id.rlRemoveHeaderImage;
      RelativeLayout rlRemoveHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (rlRemoveHeaderImage == null) {
        break missingId;
      }

      id = R.id.rlReplaceHeaderImage;
      RelativeLayout rlReplaceHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (rlReplaceHeaderImage == null) {
        break missingId;
      }

      id = R.id.tvEditHeaderImage;
      TextView tvEditHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (tvEditHeaderImage == null) {
        break missingId;
      }

      id = R.id.tvRemoveHeaderImage;
      TextView tvRemoveHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveHeaderImage == null) {
        break missingId;
      }

      id = R.id.tvReplaceHeaderImage;
      TextView tvReplaceHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceHeaderImage == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CardHeaderEditPhotoBinding((ConstraintLayout) rootView, cvEditHeaderImage,
          cvHeaderLayout, cvRemoveHeaderImage, cvReplaceHeaderImage, ivEditHeaderImage,
          ivEditImageView, ivRemoveHeaderImage, ivReplaceHeaderImage, rlEditHeaderImage,
          rlRemoveHeaderImage, rlReplaceHeaderImage, tvEditHeaderImage, tvRemoveHeaderImage,
          tvReplaceHeaderImage);
    }
    // getResourceName turns the int id into its package:type/entry form, such as
    // <package>:id/cvHeaderLayout, which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all or nothing: either every view is bound or this exception is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
