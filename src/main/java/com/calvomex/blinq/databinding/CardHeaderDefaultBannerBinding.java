/*
 * Wraps the card_header_default_banner layout, exposing its three required child views alongside
 * the root RelativeLayout. inflate builds the tree from the layout and passes it to bind. bind
 * finds each child by ID and either returns a filled binding or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class CardHeaderDefaultBannerBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View blankLogoCutoffCircleView;

  @NonNull
  public final ImageView blinqLogoCard;

  @NonNull
  public final RelativeLayout noLogoView;

  private CardHeaderDefaultBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull View blankLogoCutoffCircleView, @NonNull ImageView blinqLogoCard,
      @NonNull RelativeLayout noLogoView) {
    this.rootView = rootView;
    this.blankLogoCutoffCircleView = blankLogoCutoffCircleView;
    this.blinqLogoCard = blinqLogoCard;
    this.noLogoView = noLogoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHeaderDefaultBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHeaderDefaultBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only. Attaching happens in the addView call below, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.card_header_default_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHeaderDefaultBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A missing child breaks out of the block past the return, so the code after it always throws,
    // using the ID that failed. For example, if noLogoView is missing, the message names
    // noLogoView.
    missingId: {
      id = R.id.blankLogoCutoffCircleView;
      View blankLogoCutoffCircleView = ViewBindings.findChildViewById(rootView, id);
      if (blankLogoCutoffCircleView == null) {
        break missingId;
      }

      id = R.id.blinqLogoCard;
      ImageView blinqLogoCard = ViewBindings.findChildViewById(rootView, id);
      if (blinqLogoCard == null) {
        break missingId;
      }

      id = R.id.noLogoView;
      RelativeLayout noLogoView = ViewBindings.findChildViewById(rootView, id);
      if (noLogoView == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout. Otherwise it fails with
      // ClassCastException after all three children were found.
      return new CardHeaderDefaultBannerBinding((RelativeLayout) rootView,
          blankLogoCutoffCircleView, blinqLogoCard, noLogoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
