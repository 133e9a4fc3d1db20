/*
 * Inflates or wraps the widget_qr_preview_layout layout and holds its RelativeLayout root, three
 * ImageViews and a nested RelativeLayout, each found by id. The inflate overloads both delegate to
 * bind, which is the only caller of the private constructor, so a binding exists only once all
 * four children are present.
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

public final class WidgetQrPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView frameLayoutWidget;

  @NonNull
  public final ImageView logoInQrCodeShareCard;

  @NonNull
  public final ImageView qrCodeWidget;

  @NonNull
  public final RelativeLayout rlQrView;

  private WidgetQrPreviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView frameLayoutWidget, @NonNull ImageView logoInQrCodeShareCard,
      @NonNull ImageView qrCodeWidget, @NonNull RelativeLayout rlQrView) {
    this.rootView = rootView;
    this.frameLayoutWidget = frameLayoutWidget;
    this.logoInQrCodeShareCard = logoInQrCodeShareCard;
    this.qrCodeWidget = qrCodeWidget;
    this.rlQrView = rlQrView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetQrPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetQrPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true the view is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.widget_qr_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetQrPreviewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to the id it was looking for. For example, if qrCodeWidget is absent, the message names that
    // id even if later children are also missing.
    missingId:
    {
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

      id = R.id.rlQrView;
      RelativeLayout rlQrView = ViewBindings.findChildViewById(rootView, id);
      if (rlQrView == null) {
        break missingId;
      }

      // Reached only once every lookup succeeded; the root itself is cast to RelativeLayout, so a
      // different root type fails here.
      return new WidgetQrPreviewLayoutBinding((RelativeLayout) rootView, frameLayoutWidget,
          logoInQrCodeShareCard, qrCodeWidget, rlQrView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
