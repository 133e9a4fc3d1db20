/*
 * Binds the write-to-NFC bottom sheet: a ConstraintLayout root with an animation view, a Material
 * button and two text views. The inflate overloads turn the layout into a view tree and pass its
 * root to bind. bind resolves all four children in a fixed order before constructing the holder.
 * The private constructor is reached only through bind, so every public field refers to a view
 * found under that root.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.calvomex.blinq.R;

public final class BottomSheetWriteToNfcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvReadyToScan;

  private BottomSheetWriteToNfcBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton btnCancel,
      @NonNull TextView tvInstruction, @NonNull TextView tvReadyToScan) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.tvInstruction = tvInstruction;
    this.tvReadyToScan = tvReadyToScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWriteToNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view: parent is null and attachToParent is false, so the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWriteToNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_write_to_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWriteToNfcBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup being tried, so when a lookup returns null and the
    // block is exited, the exception names that view. If several are missing, the first in the
    // order animationView, btnCancel, tvInstruction, tvReadyToScan is reported.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvReadyToScan;
      TextView tvReadyToScan = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyToScan == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new BottomSheetWriteToNfcBinding((ConstraintLayout) rootView, animationView, btnCancel,
          tvInstruction, tvReadyToScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
