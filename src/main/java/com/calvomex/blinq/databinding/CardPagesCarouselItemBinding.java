/*
 * Wraps a tree inflated from R.layout.card_pages_carousel_item and exposes its MaterialCardView
 * and its platform LinearLayout as final fields. The inflate overloads feed the new tree to bind,
 * which requires both ids to resolve under a ConstraintLayout root before it builds an instance.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calvomex.blinq.R;

public final class CardPagesCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewContainer;

  @NonNull
  public final LinearLayout llCardLayout;

  private CardPagesCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewContainer, @NonNull LinearLayout llCardLayout) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.llCardLayout = llCardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPagesCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the tree is attached with
   * addView after inflation instead of by the inflater.
   */
  @NonNull
  public static CardPagesCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_pages_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPagesCarouselItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // cardViewContainer is checked first, so if both views are missing, the exception names it
    // rather than llCardLayout.
    missingId: {
      id = R.id.cardViewContainer;
      MaterialCardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.llCardLayout;
      LinearLayout llCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCardLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a ConstraintLayout, or the cast
      // throws.
      return new CardPagesCarouselItemBinding((ConstraintLayout) rootView, cardViewContainer,
          llCardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
