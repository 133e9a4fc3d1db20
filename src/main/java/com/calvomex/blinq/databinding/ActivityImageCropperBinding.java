/*
 * Gives typed access to the views of the activity_image_cropper layout: a toolbar with back,
 * rotate and flip image buttons, a crop button, and a CropImageView from the CanHub cropper
 * library. inflate creates the tree and passes its root to bind, and bind can also be called on a
 * tree that already exists. bind looks up all six children in field order and throws naming the
 * first one that is absent, so every public field is non-null after construction.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.calvomex.blinq.R;

public final class ActivityImageCropperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button cropButton;

  /**
   * Its type comes from the CanHub cropper library, so that library must be on the classpath and
   * the layout must declare this view class at this id.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageButton flipButton;

  @NonNull
  public final Toolbar imageEditorToolbar;

  @NonNull
  public final ImageButton rotateButton;

  private ActivityImageCropperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull Button cropButton,
      @NonNull CropImageView cropImageView, @NonNull ImageButton flipButton,
      @NonNull Toolbar imageEditorToolbar, @NonNull ImageButton rotateButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cropButton = cropButton;
    this.cropImageView = cropImageView;
    this.flipButton = flipButton;
    this.imageEditorToolbar = imageEditorToolbar;
    this.rotateButton = rotateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropperBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The view is created but attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself because attachToRoot is false. With
    // attachToParent true the code adds it to parent explicitly, and a null parent there throws.
    View root = inflater.inflate(R.layout.activity_image_cropper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropperBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call, and the current value of id
    // names the view that was not found.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cropButton;
      Button cropButton = ViewBindings.findChildViewById(rootView, id);
      if (cropButton == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.flipButton;
      ImageButton flipButton = ViewBindings.findChildViewById(rootView, id);
      if (flipButton == null) {
        break missingId;
      }

      id = R.id.imageEditorToolbar;
      Toolbar imageEditorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imageEditorToolbar == null) {
        break missingId;
      }

      id = R.id.rotateButton;
      ImageButton rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root is cast to ConstraintLayout and
      // fails with ClassCastException for any other root type.
      return new ActivityImageCropperBinding((ConstraintLayout) rootView, backButton, cropButton,
          cropImageView, flipButton, imageEditorToolbar, rotateButton);
    }
    // The message carries the resource name of the missing view, which comes from the id the
    // labeled block left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
