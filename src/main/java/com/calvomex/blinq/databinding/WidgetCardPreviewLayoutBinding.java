/*
 * Binds the widget_card_preview_layout layout, a RelativeLayout root with four images and two
 * inner RelativeLayouts. The images include the QR code, its logo and a profile picture; the inner
 * layouts are rlArrowButtons and rlQrView. Callers inflate it or bind an existing tree. bind looks
 * up the six children in order and builds the binding only when none is null; otherwise it throws,
 * naming the first gap.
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

public final class WidgetCardPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView frameLayoutWidget;

  @NonNull
  public final ImageView logoInQrCodeShareCard;

  @NonNull
  public final ImageView profilePicImage;

  @NonNull
  public final ImageView qrCodeWidget;

  @NonNull
  public final RelativeLayout rlArrowButtons;

  @NonNull
  public final RelativeLayout rlQrView;

  /**
   * Private; every instance comes from bind after all six lookups succeed.
   */
  private WidgetCardPreviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView frameLayoutWidget, @NonNull ImageView logoInQrCodeShareCard,
      @NonNull ImageView profilePicImage, @NonNull ImageView qrCodeWidget,
      @NonNull RelativeLayout rlArrowButtons, @NonNull RelativeLayout rlQrView) {
    this.rootView = rootView;
    this.frameLayoutWidget = frameLayoutWidget;
    this.logoInQrCodeShareCard = logoInQrCodeShareCard;
    this.profilePicImage = profilePicImage;
    this.qrCodeWidget = qrCodeWidget;
    this.rlArrowButtons = rlArrowButtons;
    this.rlQrView = rlQrView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCardPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCardPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the preview root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.widget_card_preview_layout, parent, false);
    // Attaching happens only on request and dereferences parent, so true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCardPreviewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow field order, and that order decides which failure is reported. With
      // qrCodeWidget and rlArrowButtons both missing, the break comes at qrCodeWidget.
      id = R.id.frameLayoutWidget;
      ImageView frameLayoutWidget = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutWidget == null) {
        break missingId;
      }

      id = R.id.logoInQrCodeShareCard;
      ImageView logoInQrCodeShareCard = ViewBindings.findChildViewById(rootView, id);
      if (logoInQrCodeShareCard == null) {
        break missingId;
      }

      id = R.id.profilePicImage;
      ImageView profilePicImage = ViewBindings.findChildViewById(rootView, id);
      if (profilePicImage == null) {
        break missingId;
      }

      id = R.id.qrCodeWidget;
      ImageView qrCodeWidget = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeWidget == null) {
        break missingId;
      }

      id = R.id.rlArrowButtons;
      RelativeLayout rlArrowButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlArrowButtons == null) {
        break missingId;
      }

      id = R.id.rlQrView;
      RelativeLayout rlQrView = ViewBindings.findChildViewById(rootView, id);
      if (rlQrView == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RelativeLayout.
      return new WidgetCardPreviewLayoutBinding((RelativeLayout) rootView, frameLayoutWidget,
          logoInQrCodeShareCard, profilePicImage, qrCodeWidget, rlArrowButtons, rlQrView);
    }
    // Resolves the numeric id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
