/*
 * Binds a card field option cell: a ConstraintLayout root with a label text view and an image
 * view. inflate delegates to bind after inflating. bind returns a fully populated holder or throws
 * a NullPointerException naming the first child it could not find.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class CardFieldOptionCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardFieldOptionLabel;

  @NonNull
  public final ImageView fieldOptionImage;

  private CardFieldOptionCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardFieldOptionLabel, @NonNull ImageView fieldOptionImage) {
    this.rootView = rootView;
    this.cardFieldOptionLabel = cardFieldOptionLabel;
    this.fieldOptionImage = fieldOptionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFieldOptionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFieldOptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since attaching goes through
    // parent.addView.
    View root = inflater.inflate(R.layout.card_field_option_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFieldOptionCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ID is snake_case while the field is camelCase, so the resource name in an error
      // reads card_field_option_label, not the field name.
      id = R.id.card_field_option_label;
      TextView cardFieldOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardFieldOptionLabel == null) {
        break missingId;
      }

      id = R.id.fieldOptionImage;
      ImageView fieldOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (fieldOptionImage == null) {
        break missingId;
      }

      // Casting the root ties this binding to a ConstraintLayout root; a different root type
      // raises ClassCastException here.
      return new CardFieldOptionCellBinding((ConstraintLayout) rootView, cardFieldOptionLabel,
          fieldOptionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
