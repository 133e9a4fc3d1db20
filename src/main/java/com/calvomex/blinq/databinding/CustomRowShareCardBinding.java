/*
 * Binds the custom_row_share_card tree, rooted at a ConstraintLayout, and exposes a CardView, an
 * ImageView ivAppLogo, a plain View lineDivider, a RelativeLayout rlParentColor and a TextView
 * tvAppName. inflate inflates the layout, attaches it to the parent when asked, and then calls
 * bind, which resolves each child in order. Here rlParentColor is a child found by lookup, whereas
 * in CustomRowShareCardSheetBinding the same field is the root itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class CustomRowShareCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCustomRow;

  @NonNull
  public final ImageView ivAppLogo;

  /**
   * lineDivider is typed as View, so the lookup accepts any view class under that ID, and only
   * View methods are exposed through it.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final RelativeLayout rlParentColor;

  @NonNull
  public final TextView tvAppName;

  private CustomRowShareCardBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRowShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRowShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_row_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowShareCardBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order, and the first one that returns null leaves its ID in
    // id. For example, if rlParentColor is missing after three successful lookups, the message
    // names rlParentColor.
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

      id = R.id.rlParentColor;
      RelativeLayout rlParentColor = ViewBindings.findChildViewById(rootView, id);
      if (rlParentColor == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // Casting rootView requires it to be a ConstraintLayout; the sheet variant of this row casts
      // its root to RelativeLayout instead.
      return new CustomRowShareCardBinding((ConstraintLayout) rootView, cvCustomRow, ivAppLogo,
          lineDivider, rlParentColor, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
