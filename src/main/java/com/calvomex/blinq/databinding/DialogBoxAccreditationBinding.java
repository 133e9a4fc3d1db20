/*
 * Binds dialog_box_accreditation, a RelativeLayout holding a text input with its TextInputLayout,
 * a title text and four buttons, to a holder with one final field per view. inflate builds the
 * tree from the layout and may add it to a parent before passing it to bind. bind fetches the
 * seven children in field order and constructs the holder only when all are found. If any lookup
 * returns null, the sequence stops at that id and a NullPointerException carries its resource
 * name, so callers get either every field set or no holder at all.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvomex.blinq.R;

/**
 * Fields are set once in the private constructor, so a binding always refers to the view instances
 * it was built with.
 */
public final class DialogBoxAccreditationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText accreditationEditText;

  /**
   * Looked up on its own id rather than derived from accreditationEditText, so each of the two can
   * be reported missing separately.
   */
  @NonNull
  public final TextInputLayout accreditationTextLayout;

  @NonNull
  public final Button btnaccrediationDelete;

  @NonNull
  public final Button btnaccreditationCancel;

  @NonNull
  public final Button btnaccreditationCancelAdd;

  @NonNull
  public final Button btnaccreditationSave;

  @NonNull
  public final TextView diagaccreditationTitleText;

  /**
   * Private so that bind is the only way to create a holder, which means each argument has been
   * checked for null first.
   */
  private DialogBoxAccreditationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText accreditationEditText,
      @NonNull TextInputLayout accreditationTextLayout, @NonNull Button btnaccrediationDelete,
      @NonNull Button btnaccreditationCancel, @NonNull Button btnaccreditationCancelAdd,
      @NonNull Button btnaccreditationSave, @NonNull TextView diagaccreditationTitleText) {
    this.rootView = rootView;
    this.accreditationEditText = accreditationEditText;
    this.accreditationTextLayout = accreditationTextLayout;
    this.btnaccrediationDelete = btnaccrediationDelete;
    this.btnaccreditationCancel = btnaccreditationCancel;
    this.btnaccreditationCancelAdd = btnaccreditationCancelAdd;
    this.btnaccreditationSave = btnaccreditationSave;
    this.diagaccreditationTitleText = diagaccreditationTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout parameters from
   * one and is left unattached.
   */
  @NonNull
  public static DialogBoxAccreditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxAccreditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_box_accreditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxAccreditationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.accreditationEditText;
      TextInputEditText accreditationEditText = ViewBindings.findChildViewById(rootView, id);
      if (accreditationEditText == null) {
        break missingId;
      }

      id = R.id.accreditationTextLayout;
      TextInputLayout accreditationTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (accreditationTextLayout == null) {
        break missingId;
      }

      id = R.id.btnaccrediationDelete;
      Button btnaccrediationDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnaccrediationDelete == null) {
        break missingId;
      }

      id = R.id.btnaccreditationCancel;
      Button btnaccreditationCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnaccreditationCancel == null) {
        break missingId;
      }

      id = R.id.btnaccreditationCancelAdd;
      Button btnaccreditationCancelAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnaccreditationCancelAdd == null) {
        break missingId;
      }

      id = R.id.btnaccreditationSave;
      Button btnaccreditationSave = ViewBindings.findChildViewById(rootView, id);
      if (btnaccreditationSave == null) {
        break missingId;
      }

      id = R.id.diagaccreditationTitleText;
      TextView diagaccreditationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (diagaccreditationTitleText == null) {
        break missingId;
      }

      // All seven children were found; the cast still requires the root to be a RelativeLayout and
      // throws ClassCastException otherwise.
      return new DialogBoxAccreditationBinding((RelativeLayout) rootView, accreditationEditText,
          accreditationTextLayout, btnaccrediationDelete, btnaccreditationCancel,
          btnaccreditationCancelAdd, btnaccreditationSave, diagaccreditationTitleText);
    }
    // Example: if the delete button exists but btnaccreditationCancel does not, id holds
    // R.id.btnaccreditationCancel here and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
