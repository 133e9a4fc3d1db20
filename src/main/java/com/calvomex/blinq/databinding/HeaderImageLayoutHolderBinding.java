/*
 * Gives typed access to the views of the header_image_layout_holder layout, including an included
 * section exposed as its own CardHeaderPlaceholderBinding instead of a raw view. bind first finds
 * that section by id and wraps it with CardHeaderPlaceholderBinding.bind, then resolves the
 * remaining nine children in order, breaking out on the first one absent. The private constructor
 * receives the nested binding and the found views, so callers get the nested binding through
 * cardHeaderPlaceholders.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calvomex.blinq.R;

public final class HeaderImageLayoutHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object, not a View; the view found under the cardHeaderPlaceholders id is its
   * input.
   */
  @NonNull
  public final CardHeaderPlaceholderBinding cardHeaderPlaceholders;

  @NonNull
  public final ConstraintLayout clHeaderLayoutParent;

  @NonNull
  public final CardView cvCardHeaderTick;

  @NonNull
  public final MaterialCardView cvHeaderLayout;

  @NonNull
  public final CardView cvHeaderLayoutLabel;

  @NonNull
  public final ImageView ivLayoutLabel;

  @NonNull
  public final ImageView ivLayoutLabelButton;

  @NonNull
  public final LinearLayout llHeaderImage;

  @NonNull
  public final LinearLayout llPlaceHolder;

  @NonNull
  public final TextView tvLayoutLabel;

  private HeaderImageLayoutHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardHeaderPlaceholderBinding cardHeaderPlaceholders,
      @NonNull ConstraintLayout clHeaderLayoutParent, @NonNull CardView cvCardHeaderTick,
      @NonNull MaterialCardView cvHeaderLayout, @NonNull CardView cvHeaderLayoutLabel,
      @NonNull ImageView ivLayoutLabel, @NonNull ImageView ivLayoutLabelButton,
      @NonNull LinearLayout llHeaderImage, @NonNull LinearLayout llPlaceHolder,
      @NonNull TextView tvLayoutLabel) {
    this.rootView = rootView;
    this.cardHeaderPlaceholders = cardHeaderPlaceholders;
    this.clHeaderLayoutParent = clHeaderLayoutParent;
    this.cvCardHeaderTick = cvCardHeaderTick;
    this.cvHeaderLayout = cvHeaderLayout;
    this.cvHeaderLayoutLabel = cvHeaderLayoutLabel;
    this.ivLayoutLabel = ivLayoutLabel;
    this.ivLayoutLabelButton = ivLayoutLabelButton;
    this.llHeaderImage = llHeaderImage;
    this.llPlaceHolder = llPlaceHolder;
    this.tvLayoutLabel = tvLayoutLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderImageLayoutHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderImageLayoutHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflation never attaches; addView below does, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_image_layout_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderImageLayoutHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cardHeaderPlaceholders;
      // Looked up as a plain View, since it is only passed on to CardHeaderPlaceholderBinding.bind
      // below and never stored directly.
      View cardHeaderPlaceholders = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderPlaceholders == null) {
        break missingId;
      }
      // The nested bind runs before the other nine lookups, so any exception it raises surfaces
      // ahead of a missing-id error for a later view; the null check above keeps a missing section
      // reported with this id.
      CardHeaderPlaceholderBinding binding_cardHeaderPlaceholders = CardHeaderPlaceholderBinding.bind(cardHeaderPlaceholders);

      // From here each lookup overwrites id first; if ivLayoutLabel is absent after the four
      // before it are found, id holds ivLayoutLabel's id and the last four are never searched.
      id = R.id.clHeaderLayoutParent;
      // clHeaderLayoutParent is a ConstraintLayout found under the root, so it is a different view
      // from the root even though both have that type.
      ConstraintLayout clHeaderLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderLayoutParent == null) {
        break missingId;
      }

      id = R.id.cvCardHeaderTick;
      CardView cvCardHeaderTick = ViewBindings.findChildViewById(rootView, id);
      if (cvCardHeaderTick == null) {
        break missingId;
      }

      id = R.id.cvHeaderLayout;
      MaterialCardView cvHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderLayout == null) {
        break missingId;
      }

      id = R.id.cvHeaderLayoutLabel;
      CardView cvHeaderLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderLayoutLabel == null) {
        break missingId;
      }

      id = R.id.ivLayoutLabel;
      ImageView ivLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutLabel == null) {
        break missingId;
      }

      id = R.id.ivLayoutLabelButton;
      ImageView ivLayoutLabelButton = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutLabelButton == null) {
        break missingId;
      }

      id = R.id.llHeaderImage;
      LinearLayout llHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderImage == null) {
        break missingId;
      }

      id = R.id.llPlaceHolder;
      LinearLayout llPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvLayoutLabel;
      TextView tvLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutLabel == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout must hold, or ClassCastException follows even after
      // every child was found.
      return new HeaderImageLayoutHolderBinding((ConstraintLayout) rootView,
          binding_cardHeaderPlaceholders, clHeaderLayoutParent, cvCardHeaderTick, cvHeaderLayout,
          cvHeaderLayoutLabel, ivLayoutLabel, ivLayoutLabelButton, llHeaderImage, llPlaceHolder,
          tvLayoutLabel);
    }
    // The stored id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
