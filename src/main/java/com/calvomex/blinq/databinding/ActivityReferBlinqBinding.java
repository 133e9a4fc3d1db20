/*
 * Binds the activity_refer_blinq layout to typed fields. The layout is a RelativeLayout holding a
 * QR code image with a logo and a view behind it, scan instructions, a share-link button, a
 * heading, and a toolbar with a back button. inflate produces the root view and hands it to bind,
 * which resolves eleven children in a fixed order. bind throws a NullPointerException naming the
 * first missing id. Because the constructor is private and called only from bind, every field of a
 * binding refers to a view that was found.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityReferBlinqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButtonWidget;

  /**
   * Despite its name this is bound as an ImageView, so the layout must declare an ImageView or
   * subclass under frameLayoutWidget.
   */
  @NonNull
  public final ImageView frameLayoutWidget;

  @NonNull
  public final ImageView logoInQrCodeShareCard;

  @NonNull
  public final ImageView qrCodeShareCard;

  @NonNull
  public final RelativeLayout qrCodeViews;

  @NonNull
  public final TextView scanQrCodeInstructions;

  @NonNull
  public final LinearLayout scanView;

  @NonNull
  public final Button shareCardLinkButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvReferHeading;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup; only its absence
   * fails bind.
   */
  @NonNull
  public final View viewBehindLogoInQrCodeShareCard;

  private ActivityReferBlinqBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButtonWidget, @NonNull ImageView frameLayoutWidget,
      @NonNull ImageView logoInQrCodeShareCard, @NonNull ImageView qrCodeShareCard,
      @NonNull RelativeLayout qrCodeViews, @NonNull TextView scanQrCodeInstructions,
      @NonNull LinearLayout scanView, @NonNull Button shareCardLinkButton,
      @NonNull Toolbar toolbar, @NonNull TextView tvReferHeading,
      @NonNull View viewBehindLogoInQrCodeShareCard) {
    this.rootView = rootView;
    this.backButtonWidget = backButtonWidget;
    this.frameLayoutWidget = frameLayoutWidget;
    this.logoInQrCodeShareCard = logoInQrCodeShareCard;
    this.qrCodeShareCard = qrCodeShareCard;
    this.qrCodeViews = qrCodeViews;
    this.scanQrCodeInstructions = scanQrCodeInstructions;
    this.scanView = scanView;
    this.shareCardLinkButton = shareCardLinkButton;
    this.toolbar = toolbar;
    this.tvReferHeading = tvReferHeading;
    this.viewBehindLogoInQrCodeShareCard = viewBehindLogoInQrCodeShareCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferBlinqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferBlinqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from returning parent, so bind gets the RelativeLayout root.
    // Attaching is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_refer_blinq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferBlinqBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first miss. Example: if backButtonWidget through qrCodeViews are found
    // but scanQrCodeInstructions is not, id holds R.id.scanQrCodeInstructions at the break.
    // scanView, shareCardLinkButton, toolbar, tvReferHeading and viewBehindLogoInQrCodeShareCard
    // are then never looked up.
    missingId: {
      id = R.id.backButtonWidget;
      ImageButton backButtonWidget = ViewBindings.findChildViewById(rootView, id);
      if (backButtonWidget == null) {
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

      id = R.id.qrCodeShareCard;
      ImageView qrCodeShareCard = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeShareCard == null) {
        break missingId;
      }

      id = R.id.qrCodeViews;
      RelativeLayout qrCodeViews = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeViews == null) {
        break missingId;
      }

      id = R.id.scanQrCodeInstructions;
      TextView scanQrCodeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeInstructions == null) {
        break missingId;
      }

      id = R.id.scanView;
      LinearLayout scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.shareCardLinkButton;
      Button shareCardLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (shareCardLinkButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup result is cast to the androidx Toolbar; a view of another class under this id
      // throws ClassCastException rather than reaching the break.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvReferHeading;
      TextView tvReferHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvReferHeading == null) {
        break missingId;
      }

      id = R.id.viewBehindLogoInQrCodeShareCard;
      View viewBehindLogoInQrCodeShareCard = ViewBindings.findChildViewById(rootView, id);
      if (viewBehindLogoInQrCodeShareCard == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast needs a RelativeLayout root.
      return new ActivityReferBlinqBinding((RelativeLayout) rootView, backButtonWidget,
          frameLayoutWidget, logoInQrCodeShareCard, qrCodeShareCard, qrCodeViews,
          scanQrCodeInstructions, scanView, shareCardLinkButton, toolbar, tvReferHeading,
          viewBehindLogoInQrCodeShareCard);
    }
    // The message names the stored id in full resource form, package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
