/*
 * Binds the widget_blinq0 layout, a RelativeLayout root holding a right-hand button, a title, five
 * images including the QR code and its logo, and three inner RelativeLayouts. Inflation and
 * binding flow one way: inflate builds the view tree, optionally adds it to a parent, then bind
 * resolves all ten children. The instance keeps no other state. Its public fields are final
 * references into the one view tree, so a binding belongs to exactly that inflated view.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class WidgetBlinq0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWidgetRight;

  @NonNull
  public final TextView cardTitleWidget;

  @NonNull
  public final ImageView frameLayoutWidget;

  @NonNull
  public final ImageView logoInQrCodeShareCard;

  @NonNull
  public final ImageView qrCodeWidget;

  @NonNull
  public final ImageView rightWidgetButtonBackground;

  @NonNull
  public final RelativeLayout rlLeftButton;

  @NonNull
  public final RelativeLayout rlLowerWidget;

  @NonNull
  public final RelativeLayout rlQrView;

  @NonNull
  public final ImageView titleLogo;

  /**
   * Only bind calls this, after each argument has passed its null check, so the non-null
   * annotations hold for every instance.
   */
  private WidgetBlinq0Binding(@NonNull RelativeLayout rootView, @NonNull Button btnWidgetRight,
      @NonNull TextView cardTitleWidget, @NonNull ImageView frameLayoutWidget,
      @NonNull ImageView logoInQrCodeShareCard, @NonNull ImageView qrCodeWidget,
      @NonNull ImageView rightWidgetButtonBackground, @NonNull RelativeLayout rlLeftButton,
      @NonNull RelativeLayout rlLowerWidget, @NonNull RelativeLayout rlQrView,
      @NonNull ImageView titleLogo) {
    this.rootView = rootView;
    this.btnWidgetRight = btnWidgetRight;
    this.cardTitleWidget = cardTitleWidget;
    this.frameLayoutWidget = frameLayoutWidget;
    this.logoInQrCodeShareCard = logoInQrCodeShareCard;
    this.qrCodeWidget = qrCodeWidget;
    this.rightWidgetButtonBackground = rightWidgetButtonBackground;
    this.rlLeftButton = rlLeftButton;
    this.rlLowerWidget = rlLowerWidget;
    this.rlQrView = rlQrView;
    this.titleLogo = titleLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBlinq0Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBlinq0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the widget root itself. With a non-null
    // parent, that root still gets layout params sized for that parent.
    View root = inflater.inflate(R.layout.widget_blinq0, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one produced by inflate above.
   */
  @NonNull
  public static WidgetBlinq0Binding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The ten lookups run in field order, and the first one to come back null ends the block. So
      // at most one missing ID is reported, even if several are absent.
      id = R.id.btnWidgetRight;
      Button btnWidgetRight = ViewBindings.findChildViewById(rootView, id);
      if (btnWidgetRight == null) {
        break missingId;
      }

      id = R.id.cardTitleWidget;
      TextView cardTitleWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleWidget == null) {
        break missingId;
      }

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

      id = R.id.qrCodeWidget;
      ImageView qrCodeWidget = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeWidget == null) {
        break missingId;
      }

      id = R.id.rightWidgetButtonBackground;
      ImageView rightWidgetButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (rightWidgetButtonBackground == null) {
        break missingId;
      }

      id = R.id.rlLeftButton;
      RelativeLayout rlLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftButton == null) {
        break missingId;
      }

      id = R.id.rlLowerWidget;
      RelativeLayout rlLowerWidget = ViewBindings.findChildViewById(rootView, id);
      if (rlLowerWidget == null) {
        break missingId;
      }

      id = R.id.rlQrView;
      RelativeLayout rlQrView = ViewBindings.findChildViewById(rootView, id);
      if (rlQrView == null) {
        break missingId;
      }

      id = R.id.titleLogo;
      ImageView titleLogo = ViewBindings.findChildViewById(rootView, id);
      if (titleLogo == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups succeeded. The root cast requires a
      // RelativeLayout and throws ClassCastException otherwise.
      return new WidgetBlinq0Binding((RelativeLayout) rootView, btnWidgetRight, cardTitleWidget,
          frameLayoutWidget, logoInQrCodeShareCard, qrCodeWidget, rightWidgetButtonBackground,
          rlLeftButton, rlLowerWidget, rlQrView, titleLogo);
    }
    // id still holds the last assigned ID. For example, with rlLowerWidget absent the message
    // names rlLowerWidget, even if rlQrView and titleLogo are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
