/*
 * Binds the widget_blinq layout, whose RelativeLayout root holds one required child, qrCode. bind
 * checks that child and throws if it is absent; the root doubles as rlParent.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class WidgetBlinqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout qrCode;

  @NonNull
  public final RelativeLayout rlParent;

  private WidgetBlinqBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout qrCode,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.qrCode = qrCode;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBlinqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBlinqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the widget root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_blinq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBlinqBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.qrCode;
      RelativeLayout qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      // rlParent is the root view itself, so it needs no lookup and can never be the missing ID.
      // It and getRoot return the same object.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new WidgetBlinqBinding((RelativeLayout) rootView, qrCode, rlParent);
    }
    // Only qrCode can fail, so a thrown message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
