/*
 * Gives typed access to the ten views of the fragment_user_profile_picture layout: two Buttons,
 * three MaterialButtons, a MaterialCardView, a TextView, a LinearLayout, an inner ConstraintLayout
 * and an ImageView. Both inflate overloads inflate the layout and pass its root to bind, which
 * checks each child in declaration order and builds the binding only when none is missing. Fields
 * are final and assigned once in the private constructor, so a binding's view references never
 * change after bind returns.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.calvomex.blinq.R;

public final class FragmentUserProfilePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final MaterialButton btnRemovePhoto;

  @NonNull
  public final MaterialButton btnSelectFromLibrary;

  @NonNull
  public final MaterialButton btnUseCamera;

  @NonNull
  public final MaterialCardView cvProfilePic;

  @NonNull
  public final TextView initialDescription;

  @NonNull
  public final LinearLayout llButtonStack;

  /**
   * This field's id is logo_image_progress_rel_layout in resources, and the field name is its
   * camel-cased form, so search the layout for the underscore spelling.
   */
  @NonNull
  public final ConstraintLayout logoImageProgressRelLayout;

  @NonNull
  public final ImageView profilePicImage;

  /**
   * Arguments follow the same order as the lookups in bind, and each is stored unchanged.
   */
  private FragmentUserProfilePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull Button btnNotNow, @NonNull MaterialButton btnRemovePhoto,
      @NonNull MaterialButton btnSelectFromLibrary, @NonNull MaterialButton btnUseCamera,
      @NonNull MaterialCardView cvProfilePic, @NonNull TextView initialDescription,
      @NonNull LinearLayout llButtonStack, @NonNull ConstraintLayout logoImageProgressRelLayout,
      @NonNull ImageView profilePicImage) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnNotNow = btnNotNow;
    this.btnRemovePhoto = btnRemovePhoto;
    this.btnSelectFromLibrary = btnSelectFromLibrary;
    this.btnUseCamera = btnUseCamera;
    this.cvProfilePic = cvProfilePic;
    this.initialDescription = initialDescription;
    this.llButtonStack = llButtonStack;
    this.logoImageProgressRelLayout = logoImageProgressRelLayout;
    this.profilePicImage = profilePicImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When attachToParent is true, the root is added to parent by
    // addView instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_user_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfilePictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With ten checks, a miss at the sixth, cvProfilePic, means the first five were found and the
    // last four are never looked up, and id still holds cvProfilePic's id when the block is left.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      Button btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btnRemovePhoto;
      MaterialButton btnRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePhoto == null) {
        break missingId;
      }

      id = R.id.btnSelectFromLibrary;
      MaterialButton btnSelectFromLibrary = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFromLibrary == null) {
        break missingId;
      }

      id = R.id.btnUseCamera;
      MaterialButton btnUseCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCamera == null) {
        break missingId;
      }

      id = R.id.cvProfilePic;
      MaterialCardView cvProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (cvProfilePic == null) {
        break missingId;
      }

      id = R.id.initialDescription;
      TextView initialDescription = ViewBindings.findChildViewById(rootView, id);
      if (initialDescription == null) {
        break missingId;
      }

      id = R.id.llButtonStack;
      LinearLayout llButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (llButtonStack == null) {
        break missingId;
      }

      id = R.id.logo_image_progress_rel_layout;
      // The generic lookup is assigned to ConstraintLayout, so a view with this id of another
      // class throws ClassCastException rather than taking the missing-id path.
      ConstraintLayout logoImageProgressRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoImageProgressRelLayout == null) {
        break missingId;
      }

      id = R.id.profilePicImage;
      ImageView profilePicImage = ViewBindings.findChildViewById(rootView, id);
      if (profilePicImage == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, the same type as logoImageProgressRelLayout but
      // a different view: one is the root, the other a child found under it.
      return new FragmentUserProfilePictureBinding((ConstraintLayout) rootView, btnContinue,
          btnNotNow, btnRemovePhoto, btnSelectFromLibrary, btnUseCamera, cvProfilePic,
          initialDescription, llButtonStack, logoImageProgressRelLayout, profilePicImage);
    }
    // The numeric id becomes a resource name so the exception names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
