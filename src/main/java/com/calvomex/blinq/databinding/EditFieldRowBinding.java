/*
 * Gives typed access to the views of the edit_field_row layout: an image, a text field and its
 * wrapping layout, a background image, a container and a remove button, all under a
 * ConstraintLayout root. Both inflate methods build the view tree and pass it to bind. bind looks
 * up six ids in a fixed order and hands them, with the root, to the private constructor. The first
 * id that cannot be found ends the lookups with a NullPointerException, so a binding that is
 * returned has every field set.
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

public final class EditFieldRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fieldImageEdit;

  @NonNull
  public final TextInputEditText fieldTfEdit;

  @NonNull
  public final TextInputLayout fieldTfEditLayout;

  @NonNull
  public final ImageView ivLogoBackGround;

  @NonNull
  public final RelativeLayout relativeL;

  @NonNull
  public final ImageButton removeFieldButtonEditCard;

  private EditFieldRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fieldImageEdit,
      @NonNull TextInputEditText fieldTfEdit, @NonNull TextInputLayout fieldTfEditLayout,
      @NonNull ImageView ivLogoBackGround, @NonNull RelativeLayout relativeL,
      @NonNull ImageButton removeFieldButtonEditCard) {
    this.rootView = rootView;
    this.fieldImageEdit = fieldImageEdit;
    this.fieldTfEdit = fieldTfEdit;
    this.fieldTfEditLayout = fieldTfEditLayout;
    this.ivLogoBackGround = ivLogoBackGround;
    this.relativeL = relativeL;
    this.removeFieldButtonEditCard = removeFieldButtonEditCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFieldRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFieldRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. The parent is still passed so the inflater can build layout
    // params that suit it, and attaching is done on its own below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.edit_field_row, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFieldRowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order. For example, if fieldTfEditLayout is absent, the first two
      // lookups succeed, id is left at R.id.fieldTfEditLayout, and the last three ids are never
      // searched.
      id = R.id.fieldImageEdit;
      ImageView fieldImageEdit = ViewBindings.findChildViewById(rootView, id);
      if (fieldImageEdit == null) {
        break missingId;
      }

      id = R.id.fieldTfEdit;
      TextInputEditText fieldTfEdit = ViewBindings.findChildViewById(rootView, id);
      if (fieldTfEdit == null) {
        break missingId;
      }

      id = R.id.fieldTfEditLayout;
      TextInputLayout fieldTfEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldTfEditLayout == null) {
        break missingId;
      }

      id = R.id.ivLogoBackGround;
      ImageView ivLogoBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBackGround == null) {
        break missingId;
      }

      id = R.id.relativeL;
      RelativeLayout relativeL = ViewBindings.findChildViewById(rootView, id);
      if (relativeL == null) {
        break missingId;
      }

      id = R.id.removeFieldButtonEditCard;
      ImageButton removeFieldButtonEditCard = ViewBindings.findChildViewById(rootView, id);
      if (removeFieldButtonEditCard == null) {
        break missingId;
      }

      // This line is reached only when all six views were found. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new EditFieldRowBinding((ConstraintLayout) rootView, fieldImageEdit, fieldTfEdit,
          fieldTfEditLayout, ivLogoBackGround, relativeL, removeFieldButtonEditCard);
    }
    // This line is reached only through a break, because the success path returns inside the
    // block. The resource name makes the message readable, unlike a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
