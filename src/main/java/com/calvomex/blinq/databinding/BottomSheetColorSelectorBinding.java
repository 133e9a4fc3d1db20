/*
 * Binds bottom_sheet_color_selector: a ConstraintLayout root with a continue button, a content
 * container, a ColorPicker and a prompt text. Both inflate methods end in bind. bind looks up the
 * four views in field order and returns a binding only when all of them exist; otherwise it throws
 * with the first missing view's resource name.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;
import com.calvomex.blinq.ui.layout.colorPicker.ColorPicker;

public final class BottomSheetColorSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final ColorPicker rvColors;

  @NonNull
  public final TextView tvPickAColor;

  private BottomSheetColorSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull LinearLayout llContentView,
      @NonNull ColorPicker rvColors, @NonNull TextView tvPickAColor) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.llContentView = llContentView;
    this.rvColors = rvColors;
    this.tvPickAColor = tvPickAColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetColorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetColorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs only the layout params; attaching is left to addView, and attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_color_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetColorSelectorBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.llContentView;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      // Checked after btnContinue and llContentView, so if several views are missing the earlier
      // one is reported.
      id = R.id.rvColors;
      ColorPicker rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.tvPickAColor;
      TextView tvPickAColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPickAColor == null) {
        break missingId;
      }

      return new BottomSheetColorSelectorBinding((ConstraintLayout) rootView, btnContinue,
          llContentView, rvColors, tvPickAColor);
    }
    // For example, with only tvPickAColor absent, id is R.id.tvPickAColor and the message ends
    // with id/tvPickAColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
