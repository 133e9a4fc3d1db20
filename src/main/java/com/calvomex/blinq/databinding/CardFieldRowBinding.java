/*
 * Binds a card field row: a ConstraintLayout root with label and value text views, two image views
 * and a nested RelativeLayout. bind resolves the five children in declaration order and keeps the
 * current ID in id so the failure message can name the missing one. Only after all five are found
 * does it call the private constructor, whose fields are final and never reassigned. inflate is
 * the usual entry point; bind alone serves views that were inflated elsewhere.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class CardFieldRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fieldLabelTextView;

  @NonNull
  public final TextView fieldValueTextView;

  @NonNull
  public final ImageView ivLogoBackGround;

  @NonNull
  public final ImageView ivLogoContactType;

  @NonNull
  public final RelativeLayout relativeL;

  private CardFieldRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fieldLabelTextView, @NonNull TextView fieldValueTextView,
      @NonNull ImageView ivLogoBackGround, @NonNull ImageView ivLogoContactType,
      @NonNull RelativeLayout relativeL) {
    this.rootView = rootView;
    this.fieldLabelTextView = fieldLabelTextView;
    this.fieldValueTextView = fieldValueTextView;
    this.ivLogoBackGround = ivLogoBackGround;
    this.ivLogoContactType = ivLogoContactType;
    this.relativeL = relativeL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFieldRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFieldRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_field_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFieldRowBinding bind(@NonNull View rootView) {
    // Example: if fieldLabelTextView and fieldValueTextView are found but ivLogoBackGround is not,
    // id holds R.id.ivLogoBackGround at the break and the message ends with id/ivLogoBackGround.
    // ivLogoContactType and relativeL are then never looked up.
    int id;
    missingId: {
      id = R.id.fieldLabelTextView;
      TextView fieldLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabelTextView == null) {
        break missingId;
      }

      id = R.id.fieldValueTextView;
      TextView fieldValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (fieldValueTextView == null) {
        break missingId;
      }

      id = R.id.ivLogoBackGround;
      ImageView ivLogoBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBackGround == null) {
        break missingId;
      }

      id = R.id.ivLogoContactType;
      ImageView ivLogoContactType = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoContactType == null) {
        break missingId;
      }

      id = R.id.relativeL;
      // relativeL is looked up like any other child, so it must sit below the root rather than be
      // the root itself.
      RelativeLayout relativeL = ViewBindings.findChildViewById(rootView, id);
      if (relativeL == null) {
        break missingId;
      }

      return new CardFieldRowBinding((ConstraintLayout) rootView, fieldLabelTextView,
          fieldValueTextView, ivLogoBackGround, ivLogoContactType, relativeL);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
