/*
 * Binds the custom_row_share_card_sheet tree with the same fields as CustomRowShareCardBinding,
 * but rooted at a RelativeLayout. inflate inflates the layout, optionally attaches it, and calls
 * bind. bind resolves cvCustomRow, ivAppLogo, lineDivider and tvAppName by lookup and takes
 * rlParentColor from the root itself. A missing looked-up child throws a NullPointerException
 * naming it, so a constructed binding has no null fields.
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

public final class CustomRowShareCardSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCustomRow;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final RelativeLayout rlParentColor;

  @NonNull
  public final TextView tvAppName;

  private CustomRowShareCardSheetBinding(@NonNull RelativeLayout rootView,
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
  public static CustomRowShareCardSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRowShareCardSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_row_share_card_sheet, parent, false);
    // When attachToParent is true and parent is null, addView throws. Adding the root here also
    // keeps the value passed to bind the row itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowShareCardSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // There is no lookup and no null check here: rlParentColor is the root cast to
      // RelativeLayout, the same object that getRoot() returns. findChildViewById searches only
      // descendants, so it could not find the root.
      RelativeLayout rlParentColor = (RelativeLayout) rootView;

      // Because id is not reassigned for rlParentColor, only the four looked-up IDs can reach the
      // error path. For example, a missing tvAppName leaves id at tvAppName's value.
      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new CustomRowShareCardSheetBinding((RelativeLayout) rootView, cvCustomRow, ivAppLogo,
          lineDivider, rlParentColor, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
