/*
 * Binds the add_more_info_custom layout, a ConstraintLayout holding two ImageViews, a Material
 * text field with its TextInputLayout, a RelativeLayout and an ImageButton. inflate creates the
 * tree, attaches it to a parent only on request, and passes the root to bind. bind resolves all
 * six children or throws for the first one missing. Because every field is required, a layout
 * lacking any of these ids cannot be bound.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvomex.blinq.R;

public final class AddMoreInfoCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addMoreInfofieldImageEdit;

  @NonNull
  public final TextInputEditText addMoreInfofieldTfEdit;

  /**
   * The TextInputEditText and the TextInputLayout are looked up under separate ids and stored
   * separately, so each must be present on its own.
   */
  @NonNull
  public final TextInputLayout addMoreInfofieldTfEditLayout;

  @NonNull
  public final ImageView addMoreInfoivLogoBackGround;

  @NonNull
  public final RelativeLayout addMoreInforelativeL;

  @NonNull
  public final ImageButton addMoreInforemoveFieldButtonEditCard;

  private AddMoreInfoCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addMoreInfofieldImageEdit,
      @NonNull TextInputEditText addMoreInfofieldTfEdit,
      @NonNull TextInputLayout addMoreInfofieldTfEditLayout,
      @NonNull ImageView addMoreInfoivLogoBackGround,
      @NonNull RelativeLayout addMoreInforelativeL,
      @NonNull ImageButton addMoreInforemoveFieldButtonEditCard) {
    this.rootView = rootView;
    this.addMoreInfofieldImageEdit = addMoreInfofieldImageEdit;
    this.addMoreInfofieldTfEdit = addMoreInfofieldTfEdit;
    this.addMoreInfofieldTfEditLayout = addMoreInfofieldTfEditLayout;
    this.addMoreInfoivLogoBackGround = addMoreInfoivLogoBackGround;
    this.addMoreInforelativeL = addMoreInforelativeL;
    this.addMoreInforemoveFieldButtonEditCard = addMoreInforemoveFieldButtonEditCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoreInfoCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoreInfoCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed with attachToParent false still shapes the root's layout params during
    // inflation but leaves the root unattached.
    View root = inflater.inflate(R.layout.add_more_info_custom, parent, false);
    // Only here is the root joined to parent; parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoreInfoCustomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Order matters only for the error text: the first absent id in this sequence is the one
    // reported, and later ones are never checked.
    missingId: {
      id = R.id.addMoreInfofieldImageEdit;
      ImageView addMoreInfofieldImageEdit = ViewBindings.findChildViewById(rootView, id);
      if (addMoreInfofieldImageEdit == null) {
        break missingId;
      }

      id = R.id.addMoreInfofieldTfEdit;
      TextInputEditText addMoreInfofieldTfEdit = ViewBindings.findChildViewById(rootView, id);
      if (addMoreInfofieldTfEdit == null) {
        break missingId;
      }

      id = R.id.addMoreInfofieldTfEditLayout;
      // Material views are found the same way as platform ones; the declared type decides the
      // cast, so an id on a different class throws ClassCastException here.
      TextInputLayout addMoreInfofieldTfEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMoreInfofieldTfEditLayout == null) {
        break missingId;
      }

      id = R.id.addMoreInfoivLogoBackGround;
      ImageView addMoreInfoivLogoBackGround = ViewBindings.findChildViewById(rootView, id);
      if (addMoreInfoivLogoBackGround == null) {
        break missingId;
      }

      id = R.id.addMoreInforelativeL;
      RelativeLayout addMoreInforelativeL = ViewBindings.findChildViewById(rootView, id);
      if (addMoreInforelativeL == null) {
        break missingId;
      }

      id = R.id.addMoreInforemoveFieldButtonEditCard;
      ImageButton addMoreInforemoveFieldButtonEditCard = ViewBindings.findChildViewById(rootView, id);
      if (addMoreInforemoveFieldButtonEditCard == null) {
        break missingId;
      }

      return new AddMoreInfoCustomBinding((ConstraintLayout) rootView, addMoreInfofieldImageEdit,
          addMoreInfofieldTfEdit, addMoreInfofieldTfEditLayout, addMoreInfoivLogoBackGround,
          addMoreInforelativeL, addMoreInforemoveFieldButtonEditCard);
    }
    // Turns the numeric id into its resource name, so a missing addMoreInforelativeL gives a
    // message ending in ":id/addMoreInforelativeL".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
