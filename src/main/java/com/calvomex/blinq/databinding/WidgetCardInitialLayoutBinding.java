/*
 * Binds the widget_card_initial_layout layout: a RelativeLayout root holding a profilePicImage
 * image and a rlQrView container. Both inflate overloads end in bind, which requires the two
 * children. It returns a binding only when both are found.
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

public final class WidgetCardInitialLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView profilePicImage;

  @NonNull
  public final RelativeLayout rlQrView;

  private WidgetCardInitialLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView profilePicImage, @NonNull RelativeLayout rlQrView) {
    this.rootView = rootView;
    this.profilePicImage = profilePicImage;
    this.rlQrView = rlQrView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCardInitialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCardInitialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the widget root is what bind receives. A non-null parent only
    // shapes its layout params, unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.widget_card_initial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCardInitialLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.profilePicImage;
      ImageView profilePicImage = ViewBindings.findChildViewById(rootView, id);
      if (profilePicImage == null) {
        break missingId;
      }

      // Checked after profilePicImage, so with both children missing the message names
      // profilePicImage.
      id = R.id.rlQrView;
      RelativeLayout rlQrView = ViewBindings.findChildViewById(rootView, id);
      if (rlQrView == null) {
        break missingId;
      }

      return new WidgetCardInitialLayoutBinding((RelativeLayout) rootView, profilePicImage,
          rlQrView);
    }
    // The failed ID becomes its resource name, so the exception reads "Missing required view with
    // ID:" followed by a name such as com.calvomex.blinq:id/rlQrView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
