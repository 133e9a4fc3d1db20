/*
 * Wraps the custom_row_share_sheet layout in a holder with typed references to its card, logo
 * image, divider line and app-name text. The root RelativeLayout appears twice, as getRoot and as
 * rlParentColor. Both inflate methods build the view tree and pass it to bind. bind looks up each
 * child by id in a fixed order and either returns the holder or throws with the name of the first
 * id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class CustomRowShareSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCustomRow;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final View lineDivider;

  /**
   * Same object as the root view; bind takes it from the root by cast rather than by lookup, so it
   * can never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout rlParentColor;

  @NonNull
  public final TextView tvAppName;

  private CustomRowShareSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvCustomRow, @NonNull ImageView ivAppLogo, @NonNull View lineDivider,
      @NonNull RelativeLayout rlParentColor, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.cvCustomRow = cvCustomRow;
    this.ivAppLogo = ivAppLogo;
    this.lineDivider = lineDivider;
    this.rlParentColor = rlParentColor;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRowShareSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRowShareSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only supplies layout parameters; attaching is
    // left to the check below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_row_share_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowShareSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the first,
      // e.g. cvCustomRow rather than ivAppLogo.
      id = R.id.cvCustomRow;
      CardView cvCustomRow = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomRow == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.lineDivider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      // No id is assigned before this step because nothing can be missing here; a root that is not
      // a RelativeLayout throws ClassCastException instead.
      RelativeLayout rlParentColor = (RelativeLayout) rootView;

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new CustomRowShareSheetBinding((RelativeLayout) rootView, cvCustomRow, ivAppLogo,
          lineDivider, rlParentColor, tvAppName);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
