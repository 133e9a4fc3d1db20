/*
 * Binds the layout_native_contacts_empty view, a ConstraintLayout with two Buttons, an ImageView
 * and a TextView. inflate creates it from the layout and optionally attaches it; bind then looks
 * up the four children by id in turn. bind returns a binding holding them, or throws a
 * NullPointerException carrying the resource name of the first id not found.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

/**
 * Holds no state beyond these final view references, so one instance corresponds to exactly one
 * inflated or bound view tree.
 */
public final class LayoutNativeContactsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAnotherWay;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ImageView imgVWarning;

  @NonNull
  public final TextView txtvWarningTitle;

  private LayoutNativeContactsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAnotherWay, @NonNull Button btnSkip, @NonNull ImageView imgVWarning,
      @NonNull TextView txtvWarningTitle) {
    this.rootView = rootView;
    this.btnAnotherWay = btnAnotherWay;
    this.btnSkip = btnSkip;
    this.imgVWarning = imgVWarning;
    this.txtvWarningTitle = txtvWarningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeContactsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeContactsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params. Attachment is left to the explicit addView
    // below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_native_contacts_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeContactsEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block makes any failed lookup jump past the constructor call. id keeps the last
    // id tried, so if btnSkip is absent the message names btnSkip even when later ids are missing
    // too.
    missingId: {
      id = R.id.btnAnotherWay;
      Button btnAnotherWay = ViewBindings.findChildViewById(rootView, id);
      if (btnAnotherWay == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.imgV_warning;
      ImageView imgVWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgVWarning == null) {
        break missingId;
      }

      id = R.id.txtv_warning_title;
      TextView txtvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvWarningTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new LayoutNativeContactsEmptyBinding((ConstraintLayout) rootView, btnAnotherWay,
          btnSkip, imgVWarning, txtvWarningTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
