/*
 * Gives typed access to the views of the activity_share_card_back_carousel layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates the layout and passes its root to bind. bind
 * finds six child views in a fixed order and stops at the first missing one with a
 * NullPointerException naming it; otherwise it builds the binding through the private constructor.
 * Fields are final references into that one view tree.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvomex.blinq.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityShareCardBackCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton clearActivityButton;

  /**
   * Looked up under R.id.dots_indicator, so a missing-view message shows dots_indicator rather
   * than the field name.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * A Compose host view; the binding only finds it and sets no content on it.
   */
  @NonNull
  public final ComposeView sendCardButton;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final ViewPager2 vpCardsPagesCarousel;

  private ActivityShareCardBackCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton clearActivityButton, @NonNull DotsIndicator dotsIndicator,
      @NonNull ComposeView sendCardButton, @NonNull Toolbar toolbar2, @NonNull TextView tvCardTitle,
      @NonNull ViewPager2 vpCardsPagesCarousel) {
    this.rootView = rootView;
    this.clearActivityButton = clearActivityButton;
    this.dotsIndicator = dotsIndicator;
    this.sendCardButton = sendCardButton;
    this.toolbar2 = toolbar2;
    this.tvCardTitle = tvCardTitle;
    this.vpCardsPagesCarousel = vpCardsPagesCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCardBackCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCardBackCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than parent, with parent still providing
    // layout params; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_share_card_back_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShareCardBackCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.clearActivityButton;
      ImageButton clearActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (clearActivityButton == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.sendCardButton;
      ComposeView sendCardButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCardButton == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.vpCardsPagesCarousel;
      ViewPager2 vpCardsPagesCarousel = ViewBindings.findChildViewById(rootView, id);
      if (vpCardsPagesCarousel == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; casting a root that is not a ConstraintLayout
      // throws a ClassCastException.
      return new ActivityShareCardBackCarouselBinding((ConstraintLayout) rootView,
          clearActivityButton, dotsIndicator, sendCardButton, toolbar2, tvCardTitle,
          vpCardsPagesCarousel);
    }
    // id still holds the ID whose check failed; for example, a missing indicator yields a full
    // name ending in id/dots_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
