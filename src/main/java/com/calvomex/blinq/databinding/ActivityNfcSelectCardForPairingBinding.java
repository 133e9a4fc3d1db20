/*
 * Binds the activity_nfc_select_card_for_pairing layout to typed fields. The layout is a
 * ConstraintLayout holding a ViewPager2 carousel, a DotsIndicator, a ComposeView, a toolbar, a
 * title and a clear button. Either inflate overload creates the root and hands it to bind. bind
 * resolves six children by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. A successful bind is the only way to construct the class, so each field is
 * non-null once a binding exists.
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

public final class ActivityNfcSelectCardForPairingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton clearActivityButton;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ComposeView pairNFCDevice;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final ViewPager2 vpCardsPagesCarousel;

  private ActivityNfcSelectCardForPairingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton clearActivityButton, @NonNull DotsIndicator dotsIndicator,
      @NonNull ComposeView pairNFCDevice, @NonNull Toolbar toolbar2, @NonNull TextView tvCardTitle,
      @NonNull ViewPager2 vpCardsPagesCarousel) {
    this.rootView = rootView;
    this.clearActivityButton = clearActivityButton;
    this.dotsIndicator = dotsIndicator;
    this.pairNFCDevice = pairNFCDevice;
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
  public static ActivityNfcSelectCardForPairingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcSelectCardForPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated ConstraintLayout
    // and not parent. Attaching, when asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nfc_select_card_for_pairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcSelectCardForPairingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Example of the exit path: with clearActivityButton and dots_indicator present but
    // pairNFCDevice absent, id holds R.id.pairNFCDevice at the break. toolbar2, tvCardTitle and
    // vpCardsPagesCarousel are then never looked up.
    missingId: {
      id = R.id.clearActivityButton;
      ImageButton clearActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (clearActivityButton == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      // The found view is cast to the DotsIndicator class. A view of another class under
      // dots_indicator throws ClassCastException here instead of breaking out.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.pairNFCDevice;
      ComposeView pairNFCDevice = ViewBindings.findChildViewById(rootView, id);
      if (pairNFCDevice == null) {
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

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityNfcSelectCardForPairingBinding((ConstraintLayout) rootView,
          clearActivityButton, dotsIndicator, pairNFCDevice, toolbar2, tvCardTitle,
          vpCardsPagesCarousel);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
