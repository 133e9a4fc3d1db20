/*
 * Wraps one inflated select_contact_custom_row layout and exposes its five required child views as
 * final fields under a RelativeLayout root. Callers either inflate the layout through one of the
 * two inflate overloads or hand an existing view to bind. Both paths end in bind, which resolves
 * every child by ID and builds the instance only when all of them are present. A missing child
 * aborts with a NullPointerException naming that ID, so a returned binding never holds a null
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class SelectContactCustomRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogoBackGround;

  @NonNull
  public final ImageView ivLogoContactType;

  @NonNull
  public final RelativeLayout relativeL;

  @NonNull
  public final RelativeLayout rlContactCustomItem;

  @NonNull
  public final TextView tvLogoLabel;

  /**
   * Private, so bind is the only way an instance is built, which keeps every field non-null.
   */
  private SelectContactCustomRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLogoBackGround, @NonNull ImageView ivLogoContactType,
      @NonNull RelativeLayout relativeL, @NonNull RelativeLayout rlContactCustomItem,
      @NonNull TextView tvLogoLabel) {
    this.rootView = rootView;
    this.ivLogoBackGround = ivLogoBackGround;
    this.ivLogoContactType = ivLogoContactType;
    this.relativeL = relativeL;
    this.rlContactCustomItem = rlContactCustomItem;
    this.tvLogoLabel = tvLogoLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the row gets no parent-derived layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static SelectContactCustomRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectContactCustomRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately below, so the view handed to bind
    // is the row itself rather than the parent. The parent still supplies layout params for the
    // row.
    View root = inflater.inflate(R.layout.select_contact_custom_row, parent, false);
    // Passing true with a null parent fails here, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectContactCustomRowBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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
      RelativeLayout relativeL = ViewBindings.findChildViewById(rootView, id);
      if (relativeL == null) {
        break missingId;
      }

      id = R.id.rlContactCustomItem;
      RelativeLayout rlContactCustomItem = ViewBindings.findChildViewById(rootView, id);
      if (rlContactCustomItem == null) {
        break missingId;
      }

      id = R.id.tvLogoLabel;
      TextView tvLogoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoLabel == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new SelectContactCustomRowBinding((RelativeLayout) rootView, ivLogoBackGround,
          ivLogoContactType, relativeL, rlContactCustomItem, tvLogoLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
