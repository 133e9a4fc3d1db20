/*
 * Binds the twelve views of the fragment_add_image_to_encoded_n_f_c layout under a
 * ConstraintLayout root. The views are an image, three buttons, a floating action button, two
 * progress bars, a text view, a linear layout and three relative layouts. Its structure matches
 * FragmentAddBackImageToEncodeNFCBinding, but its button fields and ids differ: btnSkipFrontPhoto,
 * btnaddFrontImageAccessory and nextButtonFrontImage. inflate creates the tree and calls bind.
 * bind resolves every id in order and builds the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing resource. Because the fields are final,
 * the binding always refers to the one view tree it was made from.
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

public final class FragmentAddImageToEncodedNFCBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accessoryImage;

  @NonNull
  public final Button btnSkipFrontPhoto;

  @NonNull
  public final Button btnaddFrontImageAccessory;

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
  public final FloatingActionButton nextButtonFrontImage;

  @NonNull
  public final ProgressBar progressBarUpload;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final Button removeImageButton;

  /**
   * This constructor is private and called only from bind, after every view has been found. Its
   * parameters follow the lookup order.
   */
  private FragmentAddImageToEncodedNFCBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accessoryImage, @NonNull Button btnSkipFrontPhoto,
      @NonNull Button btnaddFrontImageAccessory, @NonNull RelativeLayout imagePartRelativeLayout,
      @NonNull TextView initialDescription, @NonNull LinearLayout llFragmentView,
      @NonNull RelativeLayout loadImageProgressRelLayout, @NonNull ProgressBar loadingCircle,
      @NonNull FloatingActionButton nextButtonFrontImage, @NonNull ProgressBar progressBarUpload,
      @NonNull RelativeLayout relativeLayout3, @NonNull Button removeImageButton) {
    this.rootView = rootView;
    this.accessoryImage = accessoryImage;
    this.btnSkipFrontPhoto = btnSkipFrontPhoto;
    this.btnaddFrontImageAccessory = btnaddFrontImageAccessory;
    this.imagePartRelativeLayout = imagePartRelativeLayout;
    this.initialDescription = initialDescription;
    this.llFragmentView = llFragmentView;
    this.loadImageProgressRelLayout = loadImageProgressRelLayout;
    this.loadingCircle = loadingCircle;
    this.nextButtonFrontImage = nextButtonFrontImage;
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
  public static FragmentAddImageToEncodedNFCBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddImageToEncodedNFCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to produce fitting layout params. Attachment happens below, so
    // bind receives the inflated root in both cases.
    View root = inflater.inflate(R.layout.fragment_add_image_to_encoded_n_f_c, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddImageToEncodedNFCBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Each lookup searches only under rootView. That lets this binding reuse ids such as
      // accessoryImage and removeImageButton that the back-image binding also uses, without
      // reaching views outside this tree.
      id = R.id.accessoryImage;
      ImageView accessoryImage = ViewBindings.findChildViewById(rootView, id);
      if (accessoryImage == null) {
        break missingId;
      }

      id = R.id.btnSkipFrontPhoto;
      Button btnSkipFrontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipFrontPhoto == null) {
        break missingId;
      }

      // The id is spelled btnaddFrontImageAccessory with a lowercase "add", and the lookup must
      // match that spelling exactly.
      id = R.id.btnaddFrontImageAccessory;
      Button btnaddFrontImageAccessory = ViewBindings.findChildViewById(rootView, id);
      if (btnaddFrontImageAccessory == null) {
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

      // The id uses underscores, load_image_progress_rel_layout, while the field uses camel case.
      // Both names refer to the same view.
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

      id = R.id.nextButtonFrontImage;
      FloatingActionButton nextButtonFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonFrontImage == null) {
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

      // This is the final check. If, for example, btnSkipFrontPhoto is absent, the search stops at
      // the second lookup, and this line and the nine lookups before it are never reached.
      id = R.id.removeImageButton;
      Button removeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (removeImageButton == null) {
        break missingId;
      }

      // All twelve views exist at this point. A root that is not a ConstraintLayout still fails
      // here with ClassCastException.
      return new FragmentAddImageToEncodedNFCBinding((ConstraintLayout) rootView, accessoryImage,
          btnSkipFrontPhoto, btnaddFrontImageAccessory, imagePartRelativeLayout, initialDescription,
          llFragmentView, loadImageProgressRelLayout, loadingCircle, nextButtonFrontImage,
          progressBarUpload, relativeLayout3, removeImageButton);
    }
    // This line runs only after a break from the labelled block. id holds the lookup that failed,
    // and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
