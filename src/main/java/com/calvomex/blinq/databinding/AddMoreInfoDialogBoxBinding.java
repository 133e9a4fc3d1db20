/*
 * Gives direct fields for the add_more_info_dialog_box layout under a ConstraintLayout root: an
 * intro TextView, two Buttons, two TextInputEditText fields each paired with a TextInputLayout,
 * and a RelativeLayout. inflate produces the view tree and passes it to bind. bind looks the eight
 * children up in field order and builds the holder only when all are present. A missing child
 * aborts with an exception naming its resource, so callers never receive a holder with null
 * fields.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvomex.blinq.R;

public final class AddMoreInfoDialogBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFieldIntroText;

  /**
   * btnAddMoreInfo and btnCancel are both plain Buttons that differ only by id, so swapping the
   * ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final Button btnAddMoreInfo;

  @NonNull
  public final Button btnCancel;

  /**
   * Label and value each have their own edit text and layout pair; the four are checked as
   * independent ids, not through one another.
   */
  @NonNull
  public final TextInputEditText fieldLabelEditText;

  @NonNull
  public final TextInputLayout fieldLabelEditTextLayout;

  @NonNull
  public final TextInputEditText fieldValueEditText;

  @NonNull
  public final TextInputLayout fieldValueEditTextLayout;

  @NonNull
  public final RelativeLayout relativeLayout4;

  private AddMoreInfoDialogBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFieldIntroText, @NonNull Button btnAddMoreInfo,
      @NonNull Button btnCancel, @NonNull TextInputEditText fieldLabelEditText,
      @NonNull TextInputLayout fieldLabelEditTextLayout,
      @NonNull TextInputEditText fieldValueEditText,
      @NonNull TextInputLayout fieldValueEditTextLayout,
      @NonNull RelativeLayout relativeLayout4) {
    this.rootView = rootView;
    this.addFieldIntroText = addFieldIntroText;
    this.btnAddMoreInfo = btnAddMoreInfo;
    this.btnCancel = btnCancel;
    this.fieldLabelEditText = fieldLabelEditText;
    this.fieldLabelEditTextLayout = fieldLabelEditTextLayout;
    this.fieldValueEditText = fieldValueEditText;
    this.fieldValueEditTextLayout = fieldValueEditTextLayout;
    this.relativeLayout4 = relativeLayout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoreInfoDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no parent-derived layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoreInfoDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is this layout's root, which bind expects;
    // when a parent exists it is only used for layout params at this point.
    View root = inflater.inflate(R.layout.add_more_info_dialog_box, parent, false);
    // Manual attachment needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoreInfoDialogBoxBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Eight lookups share one id variable, each assigned just before its lookup, so at the throw
    // id identifies the first view not found: R.id.btnCancel if only that button is absent.
    missingId: {
      id = R.id.addFieldIntroText;
      TextView addFieldIntroText = ViewBindings.findChildViewById(rootView, id);
      if (addFieldIntroText == null) {
        break missingId;
      }

      id = R.id.btnAddMoreInfo;
      Button btnAddMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoreInfo == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.fieldLabelEditText;
      TextInputEditText fieldLabelEditText = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabelEditText == null) {
        break missingId;
      }

      id = R.id.fieldLabelEditTextLayout;
      TextInputLayout fieldLabelEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabelEditTextLayout == null) {
        break missingId;
      }

      id = R.id.fieldValueEditText;
      TextInputEditText fieldValueEditText = ViewBindings.findChildViewById(rootView, id);
      if (fieldValueEditText == null) {
        break missingId;
      }

      id = R.id.fieldValueEditTextLayout;
      TextInputLayout fieldValueEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldValueEditTextLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the root is cast to ConstraintLayout at this
      // point.
      return new AddMoreInfoDialogBoxBinding((ConstraintLayout) rootView, addFieldIntroText,
          btnAddMoreInfo, btnCancel, fieldLabelEditText, fieldLabelEditTextLayout,
          fieldValueEditText, fieldValueEditTextLayout, relativeLayout4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
