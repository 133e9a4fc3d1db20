/*
 * Inflates a bottom sheet layout containing a Material button, a plain button and a LinearLayout,
 * and returns typed references to them. Every inflate call ends in bind. Bind confirms that all
 * three views exist before it constructs the holder, so each field is non-null once bind returns.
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

import com.google.android.material.button.MaterialButton;
import com.calvomex.blinq.R;

public final class BottomSheetPostEditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEditDesign;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final LinearLayout llButtonLayout;

  private BottomSheetPostEditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEditDesign, @NonNull Button btnNotNow,
      @NonNull LinearLayout llButtonLayout) {
    this.rootView = rootView;
    this.btnEditDesign = btnEditDesign;
    this.btnNotNow = btnNotNow;
    this.llButtonLayout = llButtonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPostEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, layout attributes on the root are not resolved and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPostEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, so the addView below is the one place where the root
    // joins parent.
    View root = inflater.inflate(R.layout.bottom_sheet_post_edit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPostEditCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btnEditDesign is assigned as a MaterialButton, so the view with that ID must be a
    // MaterialButton or a subclass. Otherwise the typed assignment throws ClassCastException.
    missingId: {
      id = R.id.btnEditDesign;
      MaterialButton btnEditDesign = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDesign == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      Button btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.llButtonLayout;
      LinearLayout llButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llButtonLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BottomSheetPostEditCardBinding((ConstraintLayout) rootView, btnEditDesign,
          btnNotNow, llButtonLayout);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
