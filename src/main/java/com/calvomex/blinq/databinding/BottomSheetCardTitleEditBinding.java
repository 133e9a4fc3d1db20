/*
 * Binds bottom_sheet_card_title_edit: a RelativeLayout root with close and done buttons, a top
 * bar, a title and a Material text field made of a TextInputLayout and a TextInputEditText. bind
 * takes the root itself as clHeaderLayoutParent and looks up the other six views in a fixed order.
 * It builds the binding only if all six are found; otherwise it throws naming the first missing
 * id. Both inflate methods produce their root and pass it to bind.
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

public final class BottomSheetCardTitleEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final RelativeLayout clHeaderLayoutParent;

  @NonNull
  public final TextInputEditText etCardTitle;

  @NonNull
  public final RelativeLayout rlTopOptions;

  @NonNull
  public final TextInputLayout tilCardTitle;

  @NonNull
  public final TextView tvAutoDetectTitle;

  private BottomSheetCardTitleEditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnDone, @NonNull RelativeLayout clHeaderLayoutParent,
      @NonNull TextInputEditText etCardTitle, @NonNull RelativeLayout rlTopOptions,
      @NonNull TextInputLayout tilCardTitle, @NonNull TextView tvAutoDetectTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.clHeaderLayoutParent = clHeaderLayoutParent;
    this.etCardTitle = etCardTitle;
    this.rlTopOptions = rlTopOptions;
    this.tilCardTitle = tilCardTitle;
    this.tvAutoDetectTitle = tvAutoDetectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCardTitleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCardTitleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true adds the root with addView and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_card_title_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCardTitleEditBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // Lookups run in this order and the first null wins, so with both buttons missing the error
      // names btnClose.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // Sits between the done-button and text-field lookups but leaves id unchanged, so a later
      // failure still reports its own view.
      RelativeLayout clHeaderLayoutParent = (RelativeLayout) rootView;

      id = R.id.etCardTitle;
      TextInputEditText etCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (etCardTitle == null) {
        break missingId;
      }

      id = R.id.rlTopOptions;
      RelativeLayout rlTopOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlTopOptions == null) {
        break missingId;
      }

      id = R.id.tilCardTitle;
      TextInputLayout tilCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilCardTitle == null) {
        break missingId;
      }

      id = R.id.tvAutoDetectTitle;
      TextView tvAutoDetectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoDetectTitle == null) {
        break missingId;
      }

      return new BottomSheetCardTitleEditBinding((RelativeLayout) rootView, btnClose, btnDone,
          clHeaderLayoutParent, etCardTitle, rlTopOptions, tilCardTitle, tvAutoDetectTitle);
    }
    // For example, if only tilCardTitle is absent, id is R.id.tilCardTitle when control leaves the
    // block and the message ends with id/tilCardTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
