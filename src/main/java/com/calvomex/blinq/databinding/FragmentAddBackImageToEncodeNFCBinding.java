/*
 * Binds the twelve views of the fragment_add_back_image_to_encode_n_f_c layout under a
 * ConstraintLayout root. The views are an image, three buttons, a floating action button, two
 * progress bars, a text view, a linear layout and three relative layouts. inflate creates the tree
 * and passes it to bind, which resolves each id in a fixed order and calls the private constructor
 * only when all twelve are found. A missing id stops the search and becomes a NullPointerException
 * that names that resource. FragmentAddImageToEncodedNFCBinding looks up many of the same ids;
 * each binding searches only inside its own root, so the shared ids do not clash.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calvomex.blinq.R;

public final class FragmentAddBackImageToEncodeNFCBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accessoryImage;

  @NonNull
  public final Button addImageButton;

  @NonNull
  public final Button btnSkipBackPhoto;

  @NonNull
  public final RelativeLayout imagePartRelativeLayout;

  @NonNull
  public final TextView initialDescription;

  @NonNull
  public final LinearLayout llFragmentView;

  @NonNull
  public final RelativeLayout loadImageProgressRelLayout;

  @NonNull
  public final ProgressBar loadingCircle;

  @NonNull
  public final FloatingActionButton nextButtonBackImage;

  @NonNull
  public final ProgressBar progressBarUpload;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final Button removeImageButton;

  /**
   * Only bind calls this constructor, so a binding cannot be built with a missing view. The
   * arguments follow the same order as the lookups in bind.
   */
  private FragmentAddBackImageToEncodeNFCBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accessoryImage, @NonNull Button addImageButton,
      @NonNull Button btnSkipBackPhoto, @NonNull RelativeLayout imagePartRelativeLayout,
      @NonNull TextView initialDescription, @NonNull LinearLayout llFragmentView,
      @NonNull RelativeLayout loadImageProgressRelLayout, @NonNull ProgressBar loadingCircle,
      @NonNull FloatingActionButton nextButtonBackImage, @NonNull ProgressBar progressBarUpload,
      @NonNull RelativeLayout relativeLayout3, @NonNull Button removeImageButton) {
    this.rootView = rootView;
    this.accessoryImage = accessoryImage;
    this.addImageButton = addImageButton;
    this.btnSkipBackPhoto = btnSkipBackPhoto;
    this.imagePartRelativeLayout = imagePartRelativeLayout;
    this.initialDescription = initialDescription;
    this.llFragmentView = llFragmentView;
    this.loadImageProgressRelLayout = loadImageProgressRelLayout;
    this.loadingCircle = loadingCircle;
    this.nextButtonBackImage = nextButtonBackImage;
    this.progressBarUpload = progressBarUpload;
    this.relativeLayout3 = relativeLayout3;
    this.removeImageButton = removeImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBackImageToEncodeNFCBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBackImageToEncodeNFCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes the layout params, and attaching
    // is done below so bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.fragment_add_back_image_to_encode_n_f_c, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true but no parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBackImageToEncodeNFCBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself, so none of these
      // ids can match the root.
      id = R.id.accessoryImage;
      ImageView accessoryImage = ViewBindings.findChildViewById(rootView, id);
      if (accessoryImage == null) {
        break missingId;
      }

      id = R.id.addImageButton;
      Button addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.btnSkipBackPhoto;
      Button btnSkipBackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipBackPhoto == null) {
        break missingId;
      }

      id = R.id.imagePartRelativeLayout;
      RelativeLayout imagePartRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagePartRelativeLayout == null) {
        break missingId;
      }

      id = R.id.initialDescription;
      TextView initialDescription = ViewBindings.findChildViewById(rootView, id);
      if (initialDescription == null) {
        break missingId;
      }

      id = R.id.llFragmentView;
      LinearLayout llFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentView == null) {
        break missingId;
      }

      // The id is load_image_progress_rel_layout, while the field is named
      // loadImageProgressRelLayout. A search for the field name as an id would not find this view.
      id = R.id.load_image_progress_rel_layout;
      RelativeLayout loadImageProgressRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadImageProgressRelLayout == null) {
        break missingId;
      }

      id = R.id.loadingCircle;
      ProgressBar loadingCircle = ViewBindings.findChildViewById(rootView, id);
      if (loadingCircle == null) {
        break missingId;
      }

      id = R.id.nextButtonBackImage;
      FloatingActionButton nextButtonBackImage = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonBackImage == null) {
        break missingId;
      }

      id = R.id.progressBarUpload;
      ProgressBar progressBarUpload = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUpload == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      // This is the last of the twelve lookups. If only removeImageButton is missing, eleven views
      // have been found and then discarded, and id is left at R.id.removeImageButton for the
      // message.
      id = R.id.removeImageButton;
      Button removeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (removeImageButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though
      // every child view was found.
      return new FragmentAddBackImageToEncodeNFCBinding((ConstraintLayout) rootView, accessoryImage,
          addImageButton, btnSkipBackPhoto, imagePartRelativeLayout, initialDescription,
          llFragmentView, loadImageProgressRelLayout, loadingCircle, nextButtonBackImage,
          progressBarUpload, relativeLayout3, removeImageButton);
    }
    // Only a break reaches this line, because the success path returns inside the labelled block.
    // getResourceName turns the integer id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
