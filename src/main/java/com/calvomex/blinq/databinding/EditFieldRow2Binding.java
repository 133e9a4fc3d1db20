/*
 * Binds one editable field row: a ConstraintLayout root holding three TextInputLayout and
 * TextInputEditText pairs, two ImageViews, three layout containers and an ImageButton. inflate
 * builds the row and hands its root to bind. bind resolves all twelve children by id in a fixed
 * order and returns a holder with final references, or throws with the name of the first id it
 * could not find. Each inflate call creates a new view tree and a new holder, so separately
 * inflated rows never share child references.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvomex.blinq.R;

public final class EditFieldRow2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText extensionValueEditText;

  @NonNull
  public final TextInputLayout extensionValueEditTextLayout;

  @NonNull
  public final ImageView fieldImageEdit;

  @NonNull
  public final TextInputEditText fieldLabelEdit;

  @NonNull
  public final TextInputLayout fieldLabelLayout;

  @NonNull
  public final TextInputEditText fieldTfEdit;

  @NonNull
  public final TextInputLayout fieldTfEditLayout;

  @NonNull
  public final ImageView ivLogoBackGround;

  @NonNull
  public final LinearLayout llExtension;

  @NonNull
  public final RelativeLayout llFieldValue;

  @NonNull
  public final RelativeLayout relativeL;

  @NonNull
  public final ImageButton removeFieldButtonEditCard;

  /**
   * Arguments arrive in the same order bind looks them up. bind breaks out before this call
   * whenever any lookup returns null, so every argument here is non-null.
   */
  private EditFieldRow2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText extensionValueEditText,
      @NonNull TextInputLayout extensionValueEditTextLayout, @NonNull ImageView fieldImageEdit,
      @NonNull TextInputEditText fieldLabelEdit, @NonNull TextInputLayout fieldLabelLayout,
      @NonNull TextInputEditText fieldTfEdit, @NonNull TextInputLayout fieldTfEditLayout,
      @NonNull ImageView ivLogoBackGround, @NonNull LinearLayout llExtension,
      @NonNull RelativeLayout llFieldValue, @NonNull RelativeLayout relativeL,
      @NonNull ImageButton removeFieldButtonEditCard) {
    this.rootView = rootView;
    this.extensionValueEditText = extensionValueEditText;
    this.extensionValueEditTextLayout = extensionValueEditTextLayout;
    this.fieldImageEdit = fieldImageEdit;
    this.fieldLabelEdit = fieldLabelEdit;
    this.fieldLabelLayout = fieldLabelLayout;
    this.fieldTfEdit = fieldTfEdit;
    this.fieldTfEditLayout = fieldTfEditLayout;
    this.ivLogoBackGround = ivLogoBackGround;
    this.llExtension = llExtension;
    this.llFieldValue = llFieldValue;
    this.relativeL = relativeL;
    this.removeFieldButtonEditCard = removeFieldButtonEditCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams; prefer the
   * three-argument form when adding the row to a container.
   */
  @NonNull
  public static EditFieldRow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFieldRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done by hand below, so the value handed to bind is the row
    // itself and never parent.
    View root = inflater.inflate(R.layout.edit_field_row2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFieldRow2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Any null lookup breaks out with id naming that view and skips the constructor call. Example:
    // if only fieldTfEditLayout is missing, the first six lookups pass, id becomes
    // R.id.fieldTfEditLayout, and the break sends that id to the error path.
    missingId: {
      id = R.id.extensionValueEditText;
      TextInputEditText extensionValueEditText = ViewBindings.findChildViewById(rootView, id);
      if (extensionValueEditText == null) {
        break missingId;
      }

      id = R.id.extensionValueEditTextLayout;
      TextInputLayout extensionValueEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (extensionValueEditTextLayout == null) {
        break missingId;
      }

      id = R.id.fieldImageEdit;
      ImageView fieldImageEdit = ViewBindings.findChildViewById(rootView, id);
      if (fieldImageEdit == null) {
        break missingId;
      }

      id = R.id.fieldLabelEdit;
      TextInputEditText fieldLabelEdit = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabelEdit == null) {
        break missingId;
      }

      id = R.id.fieldLabelLayout;
      TextInputLayout fieldLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabelLayout == null) {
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

      // findChildViewById returns a generic type, so if a view of another class holds this id,
      // assigning it to the declared type throws ClassCastException rather than the missing-view
      // error.
      id = R.id.llExtension;
      LinearLayout llExtension = ViewBindings.findChildViewById(rootView, id);
      if (llExtension == null) {
        break missingId;
      }

      id = R.id.llFieldValue;
      RelativeLayout llFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (llFieldValue == null) {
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

      // The root is cast to ConstraintLayout only at the end, so a wrong root type is found after
      // all twelve children were resolved.
      return new EditFieldRow2Binding((ConstraintLayout) rootView, extensionValueEditText,
          extensionValueEditTextLayout, fieldImageEdit, fieldLabelEdit, fieldLabelLayout,
          fieldTfEdit, fieldTfEditLayout, ivLogoBackGround, llExtension, llFieldValue, relativeL,
          removeFieldButtonEditCard);
    }
    // Converts the failed id to its resource name so the message identifies the view rather than
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
