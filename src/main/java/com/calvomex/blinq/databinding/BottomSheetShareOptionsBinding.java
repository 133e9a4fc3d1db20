/*
 * Binds the share-options bottom sheet layout, whose root is a ConstraintLayout, to typed
 * references for seven named child views. Both inflate methods inflate the layout and pass its
 * root to bind. bind looks up each id in turn and throws NullPointerException naming the first
 * missing one; otherwise it hands all seven views to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calvomex.blinq.R;

public final class BottomSheetShareOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as MaterialButton, while btnSkip is a plain Button. The layout element for this id
   * must be a MaterialButton or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnSearchContacts;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final RelativeLayout rlDivider;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvShareOptions;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so instances come only from bind after all seven lookups have succeeded, which leaves
   * every public field non-null.
   */
  private BottomSheetShareOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSearchContacts, @NonNull Button btnSkip,
      @NonNull RelativeLayout rlDivider, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvShareOptions, @NonNull TextView tvOr, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnSearchContacts = btnSearchContacts;
    this.btnSkip = btnSkip;
    this.rlDivider = rlDivider;
    this.rlToolbar = rlToolbar;
    this.rvShareOptions = rvShareOptions;
    this.tvOr = tvOr;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to the check below. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_share_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareOptionsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break leaves it naming the first missing view in this fixed
    // order: btnSearchContacts, btnSkip, rlDivider, rlToolbar, rvShareOptions, tvOr, tvSubtitle.
    missingId: {
      id = R.id.btnSearchContacts;
      MaterialButton btnSearchContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchContacts == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.rlDivider;
      RelativeLayout rlDivider = ViewBindings.findChildViewById(rootView, id);
      if (rlDivider == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rvShareOptions;
      RecyclerView rvShareOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvShareOptions == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new BottomSheetShareOptionsBinding((ConstraintLayout) rootView, btnSearchContacts,
          btnSkip, rlDivider, rlToolbar, rvShareOptions, tvOr, tvSubtitle);
    }
    // Converts the failing id to its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
