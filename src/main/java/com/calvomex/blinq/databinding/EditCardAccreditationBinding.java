/*
 * Binds edit_card_accreditation, a ConstraintLayout root with a text input, its TextInputLayout,
 * create and delete buttons and a LinearLayout named for the buttons. Callers get an instance from
 * inflate, which turns the layout into views, or from bind on an existing tree. bind resolves the
 * five views by id and returns a holder whose fields stay fixed for its lifetime. A lookup that
 * returns null stops the sequence at once, and the resource name of that id goes into the thrown
 * NullPointerException.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvomex.blinq.R;

public final class EditCardAccreditationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText accreditationEditCard;

  @NonNull
  public final TextInputLayout accreditationEditCardLayout;

  @NonNull
  public final Button btnCreateAccreditation;

  @NonNull
  public final Button btnDeleteAccreditation;

  /**
   * Looked up last, after both buttons, so its absence is reported only when every earlier view
   * exists.
   */
  @NonNull
  public final LinearLayout llAccreditationButtons;

  private EditCardAccreditationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText accreditationEditCard,
      @NonNull TextInputLayout accreditationEditCardLayout, @NonNull Button btnCreateAccreditation,
      @NonNull Button btnDeleteAccreditation, @NonNull LinearLayout llAccreditationButtons) {
    this.rootView = rootView;
    this.accreditationEditCard = accreditationEditCard;
    this.accreditationEditCardLayout = accreditationEditCardLayout;
    this.btnCreateAccreditation = btnCreateAccreditation;
    this.btnDeleteAccreditation = btnDeleteAccreditation;
    this.llAccreditationButtons = llAccreditationButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCardAccreditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCardAccreditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout parameters; a true attachToParent
    // then adds the root, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_card_accreditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCardAccreditationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.accreditationEditCard;
      TextInputEditText accreditationEditCard = ViewBindings.findChildViewById(rootView, id);
      if (accreditationEditCard == null) {
        break missingId;
      }

      id = R.id.accreditationEditCardLayout;
      TextInputLayout accreditationEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (accreditationEditCardLayout == null) {
        break missingId;
      }

      // findChildViewById searches each child of the root and its descendants, so a button nested
      // inside llAccreditationButtons is still found, but an id set on the root itself never
      // matches.
      id = R.id.btnCreateAccreditation;
      Button btnCreateAccreditation = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccreditation == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccreditation;
      Button btnDeleteAccreditation = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccreditation == null) {
        break missingId;
      }

      id = R.id.llAccreditationButtons;
      LinearLayout llAccreditationButtons = ViewBindings.findChildViewById(rootView, id);
      if (llAccreditationButtons == null) {
        break missingId;
      }

      return new EditCardAccreditationBinding((ConstraintLayout) rootView, accreditationEditCard,
          accreditationEditCardLayout, btnCreateAccreditation, btnDeleteAccreditation,
          llAccreditationButtons);
    }
    // id names the lookup that broke out, e.g. R.id.btnDeleteAccreditation when every view except
    // that button is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
